/*
 * Lists channels with checkboxes and keeps the ticked ones in SharedPreferences as a set of
 * channel id strings. The constructor loads the saved ids into a map from list position to
 * channel, and onBindViewHolder reads that map to tick each row. Each ItemFilterSettingsViewHolder
 * is given this adapter as its CheckboxResponder. checkboxPressedAtPosition toggles one row and
 * saves, while selectAll and selectNone rebuild all state, save it and redraw.
 */
package es.belletor.presentation.view.settings.channelfilter.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import es.belletor.domain.model.Channel;
import es.belletor.presentation.R;
import es.belletor.presentation.view.settings.CheckboxResponder;
import es.belletor.presentation.view.settings.viewholder.ItemFilterSettingsViewHolder;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Displays and Store channel list with checkboxes with data persistance
 */
public class ChannelSettingsAdapter extends RecyclerView.Adapter<ItemFilterSettingsViewHolder> implements CheckboxResponder{

    /**
     * Used only to reach SharedPreferences and string resources; the activity passes the
     * application context.
     */
    Context mContext;
    /**
     * Positions in this list are the keys of mSelectedItemsMap.
     */
    List<Channel> mItems;

    /**
     * Has channel objects
     */
    Map<Integer, Channel> mSelectedItemsMap = new HashMap<>();

    /**
     * Stores only ids in mSelectedItemsMap
     */
    Set<String> mSelectedChannelIds = new HashSet<>();

    public ChannelSettingsAdapter(List<Channel> mItems, Context context) {
        this.mContext = context;
        this.mItems = mItems;
        loadSelectedItems();
    }

    /**
     * Marks each position whose channel id is among the saved ids. Example: items a, b, c with
     * saved ids {c, x} give the map {2: c} and the id set {c}; x matches no item, so the next save
     * writes only {c}.
     */
    private void loadSelectedItems() {
        Set<String> ids = getChannelIdsForFilteringFromSharedPreferences();
        for (int i = 0; i < mItems.size(); i++) {
            Channel channel = mItems.get(i);
            if (ids.contains(channel.id)) {
                mSelectedItemsMap.put(i, channel);
                mSelectedChannelIds.add(channel.id);
            }
        }
    }

    private Set<String> getChannelIdsForFilteringFromSharedPreferences() {
        // Load and save must use the same file-name and key resources to find the same data.
        SharedPreferences sharedPref = mContext.getSharedPreferences(mContext.getString(R.string.preference_file_key), Context.MODE_PRIVATE);

        // Returned when nothing was saved yet, so the first load ticks no channel.
        Set<String> defaultReturn = new HashSet<>();
        return sharedPref.getStringSet(mContext.getString(R.string.saved_channel_filter_ids), defaultReturn);
    }

    @Override public ItemFilterSettingsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.settings_filter_item, parent, false);

        return new ItemFilterSettingsViewHolder(itemView, this);
    }

    @Override public void onBindViewHolder(ItemFilterSettingsViewHolder holder, int position) {
        holder.configureBackgroundForPosition(position);
        // A row is ticked when its position has an entry in the map.
        boolean selected = (mSelectedItemsMap.get(position)) == null ? false : true;
        holder.bindData(mItems.get(position), selected);
    }

    @Override public int getItemCount() {
        return mItems.size();
    }

    @Override public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @OnClick(R.id.settings_item_checkbox) public void checkBoxPressed(View view) {
        ItemFilterSettingsViewHolder holder = (ItemFilterSettingsViewHolder) view.getParent();
        int position = holder.getLayoutPosition();

        // Adds the channel at this position when it is absent and removes it when it is present.
        if (mSelectedItemsMap.get(position) == null) {
            mSelectedItemsMap.put(position, mItems.get(position));
        } else {
            mSelectedItemsMap.remove(position);
        }
    }

    /**
     * Example: position 1 holds channel b, which is unticked. The press adds 1: b to the map and b
     * to the id set, then writes the whole set. A second press removes both and writes again.
     */
    @Override public void checkboxPressedAtPosition(int position) {
        Channel channel = mItems.get(position);

        if (mSelectedItemsMap.get(position) == null) {
            mSelectedItemsMap.put(position, channel);
            mSelectedChannelIds.add(channel.id);
        } else {
            mSelectedChannelIds.remove(channel.id);
            mSelectedItemsMap.remove(position);
        }

        saveSelectedChannelsIntoSharedPreferences();
    }

    /**
     * Writes the whole current id set under the saved-ids key; commit writes synchronously on the
     * calling thread.
     */
    private void saveSelectedChannelsIntoSharedPreferences() {
        SharedPreferences sharedPref = mContext.getSharedPreferences(mContext.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putStringSet(mContext.getString(R.string.saved_channel_filter_ids), mSelectedChannelIds);
        editor.commit();
    }

    /**
     * Builds new collections instead of clearing the old ones, so a set passed to an earlier save
     * is not changed afterwards. notifyDataSetChanged makes the visible rows rebind with every box
     * ticked.
     */
    public void selectAll() {
        mSelectedItemsMap = new HashMap<>();
        mSelectedChannelIds = new HashSet<>();
        for (int i = 0; i < mItems.size(); i++){
            Channel channel = mItems.get(i);
            mSelectedItemsMap.put(i, channel);
            mSelectedChannelIds.add(channel.id);
        }
        saveSelectedChannelsIntoSharedPreferences();
        notifyDataSetChanged();
    }

    /**
     * Works like selectAll but leaves both collections empty, so an empty set is saved and a later
     * load ticks nothing.
     */
    public void selectNone() {
        mSelectedItemsMap = new HashMap<>();
        mSelectedChannelIds = new HashSet<>();
        saveSelectedChannelsIntoSharedPreferences();
        notifyDataSetChanged();
    }
}
