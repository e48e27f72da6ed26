/*
 * ListItemActionIconView that changes only its layout, returning its own static layout id from
 * getLayoutId; construction, XML attributes and icon handling all come from the parent.
 */
package jp.co.valvilio.android.common.view;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.util.AttributeSet;

import jp.co.valvilio.android.R;

/**
 * Single-line list item view with an action icon.
 */
public class ListItemSingleLineActionView extends ListItemActionIconView {

    private static @LayoutRes int layoutResId = R.layout.list_item_single_line_action_view;

    public ListItemSingleLineActionView(Context context) {
        super(context);
    }

    public ListItemSingleLineActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListItemSingleLineActionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getLayoutId() {
        return layoutResId;
    }

}
