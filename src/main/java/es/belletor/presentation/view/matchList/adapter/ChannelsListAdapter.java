/*
 * Feeds a RecyclerView with one row per channel of a single match. Each row is inflated from its
 * layout, and the holder gets the channel at that position together with the shared match.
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

public class ChannelsListAdapter extends RecyclerView.Adapter<ChannelsListHolder> {

    private List<Channel> mChannels;
    private Context mContext;
    private Match mMatch;

    public ChannelsListAdapter(Context context, List<Channel> channels, Match match) {
        this.mContext = context;
        this.mChannels = channels;
        mMatch = match;
    }

    @Override
    public ChannelsListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //create a new view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.channels_list_match_detail, parent, false);
        return new ChannelsListHolder(v);
    }

    @Override
    public void onBindViewHolder(ChannelsListHolder holder, int position) {
        // The holder also reads the match's tv link at its own adapter position, so the link list
        // must line up with the channel list.
        holder.configureBackgroundForPosition(position);
        holder.bindData(mChannels.get(position), mMatch);

    }

    @Override
    public int getItemCount() {
        return mChannels.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an id does not follow a channel if the list changes.
        return position;
    }

}
