/*
 * Shows one league as an icon tile and opens LeaguePageActivity for it when tapped. bindData
 * stores the league and channel map, then loads the league's icon URL through Glide, showing a
 * grey cup if the load fails. The click listener created in the constructor reads those fields at
 * tap time and sends the league's id, name, icon URL and the map as extras.
 */
package es.belletor.presentation.view.matchList.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import es.belletor.domain.model.Channel;
import es.belletor.domain.model.League;
import es.belletor.presentation.R;
import es.belletor.presentation.utils.AlternateCellViewHolder;
import es.belletor.presentation.utils.ImageUtils;
import es.belletor.presentation.view.matchList.LeaguePageView.LeaguePageActivity;

import java.io.Serializable;
import java.util.Map;

public class LeagueTeamListHolder extends AlternateCellViewHolder {

    private ImageView mIVLeagueIcon;
    private League mLeague;
    private Map<String, Channel> mChannels;
    private Context mContext;

    public LeagueTeamListHolder(final View itemView, final Context context) {
        super(itemView);
        mIVLeagueIcon = (ImageView) itemView.findViewById(R.id.ivItem);
        // The context comes from the adapter, which passes the parent view's context. It is used
        // both to start the activity and to load images.
        mContext = context;

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), LeaguePageActivity.class);

                intent.putExtra("mLeagueId", mLeague.getId());
                intent.putExtra("mLeagueName", mLeague.getName());
                intent.putExtra("mLeagueIcon", mLeague.getIconUrl());
                // A non-null map must be Serializable for this cast to succeed.
                intent.putExtra("mChannels", (Serializable) mChannels);

                context.startActivity(intent);
            }
        });
    }

    public void bindData(League league, Map<String, Channel> channels) {
        // These are stored before any load starts, so a tap right after binding already opens this
        // league.
        mLeague = league;
        mChannels = channels;

        // Clears any earlier request of this tile, so a slow load for a recycled tile cannot show
        // another league's icon.
        clearImageTargets();

        RequestManager requestManager = ImageUtils.ImageRequestManager(mContext);
        if (requestManager != null) {
            // Without asBitmap, Glide delivers a GlideDrawable, which is set on the ImageView as
            // it is.
            keepImageTarget(requestManager.load(mLeague.getIconUrl())
                .error(ContextCompat.getDrawable(mContext, R.drawable.ic_cup_grey_page))
                .into(new SimpleTarget<GlideDrawable>() {

                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    mIVLeagueIcon.setImageDrawable(resource);
                }

                // SimpleTarget shows nothing on failure by itself, so the grey cup passed to
                // error() is set here.
                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    mIVLeagueIcon.setImageDrawable(errorDrawable);
                }

                // A cleared load's drawable goes back to Glide, so the tile stops showing it.
                @Override
                public void onLoadCleared(Drawable placeholder) {
                    mIVLeagueIcon.setImageDrawable(placeholder);
                }

            }));
        }
    }

}
