/*
 * Feeds a RecyclerView from a list of matches and one shared channel map. Each row inflates
 * matchs_list_in_other_pages into a TeamMatchListHolder. Each bind sets the row background for its
 * position, then hands the match and the whole map to the holder. The list and map are held by
 * reference, so changes to them show only after the adapter is notified.
 */
package es.belletor.presentation.view.matchList.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import es.belletor.domain.model.Channel;
import es.belletor.domain.model.Match;
import es.belletor.presentation.R;

import java.util.List;
import java.util.Map;

public class TeamMatchListAdapter extends RecyclerView.Adapter<TeamMatchListHolder>{

    private List<Match> mListMatches;
    private Map<String, Channel> mChannels;

    public TeamMatchListAdapter(List<Match> listMatches, Map<String, Channel> channels){
        mListMatches = listMatches;
        mChannels = channels;
    }

    @Override
    public TeamMatchListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View itemView = inflater.inflate(R.layout.matchs_list_in_other_pages, parent, false);
        return new TeamMatchListHolder(itemView);
    }

    @Override
    public void onBindViewHolder(TeamMatchListHolder holder, int position) {
        // Set on every bind, because holders move between positions as they are recycled.
        holder.configureBackgroundForPosition(position);
        holder.bindData(mListMatches.get(position), mChannels);
    }

    @Override
    public int getItemCount() {
        return mListMatches.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
