/*
 * Detail screen base that fills adsContainer with banners taken from an AdBundle. loadAds first
 * hands the bundle's top-right ad to the inherited icon logic, then adds one view per middle
 * banner. Valid AdMob ads become AdMob banners. Other ads with a URL become WebViews, which are
 * shown only after a HEAD request to that URL answers 200. OkHttp callbacks arrive off the main
 * thread, so visibility and loading changes are posted back to the main looper.
 */
package es.belletor.presentation.base;

import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import es.belletor.domain.model.Ad;
import es.belletor.domain.model.AdBundle;
import es.belletor.presentation.R;
import es.belletor.presentation.utils.Utils;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public abstract class DetailActivity extends BaseActivityWithTopRightIcon {

  @BindView(R.id.adsContainer)                  LinearLayout adsContainer;

  @Override
  protected void onDestroy() {
    // The banners stop loading with the screen.
    Utils.destroyAdViews(adsContainer);
    // Ad views are destroyed before the superclass teardown runs.
    super.onDestroy();
  }

  /**
   * Expects a non-null bundle. A null top-right icon makes the inherited logic hide the menu item.
   */
  public void loadAds(AdBundle adBundle) {
    promoTopRightButtonAd = adBundle.getTopRightIcon();
    preparePromoTopRightButton();
    prepareMiddleBannerListFromAdBundle(adBundle);
  }

  private void prepareMiddleBannerListFromAdBundle(AdBundle adBundle) {
    List<Ad> middleBanners = adBundle.getMiddleBanners();
    // A null list adds nothing, and an empty list likewise leaves the container untouched.
    if (middleBanners == null) {
      return;
    }
    // One params object is shared by every banner, giving each the same top margin.
    LinearLayout.LayoutParams paramsForAdView = createAdTopMarginParams();
    for (Ad itemAd : middleBanners) {
      String adUnitID = itemAd.getAdUnitId();
      // The AdMob check takes precedence. An ad that is neither a valid AdMob ad nor has a
      // non-empty URL is skipped.
      if (itemAd.isAValidAdmobAd()) {
        insertAdmobAd(adUnitID, paramsForAdView);
      } else if (itemAd.getUrl() != null && !itemAd.getUrl().isEmpty()) {
        insertIframeAd(itemAd, paramsForAdView);
      }
    }
  }

  private LinearLayout.LayoutParams createAdTopMarginParams() {
    // The margin resource holds a dp value, converted to pixels for the current screen.
    int marginInPixels = (int) Utils.convertDpToPixel(getApplicationContext().getResources().getInteger(R.integer.margin_between_ads_in_detail_activity), getApplicationContext());
    LinearLayout.LayoutParams paramsForAdView = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    paramsForAdView.setMargins(0, marginInPixels, 0, 0);
    return paramsForAdView;
  }

  private void insertAdmobAd(String adUnitID, LinearLayout.LayoutParams params) {
    AdView mAdView = new AdView(getApplicationContext());
    // SMART_BANNER sizes the banner to the screen width.
    mAdView.setAdSize(AdSize.SMART_BANNER);
    mAdView.setAdUnitId(adUnitID);
    mAdView.setLayoutParams(params);
    // The view is added before loading, so banners keep the order of the list.
    adsContainer.addView(mAdView);
    AdRequest adRequest = new AdRequest.Builder().build();
    mAdView.loadAd(adRequest);
  }

  public void insertIframeAd(Ad itemAd, LinearLayout.LayoutParams params) {
    // The WebView joins the container immediately, keeping its slot, and changes visibility only
    // when the HEAD check finishes.
    final WebView adWebView = new WebView(this);
    adWebView.setLayoutParams(params);
    adsContainer.addView(adWebView);
    String url = itemAd.getUrl();
    // The method is public, so the URL is checked again here even though the loop already filtered
    // it.
    if (url != null && !url.isEmpty()) {
      // A HEAD request fetches only the status, without downloading the page body.
      Request request = new Request.Builder()
              .url(url)
              .head()
              .build();
      Callback callback = getCallbackForLoadIframeAdWithURL(adWebView, url);
      // A new client is built for each iframe ad.
      OkHttpClient client = new OkHttpClient();
      client.newCall(request).enqueue(callback);
    }
  }

  private Callback getCallbackForLoadIframeAdWithURL(final WebView adWebView, final String url) {
    return new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        manageLoadIframeAdFailure(adWebView);
      }
      @Override
      public void onResponse(Call call, Response response) throws IOException {
        // Only an exact 200 shows the ad. Any other status, such as 204 or 404, hides the WebView
        // just as a network error does.
        if (response.code() == 200) {
          manageLoadIframeAdSuccessForAdWithURL(adWebView, url);
        } else {
          manageLoadIframeAdFailure(adWebView);
        }
      }
    };
  }

  private void manageLoadIframeAdFailure(final WebView adWebView) {
    // The posted runnable runs on the main thread, where WebView must be touched.
    new Handler(getApplicationContext().getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        adWebView.setVisibility(View.GONE);
      }
    });
  }

  private void manageLoadIframeAdSuccessForAdWithURL(final WebView adWebView, final String url) {
    new Handler(getApplicationContext().getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        adWebView.loadUrl(url);
        adWebView.setVisibility(View.VISIBLE);
      }
    });
  }
}
