/*
 * Exception whose message is the time_out_exception string resource, read through the held Context
 * each time getMessage is called.
 */
package es.belletor.data.exception;

import android.content.Context;

import es.belletor.data.R;

/**
 * Time out exception
 */
public class TimeOutException extends BaseException {

    public TimeOutException(Context context) {
        super(context);
    }

    @Override
    protected String ownMessage() {
        return context.getString(R.string.time_out_exception);
    }
}
