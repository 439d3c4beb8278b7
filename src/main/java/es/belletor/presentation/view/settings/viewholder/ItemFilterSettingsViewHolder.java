/*
 * Row holder for the settings filter lists that fills a label, an icon and a checkbox from either
 * a Sport or a Channel. Views are bound in the constructor. Checkbox taps are passed on with the
 * row's layout position to the CheckboxResponder given at construction, which owns the selection
 * state; the holder itself only displays the selected flag it is handed.
 */
package es.belletor.presentation.view.settings.viewholder;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.RequestManager;

import es.belletor.domain.model.Channel;
import es.belletor.domain.model.Sport;
import es.belletor.presentation.R;
import es.belletor.presentation.utils.AlternateCellViewHolder;
import es.belletor.presentation.utils.ImageUtils;
import es.belletor.presentation.view.settings.CheckboxResponder;

public class ItemFilterSettingsViewHolder extends AlternateCellViewHolder{

    Context mContext;


    CheckboxResponder mCheckboxResponder;

    @BindView(R.id.settings_item_textview)
    public TextView mTextview;

    @BindView(R.id.settings_item_imageview)
    public ImageView mIcon;

    @BindView(R.id.settings_item_checkbox)
    public CheckBox mCheckbox;

    public ItemFilterSettingsViewHolder(View itemView, CheckboxResponder responder) {
        super(itemView);
        // Must come before any bindData call, since mTextview, mIcon and mCheckbox stay null until
        // bound.
        ButterKnife.bind(this,itemView);
        mContext = itemView.getContext();
        mCheckboxResponder = responder;
    }

    public void bindData(Sport sport, boolean selected) {

        // A null sport leaves the label and icon as the recycled row last had them, but the
        // checkbox is still set from selected.
        if(sport!=null) {
            mTextview.setText(sport.name);
            RequestManager manager = ImageUtils.ImageRequestManager(itemView.getContext());

            // If no request manager is returned the load is skipped and the icon keeps its
            // previous image.
            if(manager != null)manager.load(sport.iconUrl)
                    .dontTransform()
                    .into(mIcon);

        }
        mCheckbox.setChecked(selected);
    }

    public void bindData(Channel channel, boolean selected) {

        if(channel!=null) {
            mTextview.setText(channel.name);

            // Channel logos are forced to a square of 40 dp converted to pixels, e.g. 80 px at a
            // display density of 2.0; the sport overload never changes this size.
            int logoWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    40, itemView.getContext().getResources().getDisplayMetrics());
            mIcon.getLayoutParams().width = logoWidth;
            mIcon.getLayoutParams().height = logoWidth;
            // requestLayout makes the view pick up the changed layout params.
            mIcon.requestLayout();
            RequestManager manager = ImageUtils.ImageRequestManager(itemView.getContext());


            if(manager != null)manager.load(channel.iconURL)
                    .dontTransform()
                    .into(mIcon);

        }
        mCheckbox.setChecked(selected);
    }

    @OnClick(R.id.settings_item_checkbox)
    public void checkBoxPressed(View checkbox) {
        // The layout position is passed: it indexes the adapter's list even while the layout pass
        // after select all or none is pending, when the adapter position is NO_POSITION.
        mCheckboxResponder.checkboxPressedAtPosition(getLayoutPosition());
    }

}
