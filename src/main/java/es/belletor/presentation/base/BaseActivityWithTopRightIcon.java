/*
 * Base activity that shows a promotional ad as the top-right icon of the options menu.
 * onPrepareOptionsMenu finds the menu item and calls preparePromoTopRightButton. When the activity
 * is still alive and both the item and promoTopRightButtonAd are set, that method loads the ad
 * image with Glide and shows the item. It uses the loaded bitmap on success and a white fallback
 * drawable on failure. Otherwise it hides the item. Subclasses assign promoTopRightButtonAd and
 * call preparePromoTopRightButton again once the ad arrives. Tapping the item opens the ad URL in
 * WebviewActivity.
 */
package es.belletor.presentation.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;

import es.belletor.domain.model.Ad;
import es.belletor.presentation.R;
import es.belletor.presentation.utils.ImageUtils;
import es.belletor.presentation.utils.Utils;
import es.belletor.presentation.view.matchList.WebviewActivity;

public abstract class BaseActivityWithTopRightIcon extends BaseActivity {

  protected MenuItem promoTopRightButton;
  protected Ad promoTopRightButtonAd;

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Frees Glide's in-memory cache each time one of these activities is destroyed.
    Glide.get(this).clearMemory();
  }

  protected void preparePromoTopRightButton() {
    if (imageContextIsValid(this) && promoTopRightButton != null && promoTopRightButtonAd != null) {
      // The target size is the resource width and height multiplied by this integer. For example,
      // a width value of 24 with a density of 3 asks Glide for a 72-pixel-wide bitmap.
      final int screenDensity = Utils.getScreenDensity(getResources());
      RequestManager requestManager = ImageUtils.ImageRequestManager(this);
      // If no request manager is returned, nothing is loaded and the item keeps its current
      // visibility.
      if (requestManager != null) {
        requestManager
                .load(promoTopRightButtonAd.getImageUrl())
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .placeholder(R.drawable.top_right_ad_icon)
                .centerCrop()
                .listener(new RequestListener<String, Bitmap>() {
                  // Returning false lets Glide go on to call the target's onLoadFailed, which
                  // installs the fallback icon.
                  @Override
                  public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                    return false;
                  }

                  // Returning false lets Glide deliver the bitmap to the SimpleTarget below.
                  @Override
                  public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                    return false;
                  }
                })
                .into(new SimpleTarget<Bitmap>(getResources().getInteger(R.integer.top_right_icon_width) * screenDensity, getResources().getInteger(R.integer.top_right_icon_height) * screenDensity) {
                  @Override
                  public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                    promoTopRightButton.setIcon(new GlideBitmapDrawable(
                            getResources(), bitmap));
                    promoTopRightButton.setVisible(true);
                  }
                  @Override
                  public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    super.onLoadFailed(e, errorDrawable);
                    promoTopRightButton.setIcon(R.drawable.top_right_ad_icon_white);
                    promoTopRightButton.setVisible(true);
                  }
                });
      }
    } else if (promoTopRightButton != null){
      // Hides the icon when there is no ad yet or the activity is finishing or destroyed.
      promoTopRightButton.setVisible(false);
    }
  }

  /**
   * Returns false only for a null context. For an Activity it also returns false when the activity
   * is finishing or destroyed.
   */
  private static boolean imageContextIsValid(Context context) {
    if (context != null) {
      if (context instanceof Activity) {
        Activity activity = (Activity) context;
        // isDestroyed exists only from API 17, so older devices check only that the context is
        // non-null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
          return !(activity.isFinishing() || activity.isDestroyed());
        }
      }
      return true;
    } else {
      return false;
    }
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    // The item is looked up again on every menu preparation, so the field always points at the
    // current menu's item.
    promoTopRightButton = menu.findItem(R.id.promo_top_right_button);
    preparePromoTopRightButton();
    return super.onPrepareOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.promo_top_right_button) {
      // This relies on promoTopRightButtonAd being set whenever the item can be tapped.
      openWebpageFromIntent(promoTopRightButtonAd.getUrl());
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  protected void openWebpageFromIntent(String url) {
    Intent intent = new Intent(this, WebviewActivity.class);
    // If no activity resolves the intent, the tap silently does nothing.
    if (intent.resolveActivity(getPackageManager()) != null) {
      intent.putExtra("WebviewActivity.url", url);
      startActivity(intent);
    }
  }
}
