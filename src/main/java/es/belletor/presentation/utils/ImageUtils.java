/*
 * Returns a Glide RequestManager only for an Activity context that passes the liveness check, and
 * null otherwise, so callers must check the result before loading images.
 */
package es.belletor.presentation.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class ImageUtils {

    public static RequestManager ImageRequestManager(Context context) {
        if (imageContextIsValid(context)) {
            return Glide.with(context);
        }

        return null;
    }

    /**
     * Null and non-Activity contexts, such as the application context, give false.
     */
    private static boolean imageContextIsValid(Context context) {

        if (context == null || !(context instanceof Activity)) {
            return false;
        }

        // Below API 17 the short-circuit returns true before isDestroyed is reached, so there even
        // a finishing activity passes.
        Activity activity = (Activity)context;
        //Nota: en pre-JELLY BEAN_MR1 no existe isDestroyed, por lo que solo compruebo si va a finalizar
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 ||
                !(activity.isFinishing() || activity.isDestroyed());
    }
}
