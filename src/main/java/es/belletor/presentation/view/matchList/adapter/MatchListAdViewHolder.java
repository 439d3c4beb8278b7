/*
 * Row holder that shows a banner ad in a recycler list. The constructor binds the container
 * through ButterKnife. Each bindData call empties the container and loads a new banner for the ad
 * unit id of the given Ad.
 */
package es.belletor.presentation.view.matchList.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import es.belletor.domain.model.Ad;
import es.belletor.presentation.R;
import es.belletor.presentation.utils.AlternateCellViewHolder;
import es.belletor.presentation.utils.Utils;

public class MatchListAdViewHolder extends AlternateCellViewHolder{

    @BindView(R.id.match_list_ad_container)
    LinearLayout adContainer;

    Ad adContent;
    Context mContext;

    public MatchListAdViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mContext = itemView.getContext();
    }

    /**
     * Runs on the UI thread, since it creates and attaches views. adContent must be non-null,
     * because getAdUnitId is called on it directly.
     */
    public void bindData(Ad adContent){
        this.adContent = adContent;
        String adUnitId = adContent.getAdUnitId();
        // A new AdView is created on each bind and replaces the banner of the previous bind,
        // which stops loading. SMART_BANNER sizes it to the screen width.
        Utils.destroyAdViews(adContainer);
        adContainer.removeAllViews();
        AdView adView = new AdView(itemView.getContext());
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(adUnitId);
        adContainer.addView(adView);
        // A plain request with no extra options. loadAd fetches asynchronously, and the banner
        // fills in when the ad arrives.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
    }

}
