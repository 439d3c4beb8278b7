/*
 * Exception whose message is the map_exception string resource, read through the held Context on
 * each getMessage call.
 */
package es.belletor.data.exception;

import android.content.Context;

import es.belletor.data.R;

public class MapException extends BaseException {

    public MapException(Context context) {
        super(context);
    }

    @Override
    protected String ownMessage() {
        return context.getString(R.string.map_exception);
    }
}
