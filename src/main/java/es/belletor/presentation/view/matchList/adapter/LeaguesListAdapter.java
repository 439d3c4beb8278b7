/*
 * Feeds a RecyclerView with one tile per league, inflating each from its layout and binding it
 * through a LeagueTeamListHolder with the shared channel map.
 */
package es.belletor.presentation.view.matchList.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import es.belletor.domain.model.Channel;
import es.belletor.domain.model.League;
import es.belletor.presentation.R;

import java.util.List;
import java.util.Map;

public class LeaguesListAdapter extends RecyclerView.Adapter<LeagueTeamListHolder> {

    private List<League> mListLeague;
    private Map<String, Channel> mChannels;

    public LeaguesListAdapter(List<League> listLeague, Map<String, Channel> channels) {
        mListLeague = listLeague;
        mChannels = channels;
    }

    @Override
    public LeagueTeamListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //create a new view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.leagues_list_team_detail, parent, false);
        // The holder gets the parent's context, which it uses to start LeaguePageActivity and to
        // load the icon.
        return new LeagueTeamListHolder(v, parent.getContext());
    }

    @Override
    public void onBindViewHolder(LeagueTeamListHolder holder, int position) {
        holder.configureBackgroundForPosition(position);
        // Every tile receives the same map and forwards it to the league page when tapped.
        holder.bindData(mListLeague.get(position), mChannels);
    }

    @Override
    public int getItemCount() {
        return mListLeague.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not stay with a league if the list changes.
        return position;
    }

}
