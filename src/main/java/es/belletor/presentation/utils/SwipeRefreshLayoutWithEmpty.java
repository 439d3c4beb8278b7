/*
 * Behaves as a plain SwipeRefreshLayout: both constructors only pass their arguments on to the
 * parent.
 */
package es.belletor.presentation.utils;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * Pull-to-refresh container of the match list, inflated from activity_match_list.
 */
public class SwipeRefreshLayoutWithEmpty extends SwipeRefreshLayout {

    public SwipeRefreshLayoutWithEmpty(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this form, passing the XML attributes on so the parent reads its own.
     */
    public SwipeRefreshLayoutWithEmpty(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
