package es.belletor.presentation.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

public class Utils {

    /**
     * Screen density as a whole scale factor, rounded, so mdpi gives 1 and xxhdpi gives 3.
     */
    public static int getScreenDensity(Resources resources) {
        return Math.round(resources.getDisplayMetrics().density);
    }

    /**
     * For example, 10dp on an xhdpi screen (320 dpi) gives 20 pixels.
     */
    public static float convertDpToPixel(float dp, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * Destroys the banners among the container's views, so that they stop loading.
     */
    public static void destroyAdViews(ViewGroup container) {
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof AdView) {
                ((AdView) container.getChildAt(i)).destroy();
            }
        }
    }
}
