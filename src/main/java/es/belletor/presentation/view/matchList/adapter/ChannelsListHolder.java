/*
 * Shows one channel row: its name, its icon loaded through Glide, and a link marker that appears
 * only when the match has a non-empty tv link at the row's position. Tapping the row looks up that
 * same link, stores it on the channel and opens it with an ACTION_VIEW intent. bindData refreshes
 * the channel and match fields, and the click listener, created once per holder, reads them at tap
 * time.
 */
package es.belletor.presentation.view.matchList.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import es.belletor.domain.model.Channel;
import es.belletor.domain.model.Match;
import es.belletor.presentation.R;
import es.belletor.presentation.utils.AlternateCellViewHolder;
import es.belletor.presentation.utils.ImageUtils;

public class ChannelsListHolder extends AlternateCellViewHolder {

    private TextView mTvTitle;
    private ImageView mIvItem;
    private ImageView mIvItemLink;
    private Channel mChannel;
    private Match mMatch;

    public ChannelsListHolder(View itemView) {
        super(itemView);
        mIvItem = (ImageView) itemView.findViewById(R.id.ivItem);
        mIvItemLink = (ImageView) itemView.findViewById(R.id.ivItemLink);
        mTvTitle = (TextView) itemView.findViewById(R.id.tvTitle);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click reads the fields at tap time, so it follows whatever bindData last
                // stored. A missing link list or an empty link makes the tap do nothing.
                if (mMatch.getTvLinks() != null) {
                    if (!mMatch.getTvLinks().get(getAdapterPosition()).isEmpty()) {
                        mChannel.setLinkURL(mMatch.getTvLinks().get(getAdapterPosition()));

                        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(mChannel.getLinkURL())));
                    }
                }
            }
        });
    }

    public void bindData(Channel channel, Match match) {
        mChannel = channel;
        mMatch = match;

        if (mChannel != null) {
            mTvTitle.setText(mChannel.getName());

            // Cancels any load still running for this recycled row, so the previous channel's
            // icon cannot land on this row.
            clearImageTargets();

            RequestManager requestManager = ImageUtils.ImageRequestManager(itemView.getContext());
            if (requestManager != null) {
                // The icon is loaded as a bitmap into a kept target, so clearImageTargets can
                // cancel it when the row is bound again.
                keepImageTarget(requestManager.load(mChannel.getIconURL()).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        mIvItem.setImageBitmap(resource);
                    }

                    // A cleared load's bitmap goes back to Glide, so the row stops showing it.
                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        mIvItem.setImageDrawable(placeholder);
                    }
                }));
            }
        }

        // Visibility is reset before the checks because a recycled row may still be hidden from an
        // earlier channel without a link.
        mIvItemLink.setVisibility(View.VISIBLE);
        if (mMatch.getTvLinks()!= null) {
            // Links are indexed by the holder's adapter position, the same index the adapter used
            // to pick the channel.
            if (mMatch.getTvLinks().get(getAdapterPosition()).isEmpty()) {
                mIvItemLink.setVisibility(View.GONE);
            }
        } else {
            mIvItemLink.setVisibility(View.GONE);
        }
    }

}
