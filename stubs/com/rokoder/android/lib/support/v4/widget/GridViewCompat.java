package com.rokoder.android.lib.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Stand-in for the GridViewCompat library (a GridView that brought choice modes to old platforms),
 * which no registry serves: the platform GridView has them on every version the app supports.
 */
public class GridViewCompat extends GridView {

    public GridViewCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewCompat(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
