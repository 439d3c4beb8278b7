/*
 * Shows one row of a league table: rank, team name with its crest, and the played, won, drawn,
 * lost, goals and points columns. bindData saves the team's id, name, crest URL and the channel
 * map in fields and fills the columns. It then starts a Glide load whose result is scaled and
 * drawn left of the name. The click listener, set once in the constructor, reads those fields at
 * tap time to open TeamPageActivity for the last bound team.
 */
package es.belletor.presentation.view.matchList.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import es.belletor.domain.model.Channel;
import es.belletor.domain.model.Classification;
import es.belletor.presentation.R;
import es.belletor.presentation.utils.AlternateCellViewHolder;
import es.belletor.presentation.utils.ImageUtils;
import es.belletor.presentation.utils.Utils;
import es.belletor.presentation.view.matchList.TeamPageView.TeamPageActivity;

import java.io.Serializable;
import java.util.Map;

public class ClassificationListHolder extends AlternateCellViewHolder {

    private TextView mTvRank;
    private TextView mTvName;
    private TextView mTvPoints;
    private TextView mTvTotalPlayed;
    private TextView mTvTotalWin;
    private TextView mTvTotalDraw;
    private TextView mTvTotalLoss;
    private TextView mTvTotalGoalsFor;
    private TextView mTvTotalGoalsAgainst;

    /**
     * These are set by bindData and read by the click listener, so a tap uses the values from the
     * last non-null bind.
     */
    private String mTeamName;
    private String mTeamId;
    private String mTeamIcon;
    private Map<String, Channel> mChannels;

    private Context mContext;

    public ClassificationListHolder(View itemView) {
        super(itemView);

        mContext = itemView.getContext();
        mTvRank = (TextView) itemView.findViewById(R.id.tvRank);
        mTvName = (TextView) itemView.findViewById(R.id.tvName);
        mTvTotalPlayed = (TextView) itemView.findViewById(R.id.tvTotalPlayed);
        mTvTotalWin = (TextView) itemView.findViewById(R.id.tvTotalWin);
        mTvTotalDraw = (TextView) itemView.findViewById(R.id.tvTotalDraw);
        mTvTotalLoss = (TextView) itemView.findViewById(R.id.tvTotalLoss);
        mTvTotalGoalsFor = (TextView) itemView.findViewById(R.id.tvTotalGoalsFor);
        mTvTotalGoalsAgainst = (TextView) itemView.findViewById(R.id.tvTotalGoalsAgainst);
        mTvPoints = (TextView) itemView.findViewById(R.id.tvPoints);


        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(itemView.getContext(), TeamPageActivity.class);

                intent.putExtra("teamId", mTeamId);
                intent.putExtra("teamName", mTeamName);
                intent.putExtra("teamIcon", mTeamIcon);
                // The cast needs a non-null map given to bindData to be Serializable, such as a
                // HashMap; otherwise the tap throws ClassCastException.
                intent.putExtra("mChannels", (Serializable) mChannels);

                itemView.getContext().startActivity(intent);
            }
        });
    }

    public void bindData(Classification classification, Map<String, Channel> mapChannels) {
        // A null entry leaves the row's views and saved team fields as they were.
        if (classification == null) {
            return;
        }

        mTeamId = classification.getTeamId();
        mTeamName = classification.getName();
        // The crest URL joins the iconAPIUrl string, the team id and the platformEnding string.
        // For id 42 it is iconAPIUrl + 42 + platformEnding.
        mTeamIcon = mContext.getResources().getString(R.string.iconAPIUrl) + mTeamId + (mContext.getResources().getString(R.string.platformEnding));

        mChannels = mapChannels;

        mTvRank.setText(classification.getRank());

        mTvName.setText(classification.getName());
        // showImage ignores its id argument and loads mTeamIcon, so it must run after mTeamIcon is
        // set above.
        showImage(mTvName, classification.getTeamId());

        mTvTotalPlayed.setText(classification.getTotalPlayed());
        mTvTotalWin.setText(classification.getTotalWin());
        mTvTotalDraw.setText(classification.getTotalDraw());
        mTvTotalLoss.setText(classification.getTotalLoss());
        mTvTotalGoalsFor.setText(classification.getTotalGoalsFor());
        mTvTotalGoalsAgainst.setText(classification.getTotalGoalsAgainst());
        mTvPoints.setText(classification.getPoints());
    }

    private void showImage(final TextView textView, String teamIconID) {
        // Cancels any pending load of this row, so a late result for a recycled row's old team
        // cannot replace the new icon.
        clearImageTargets();

        RequestManager requestManager = ImageUtils.ImageRequestManager(itemView.getContext());
        if (requestManager != null && mTeamIcon != null) {
            // The shield is the error drawable, which Glide hands to onLoadFailed when the crest
            // cannot be loaded.
            keepImageTarget(requestManager.load(mTeamIcon).asBitmap().error(ContextCompat.getDrawable(mContext, R.drawable.ic_shield)).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    // setCompoundDrawablesWithIntrinsicBounds sizes the drawable by its own
                    // dimensions, which is why the bitmap is scaled first.
                    textView.setCompoundDrawablesWithIntrinsicBounds(scaleBitmap(resource), null, null, null);
                }

                // SimpleTarget draws no error drawable by itself, so the shield is set here.
                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(errorDrawable, null, null, null);
                }

                // A cleared load's bitmap goes back to Glide, so the row stops showing it.
                @Override
                public void onLoadCleared(Drawable placeholder) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(placeholder, null, null, null);
                }

                // Width and height come from the same integer resource, taken as dp and converted
                // to pixels, so the crest becomes a square whatever its source shape.
                // createScaledBitmap does not keep the aspect ratio, and the true flag asks for
                // filtering while scaling.
                private Drawable scaleBitmap(Bitmap bitmap) {
                    int width = (int) Utils.convertDpToPixel(mContext.getResources().getInteger(R.integer.scaleBitmap_classification), itemView.getContext());
                    int height = (int) Utils.convertDpToPixel(mContext.getResources().getInteger(R.integer.scaleBitmap_classification), itemView.getContext());
                    return new GlideBitmapDrawable(mContext.getResources(), Bitmap.createScaledBitmap(bitmap, width, height, true));
                }
            }));
        }
    }

}
