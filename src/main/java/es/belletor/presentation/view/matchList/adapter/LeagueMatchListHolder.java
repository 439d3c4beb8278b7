/*
 * Shows one match row: name, league, time, a dd/MM day and a strip of channel icons. bindData
 * stores the match and channel map and fills the texts. It then rebuilds the strip by looking up
 * each of the match's channel keys in the map and loading that channel's icon through Glide. The
 * click listener, set once in the constructor, opens MatchDetailActivity with the stored match and
 * map.
 */
package es.belletor.presentation.view.matchList.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.view.View;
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

public class LeagueMatchListHolder extends AlternateCellViewHolder {

    private TextView mDay;
    private TextView mTime;
    private TextView mName;
    private TextView mLeagueName;
    private LinearLayout mLinearLayoutItem;
    private Context mContext;

    private Match mMatch;
    private Map<String, Channel> mChannels;

    public LeagueMatchListHolder(View itemView) {
        super(itemView);

        mDay = (TextView) itemView.findViewById(R.id.matchDay);
        mTime = (TextView) itemView.findViewById(R.id.matchTime);
        mName = (TextView) itemView.findViewById(R.id.matchName);
        mLeagueName = (TextView) itemView.findViewById(R.id.matchLeague);
        mLinearLayoutItem = (LinearLayout) itemView.findViewById(R.id.linearLayoutItem);

        mContext = itemView.getContext();

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), MatchDetailActivity.class);

                // putExtra accepts the match only because Match is Serializable or Parcelable. The
                // map is cast to Serializable, so a non-null map must be one.
                intent.putExtra("mMatch", mMatch);
                intent.putExtra("mChannels", (Serializable) mChannels);
                mContext.startActivity(intent);
            }
        });
    }

    public void bindData(Match match, Map<String, Channel> channels) {

        // The match is stored before the null check, so binding null also replaces the match that
        // a tap will send.
        mMatch = match;
        if (match == null) {
            return;
        }

        mName.setText(match.getName());
        mLeagueName.setText(match.getLeagueName());
        mTime.setText(match.getFormattedTime());

        mDay.setText(getDayStringFromDate(match.getJavaDate()));

        // With a null map the strip is not rebuilt, and the stored map is left as it was.
        if (channels != null) {
            mChannels = channels;
            loadChannelList();
        }

    }

    private void loadChannelList() {
        List<String> channels = mMatch.getChannels();
        final RequestManager requestImageManager = ImageUtils.ImageRequestManager(mContext);

        // The strip and its pending loads are emptied first because every bind appends icons, and
        // a recycled row would otherwise pile them up.
        clearImageTargets();
        mLinearLayoutItem.removeAllViews();
        if (channels != null && requestImageManager != null) {
            // Keys missing from the map, and channels without an icon URL, are skipped, so the
            // strip may hold fewer icons than the match has channels.
            for (String item : channels) {
                Channel channel = mChannels.get(item);
                if (channel != null && channel.getIconURL() != null) {
                    keepImageTarget(requestImageManager.load(mChannels.get(item).getIconURL()).asBitmap()
                        .error(ContextCompat.getDrawable(mContext, R.drawable.channel)).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                // Each loaded icon gets a new ImageView appended on arrival, so
                                // icons appear in the order their loads finish. A failed load adds
                                // no view, since this target does not override onLoadFailed.
                                ImageView imageView = new ImageView(mContext);
                                imageView.setImageBitmap(resource);
                                mLinearLayoutItem.addView(imageView);

                                // The view is added before its size is set because addView gives
                                // it layout params; before that, getLayoutParams returns null.
                                // requestLayout then applies the new size.
                                imageView.getLayoutParams().height = (int) mContext.getResources().getDimension(R.dimen.channel_home_in_dp);
                                imageView.getLayoutParams().width = (int) mContext.getResources().getDimension(R.dimen.channel_home_in_dp);
                                imageView.requestLayout();
                            }
                        }));
                }
            }
        }
    }

    private String getDayStringFromDate(Date date) {
        // Formats day and month with two digits each in the default time zone, so 5 March gives
        // 05/03.
        return new SimpleDateFormat("dd/MM").format(date);
    }
}
