/*
 * Fills a grid of sport filter cells, each with the sport's icon, its name and a background
 * showing whether it is the selected one. Selection is a single index. selectItemAtPosition
 * toggles it between a position and UNSELECTED and asks for a redraw. getView then gives the
 * selected background only to the cell whose position matches. Callers read the choice back
 * through getSelectedPosition, which returns UNSELECTED while no sport is picked.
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

import es.belletor.domain.model.Sport;
import es.belletor.presentation.R;
import es.belletor.presentation.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class SportFilterAdapter extends BaseAdapter {

    /**
     * No-selection marker, chosen below zero so it cannot collide with any adapter position.
     */
    public static final int UNSELECTED = -1;

    private Context mContext;
    private List<Sport> sportList;
    private int selectedPosition;

    public int getSelectedPosition () {
        return selectedPosition;
    }

    public SportFilterAdapter (Context context, List<Sport> itemList) {
        selectedPosition = UNSELECTED;
        this.mContext = context;
        sportList = itemList;

        // Replacing null with an empty list lets getCount return 0 and avoids null checks
        // elsewhere.
        if (sportList == null) {
            sportList = new ArrayList<>();
        }
    }

    @Override
    public int getCount() {
        return sportList.size();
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
        Sport item = sportList.get(position);
        boolean isSelected = position == selectedPosition;

        // Inflation happens only when there is no view to recycle. The configure calls overwrite
        // every shown field, so a reused cell never keeps another sport's data.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.filter_item, null);
        }

        configureItemViewWithData(convertView, item, isSelected);
        return convertView;
    }

    private void configureItemViewWithData(View parentView, Sport myItem, boolean selected) {
            //configure text and image
            configureImageFromViewWithData(parentView, myItem);
            configureTextFromViewWithData(parentView, myItem);
            //configure background
            configureBackgroundColorForLinearLayoutInView(parentView, selected);
    }

    private void configureImageFromViewWithData(View parentView, Sport myItem) {

            ImageView imageView = (ImageView) parentView.findViewById(R.id.filtergrid_item_image);
            // Emptying the image before the load starts prevents the previous sport's icon from
            // flashing in a recycled cell.
            imageView.setImageURI(null);

        RequestManager manager = ImageUtils.ImageRequestManager(mContext);
        // Without a request manager the image is left blank. If loading the icon URL fails, the
        // default sport drawable is shown instead.
        if (manager!=null) {
            manager.load(myItem.iconUrl).error(ContextCompat.getDrawable(mContext, R.drawable.sport_default)).into(imageView);
        }
    }

    private void configureTextFromViewWithData(View parentView, Sport myItem) {
        TextView textView = (TextView) parentView.findViewById(R.id.filtergrid_item_text);
        textView.setText(myItem.name);
    }

    private void configureBackgroundColorForLinearLayoutInView(View parentView, boolean selected) {

            View linearLayout = (LinearLayout) parentView.findViewById(R.id.filtergrid_linearlayout);
            // The selection state is drawn on this inner layout rather than on the whole cell.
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
        // A second tap on the selected sport deselects it. If 1 is selected, tapping 1 yields
        // UNSELECTED, while tapping 3 moves the selection to 3.
        if (position == selectedPosition) {
            selectedPosition = UNSELECTED;
        } else {
            selectedPosition = position;
        }

        // Recolouring the tapped view directly gives immediate feedback. The following
        // notifyDataSetChanged refreshes the rest of the grid, clearing the highlight from any
        // previously chosen cell.
        if (view!=null) {
            configureBackgroundColorForView(view, position == selectedPosition);
        }

        notifyDataSetChanged();
    }

}
