/*
 * Shows a list row whose subtitle starts in the main text color instead of the layout's color. A
 * switch turns the title bold or normal.
 */
package jp.co.valvilio.android.common.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import jp.co.valvilio.android.R;

public class ListItemTitleEmphasizedView extends ListItemView {

    public ListItemTitleEmphasizedView(Context context) {
        super(context);
    }

    public ListItemTitleEmphasizedView(Context context, AttributeSet attributes) {
        super(context, attributes);
    }

    public ListItemTitleEmphasizedView(Context context, AttributeSet attributes, int defStyle) {
        super(context, attributes, defStyle);
    }

    @Override
    protected void init(Context context, AttributeSet attributes, int defStyle) {
        super.init(context, attributes, defStyle);
        // This runs inside the base constructor after the views have been inflated and injected,
        // so mSubtitle is already bound here.
        mSubtitle.setTextColor(context.getResources().getColor(R.color.text_main));
    }

    /**
     * Shows the title in bold, as the rows whose condition is set show it.
     */
    public void setEmphasized(boolean emphasized) {
        // A null typeface with a style picks the default font family in that style, so any earlier
        // custom typeface is dropped.
        mTitle.setTypeface(null, emphasized ? Typeface.BOLD : Typeface.NORMAL);
    }
}
