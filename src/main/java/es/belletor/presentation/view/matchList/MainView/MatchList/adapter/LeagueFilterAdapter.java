/*
 * Fills a grid of league filter cells, each showing the league icon, its name and a background
 * marking whether it is the selected entry. At most one position is selected at a time.
 * selectItemAtPosition toggles it and triggers a redraw, and getView compares each position with
 * selectedPosition to choose the cell background. getSelectedPosition gives callers the chosen
 * index, or UNSELECTED when nothing is picked.
 */
package es.belletor.presentation.view.matchList.MainView.MatchList.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;

import es.belletor.domain.model.League;
import es.belletor.presentation.R;
import es.belletor.presentation.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class LeagueFilterAdapter  extends BaseAdapter {

    /**
     * Sentinel for no selection; it never equals a real position, since positions start at 0.
     */
    public static final int UNSELECTED = -1;

    private Context mContext;
    private List<League> mLeagueList;
    private int selectedPosition;

    public int getSelectedPosition () {
        return selectedPosition;
    }

    public LeagueFilterAdapter (Context context, List<League> itemList) {
        selectedPosition = UNSELECTED;
        this.mContext = context;
        mLeagueList = itemList;

        // A null list becomes empty, so getCount and getView need no null checks.
        if (mLeagueList == null) {
            mLeagueList = new ArrayList<>();
        }
    }

    @Override
    public int getCount() {
        return mLeagueList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        League item = mLeagueList.get(position);
        boolean isSelected = position == selectedPosition;

        // A recycled cell is reused as is. Image, text and background are all rewritten below, so
        // nothing from the league it showed before remains.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.filter_item, null);
        }

        configureItemViewWithData(convertView, item, isSelected);
        return convertView;
    }

    private void configureItemViewWithData(View parentView, League myItem, boolean selected) {
        //configure text and image
        configureImageFromViewWithData(parentView, myItem);
        configureTextFromViewWithData(parentView, myItem);
        //configure background
        configureBackgroundColorForLinearLayoutInView(parentView, selected);
    }

    private void configureImageFromViewWithData(View parentView, League myItem) {
        ImageView imageView = (ImageView) parentView.findViewById(R.id.filtergrid_item_image);
        // Clearing first keeps a recycled cell from showing the previous league's icon while the
        // new one loads.
        imageView.setImageURI(null);

        RequestManager manager = ImageUtils.ImageRequestManager(mContext);
        // When no request manager is available, the image stays empty. Otherwise a failed load
        // shows the grey cup drawable.
        if (manager!=null) {
            manager.load(myItem.getIconUrl())
                   .error(ContextCompat.getDrawable(mContext, R.drawable.ic_cup_grey))
                   .into(imageView);
        }

    }

    private void configureTextFromViewWithData(View parentView, League myItem) {
        TextView textView = (TextView) parentView.findViewById(R.id.filtergrid_item_text);
        textView.setText(myItem.name);
    }

    private void configureBackgroundColorForLinearLayoutInView(View parentView, boolean selected) {
        // Only this inner layout carries the selection background, not the whole cell.
        View linearLayout = (LinearLayout) parentView.findViewById(R.id.filtergrid_linearlayout);
        configureBackgroundColorForView(linearLayout, selected);
    }

    private void configureBackgroundColorForView(View view, boolean selected) {
        if (selected) {
            view.setBackgroundResource(R.drawable.filter_item_shape_selected);
        } else {
            view.setBackgroundResource(R.drawable.filter_item_shape);
        }
    }

    public void selectItemAtPosition(View view, int position) {
        // Tapping the selected position again clears the selection. With 2 selected, tapping 2
        // gives UNSELECTED and tapping 4 gives 4.
        if (position == selectedPosition) {
            selectedPosition = UNSELECTED;
        } else {
            selectedPosition = position;
        }

        // The tapped view is recoloured at once, and notifyDataSetChanged then redraws the other
        // cells, so the previously selected one loses its highlight.
        if (view!=null) {
            configureBackgroundColorForView(view, position == selectedPosition);
        }

        notifyDataSetChanged();
    }
}
