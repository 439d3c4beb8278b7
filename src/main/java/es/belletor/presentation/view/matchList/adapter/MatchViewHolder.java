/*
 * Binds one match row: time, name and league text, a sport icon, and a strip of channel icons
 * loaded through Glide. Tapping the row opens MatchDetailActivity with the bound match and channel
 * map. The constructor finds the views and installs the click listener once. bindData runs on
 * every use of the row and stores the match and map that the listener later reads. Channel icons
 * arrive asynchronously, and each creates its own ImageView when its bitmap is ready, so their
 * order in the strip can follow load completion rather than the match's channel order.
 */
package es.belletor.presentation.view.matchList.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import es.belletor.domain.model.Channel;
import es.belletor.domain.model.Match;
import es.belletor.presentation.R;
import es.belletor.presentation.utils.AlternateCellViewHolder;
import es.belletor.presentation.utils.ImageUtils;
import es.belletor.presentation.view.matchList.MatchView.MatchDetailActivity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * ViewHolder for a Match
 */
public class MatchViewHolder extends AlternateCellViewHolder{

    private TextView matchTime;
    private TextView matchName;
    private TextView matchLeague;
    private ImageView mSportIcon;
    private LinearLayout mLinearLayoutItem;

    private Match mMatch;
    private Map<String, Channel> mChannels;
    private Context mContext;

    /**
     * Keys for the two Intent extras put in onClick.
     */
    public static final String M_MATCH = "mMatch";
    public static final String M_CHANNELS = "mChannels";

    public MatchViewHolder(View itemView) {
        super(itemView);
        matchTime = (TextView) itemView.findViewById(R.id.matchTime);
        matchName = (TextView) itemView.findViewById(R.id.matchName);
        matchLeague = (TextView) itemView.findViewById(R.id.matchLeague);
        mSportIcon = (ImageView) itemView.findViewById(R.id.sportIcon);
        mLinearLayoutItem = (LinearLayout) itemView.findViewById(R.id.linearLayoutItem);
        mContext = itemView.getContext();
        // The listener reads mMatch and mChannels at click time, so a recycled row opens whatever
        // was bound to it last.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent matchItemDetails = new Intent(v.getContext(), MatchDetailActivity.class);
                matchItemDetails.putExtra(M_MATCH, mMatch);
                // The cast throws ClassCastException if the map passed to bindData is not
                // Serializable.
                matchItemDetails.putExtra(M_CHANNELS, (Serializable)mChannels);
                mContext.startActivity(matchItemDetails);
            }
        });
    }

    /**
     * match must be non-null, because its fields are read directly. A null channels map shows no
     * channel icons.
     */
    public void bindData(Match match, Map<String, Channel> channels){
        mMatch = match;
        mChannels = channels;
        matchTime.setText(mMatch.time);
        matchName.setText(mMatch.name);
        matchLeague.setText(mMatch.leagueName);
        // Old icons and their pending loads are cleared first, since a recycled row still holds
        // the previous match's channels.
        clearImageTargets();
        mLinearLayoutItem.removeAllViews();
        // A null RequestManager skips both the sport icon and the channel icons. The strip stays
        // empty, and mSportIcon keeps whatever image it already had.
        RequestManager requestManager = ImageUtils.ImageRequestManager(mContext);
        if(requestManager != null){
            requestManager.load(mMatch.sportIcon).error(ContextCompat.getDrawable(mContext, R.drawable.sport_default)).into(mSportIcon);
            if(mChannels != null){
                List<String> channelsIds = mMatch.getChannels();
                if(channelsIds != null){
                    for (String s :
                            channelsIds) {
                        // Ids missing from the map, and channels without an icon URL, are skipped.
                        // For example, ids [a, b, c] with b absent from the map give at most two
                        // icons.
                        Channel currentChannel = mChannels.get(s);
                        if(currentChannel != null && currentChannel.iconURL != null) {
                            // Each target is kept so that clearImageTargets on the next bind can
                            // reach it before it adds an icon to a reused row.
                            keepImageTarget(requestManager.load(mChannels.get(s).iconURL).asBitmap().error(ContextCompat.getDrawable(mContext, R.drawable.channel)).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                    ImageView newChannelImageView = new ImageView(mContext);
                                    newChannelImageView.setImageBitmap(resource);
                                    // The view is added before sizing because getLayoutParams is
                                    // null until the view has a parent. addView gives it default
                                    // params, which are then overwritten.
                                    mLinearLayoutItem.addView(newChannelImageView);
                                    ViewGroup.LayoutParams params = newChannelImageView.getLayoutParams();
                                    // getDimension returns pixels for this display, and the cast
                                    // truncates them. For example, 24dp at density 1.5 gives 36.
                                    int sizeInPx = (int) mContext.getResources().getDimension(R.dimen.channel_home_in_dp);
                                    params.height = sizeInPx;
                                    params.width = sizeInPx;

                                    // Needed because the params were changed in place rather than
                                    // passed through setLayoutParams.
                                    newChannelImageView.requestLayout();
                                }
                            }));
                        }
                    }

                }
            }
        }
    }

}
