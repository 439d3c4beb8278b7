/*
 * Abstract checked exception that keeps an Android Context and routes getMessage through
 * ownMessage, so each subclass builds its own text.
 */
package es.belletor.data.exception;

import android.content.Context;

/**
 * Base class for exceptions.
 */
public abstract class BaseException extends Exception {

    protected final Context context;

    protected BaseException(Context context){
        this.context = context;
    }

    @Override
    public String getMessage() {
        return this.ownMessage();
    }

    protected abstract String ownMessage();
}
