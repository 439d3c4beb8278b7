/*
 * Binds one match row with day, time, name, league and a strip of channel icons, and opens
 * MatchDetailActivity when tapped. The constructor finds the views and sets a single click
 * listener, which reads mMatch and mChannels at click time. bindData stores the match and fills
 * the texts. When a channel map is given, bindData stores it and calls loadChannelList.
 * loadChannelList clears earlier icons and queues one Glide bitmap load per channel that has an
 * icon URL. Each finished load adds its own sized ImageView to the strip.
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
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * ViewHolder for a match item shown with its day, time, league and channels.
 */
public class TeamMatchListHolder extends AlternateCellViewHolder {

    private TextView mDay;
    private TextView mTime;
    private TextView mName;
    private TextView mLeagueName;
    private LinearLayout mLinearLayoutItem;

    private Match mMatch;
    private Map<String, Channel> mChannels;
    private Context mContext;

    public TeamMatchListHolder(View itemView) {
        super(itemView);
        mDay = (TextView)itemView.findViewById(R.id.matchDay);
        mTime = (TextView)itemView.findViewById(R.id.matchTime);
        mName = (TextView)itemView.findViewById(R.id.matchName);
        mLeagueName = (TextView)itemView.findViewById(R.id.matchLeague);
        mLinearLayoutItem = (LinearLayout) itemView.findViewById(R.id.linearLayoutItem);
        mContext = itemView.getContext();

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent matchItemDetails = new Intent(v.getContext(), MatchDetailActivity.class);
                // These literal keys equal MatchViewHolder's M_MATCH and M_CHANNELS, so both kinds
                // of row pass their data to the detail screen under the same names.
                matchItemDetails.putExtra("mMatch", mMatch);
                // mChannels is null if no bind has supplied a map, and a null extra is then sent.
                // A non-Serializable map throws ClassCastException here.
                matchItemDetails.putExtra("mChannels", (Serializable)mChannels);
                mContext.startActivity(matchItemDetails);
            }
        });
    }

    public void bindData(Match match, Map<String, Channel> channels){
        mMatch = match;

        // On a null match, the texts and icons from the previous bind stay on screen. mMatch is
        // already null, though, so a tap sends a null match.
        if(mMatch == null){
            return;
        }

        mName.setText(mMatch.getName());
        mLeagueName.setText(mMatch.getLeagueName());
        mTime.setText(mMatch.getFormattedTime());
        String formattedDate = getDayStringFromDate(mMatch.getJavaDate());
        mDay.setText(formattedDate);
        // With a null map, mChannels and the icon strip keep what the previous bind left.
        if(channels != null){
            mChannels = channels;
            loadChannelList();
        }
    }

    /**
     * Needs mMatch and mChannels already set. Old icons and their pending loads are cleared; new
     * ones load only when the match has channel ids and a RequestManager is available.
     */
    private void loadChannelList(){

        List<String> channelsIds = mMatch.getChannels();
        RequestManager requestManager = ImageUtils.ImageRequestManager(mContext);

        clearImageTargets();
        mLinearLayoutItem.removeAllViews();
        // If either value is null, nothing loads, and the strip stays empty because it was just
        // cleared.
        if(channelsIds != null && requestManager != null){
            for (String s : channelsIds) {
                Channel currentChannel = mChannels.get(s);
                if(currentChannel != null && currentChannel.iconURL != null) {
                    // Each target is kept so the next bind's clearImageTargets can reach it before
                    // it adds an icon to this reused row.
                    keepImageTarget(requestManager.load(mChannels.get(s).iconURL).asBitmap().error(ContextCompat.getDrawable(mContext, R.drawable.channel)).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            ImageView newChannelImageView = new ImageView(mContext);
                            newChannelImageView.setImageBitmap(resource);
                            // Added before sizing, because getLayoutParams is null until the view
                            // has a parent.
                            mLinearLayoutItem.addView(newChannelImageView);
                            ViewGroup.LayoutParams params = newChannelImageView.getLayoutParams();
                            // getDimension returns pixels and the cast truncates them. For
                            // example, 24dp at density 1.5 gives 36.
                            int sizeInPx = (int) mContext.getResources().getDimension(R.dimen.channel_home_in_dp);
                            params.height = sizeInPx;
                            params.width = sizeInPx;

                            // Needed because the params were changed in place rather than through
                            // setLayoutParams.
                            newChannelImageView.requestLayout();
                        }
                    }));
                }
            }
        }
    }

    /**
     * Gives a two-digit day and month in the default time zone, for example 5 March becomes
     * "05/03". A null date throws NullPointerException.
     */
    private String getDayStringFromDate(Date date){
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM");
        return sdf.format(date);
    }
}
