/*
 * Shows a checkable list of sports and keeps the checked ones saved in SharedPreferences, in the
 * preference_file_key file under the saved_sport_filter_ids key. At construction the saved ids are
 * read and matched against the list. That seeds two parallel selections: adapter positions mapped
 * to sports, which binding uses, and sport ids, which saving uses. Each view holder is built with
 * this adapter as its responder and reports taps through checkboxPressedAtPosition, which toggles
 * both selections and saves at once. selectAll and selectNone replace both selections, save, then
 * redraw every row.
 */
package es.belletor.presentation.view.settings.sportfilter.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import es.belletor.domain.model.Sport;
import es.belletor.presentation.R;
import es.belletor.presentation.view.settings.CheckboxResponder;
import es.belletor.presentation.view.settings.viewholder.ItemFilterSettingsViewHolder;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SportSettingsAdapter extends RecyclerView.Adapter<ItemFilterSettingsViewHolder> implements CheckboxResponder {

    List<Sport> mItems;
    /**
     * Keys are positions in mItems, so the map only holds while the list keeps its order; a null
     * lookup means the row is unchecked.
     */
    Map<Integer,Sport> mSelectedItemsMap = new HashMap<>();
    /**
     * This set is what gets written on each save; since ids collapse in a set, two sports sharing
     * an id are stored as a single entry.
     */
    Set<String> mSelectedSportIds =  new HashSet<>();
    Context mContext;

    public SportSettingsAdapter(List<Sport> items, Context context) {
        mContext = context;
        mItems = items;
        // Must run after mItems is assigned, because matching walks the list.
        loadSelectedItems();
    }

    private void loadSelectedItems() {
        Set<String> sportIds = getSportIdsForFilteringFromSharedPreferences();
        for (int i = 0; i < mItems.size(); i++) {
            Sport sport = mItems.get(i);
            // Saved ids with no sport in the current list are ignored: saved {"a","x"} with sports
            // [a,b] checks only position 0 and leaves the id set as {"a"}, so the next save drops
            // "x".
            if (sportIds.contains(sport.id)) {
                mSelectedItemsMap.put(i, sport);
                mSelectedSportIds.add(sport.id);
            }
        }
    }

    private Set<String> getSportIdsForFilteringFromSharedPreferences() {
        SharedPreferences sharedPref = mContext.getSharedPreferences(mContext.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
        Set<String> emptySet = new HashSet<>();
        // With nothing saved yet the empty default comes back and no sport starts checked; the
        // returned set is only read, never modified.
        return sharedPref.getStringSet(mContext.getString(R.string.saved_sport_filter_ids), emptySet);
    }

    @Override
    public ItemFilterSettingsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View itemView = inflater.inflate(R.layout.settings_filter_item, parent, false);
        return new ItemFilterSettingsViewHolder(itemView,this);
    }

    @Override
    public void onBindViewHolder(ItemFilterSettingsViewHolder holder, int position) {
        holder.configureBackgroundForPosition(position);
        // The check mark comes from the map, not from the checkbox's earlier state, so a recycled
        // row shows the right value for its new position.
        boolean selected = mSelectedItemsMap.get(position) != null;
        holder.bindData(mItems.get(position), selected);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @OnClick(R.id.settings_item_checkbox)
    public void checkBoxPressed(View checkBox) {
        ItemFilterSettingsViewHolder vh = (ItemFilterSettingsViewHolder) checkBox.getParent();
        int position = vh.getLayoutPosition();
        if(mSelectedItemsMap.get(position) == null) {
            mSelectedItemsMap.put(position, mItems.get(position));
        } else {
            mSelectedItemsMap.remove(position);
        }
    }

    @Override
    public void checkboxPressedAtPosition(int position) {

        Sport sport = mItems.get(position);

        // A position missing from the map becomes checked and a present one unchecked; both
        // collections change before the save so the stored ids match what binding shows.
        if(mSelectedItemsMap.get(position) == null) {
            mSelectedItemsMap.put(position, sport);
            mSelectedSportIds.add(sport.id);
        }else {
            mSelectedSportIds.remove(sport.id);
            mSelectedItemsMap.remove(position);
        }
        // Every tap is written synchronously with commit, so the stored filter is current even if
        // the screen closes right after.
        saveSelectedSportsIntoSharedPreferences();
    }

    private void saveSelectedSportsIntoSharedPreferences() {
        SharedPreferences sharedPref = mContext.getSharedPreferences(mContext.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        // Store a copy: SharedPreferences keeps the instance, so later changes to the field would not be detected
        editor.putStringSet(mContext.getString(R.string.saved_sport_filter_ids), new HashSet<>(mSelectedSportIds));
        editor.commit();
    }

    public void selectAll() {
        // Both selections are rebuilt from the whole list: three sports give map keys 0, 1, 2 and
        // three ids, or fewer ids if some repeat.
        mSelectedItemsMap = new HashMap<>();
        mSelectedSportIds = new HashSet<>();
        for (int i = 0; i < mItems.size() ; i++) {
            Sport sport = mItems.get(i);
            mSelectedItemsMap.put(i, sport);
            mSelectedSportIds.add(sport.id);
        }
        saveSelectedSportsIntoSharedPreferences();
        // Any number of rows may have changed state, and onBindViewHolder reads the new map, so
        // all rows are redrawn.
        notifyDataSetChanged();
    }

    public void selectNone() {
        mSelectedItemsMap = new HashMap<>();
        mSelectedSportIds = new HashSet<>();
        // An empty set is saved, which loadSelectedItems later reads as no sport checked.
        saveSelectedSportsIntoSharedPreferences();
        notifyDataSetChanged();
    }
}
