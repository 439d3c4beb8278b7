/*
 * Feeds a RecyclerView with one row per match, inflating each row from its layout and binding it
 * through a LeagueMatchListHolder together with the shared channel map.
 */
package es.belletor.presentation.view.matchList.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import es.belletor.domain.model.Channel;
import es.belletor.domain.model.Match;
import es.belletor.presentation.R;

import java.util.List;
import java.util.Map;

public class LeagueMatchListAdapter extends RecyclerView.Adapter<LeagueMatchListHolder> {

    private List<Match> mListMatches;
    private Map<String, Channel> mChannels;

    public LeagueMatchListAdapter(List<Match> matchList, Map<String, Channel> channels) {
        mListMatches = matchList;
        mChannels = channels;
    }

    @Override
    public LeagueMatchListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //create a new view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.matchs_list_in_other_pages, parent, false);
        return new LeagueMatchListHolder(v);
    }

    @Override
    public void onBindViewHolder(LeagueMatchListHolder holder, int position) {
        holder.configureBackgroundForPosition(position);
        // The channel map turns each match's channel keys into icons, and the row passes it on
        // when it opens the match detail.
        holder.bindData(mListMatches.get(position), mChannels);
    }

    @Override
    public int getItemCount() {
        return mListMatches.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they stay stable only while the list is unchanged.
        return position;
    }

}
