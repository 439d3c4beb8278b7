/*
 * Feeds a RecyclerView with one standings row per Classification, inflating each row from its
 * layout and binding it through a ClassificationListHolder.
 */
package es.belletor.presentation.view.matchList.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import es.belletor.domain.model.Channel;
import es.belletor.domain.model.Classification;
import es.belletor.presentation.R;

import java.util.List;
import java.util.Map;

public class ClassificationListAdapter extends RecyclerView.Adapter<ClassificationListHolder> {

    private List<Classification> mListClassification;
    private Map<String, Channel> mChannels;

    public ClassificationListAdapter(List<Classification> classificationList, Map<String, Channel> channels) {
        mListClassification = classificationList;
        mChannels = channels;
    }

    @Override
    public ClassificationListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //create a new view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.classification_item_detail, parent, false);
        return new ClassificationListHolder(v);
    }

    @Override
    public void onBindViewHolder(ClassificationListHolder holder, int position) {
        holder.configureBackgroundForPosition(position);
        // Every row gets the same channel map. Rows do not show it, but pass it on to the team
        // page when tapped.
        holder.bindData(mListClassification.get(position), mChannels);

    }

    @Override
    public int getItemCount() {
        // Counts the entries of the list given to the constructor, which the adapter keeps by
        // reference.
        return mListClassification.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so a row's id changes if the list is reordered.
        return position;
    }

}
