package jp.co.valvilio.android.common.view;

import android.content.Context;
import android.util.AttributeSet;

import jp.co.valvilio.android.R;

/**
 * Icon text view for the toolbar menu, using the home menu icon layout.
 */
public class ToolbarMenuIconView extends IconTextView {

    public ToolbarMenuIconView(Context context) {
        super(context);
    }

    public ToolbarMenuIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToolbarMenuIconView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * The only change from IconTextView is the home menu icon layout. The constructors pass their
     * arguments straight through.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.home_menu_icon_view;
    }
}
