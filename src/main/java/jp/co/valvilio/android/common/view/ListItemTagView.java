/*
 * Shows a checkable row using the selected-tag layout. It keeps the checked state in its parent
 * class, bolds title and subtitle while checked, and can grey both texts with the understate
 * color.
 */
package jp.co.valvilio.android.common.view;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.LayoutRes;
import android.util.AttributeSet;

import jp.co.valvilio.android.R;

public class ListItemTagView extends ListItemCheckableView {

    public ListItemTagView(Context context) {
        super(context);
    }

    public ListItemTagView(Context context, AttributeSet attributes) {
        super(context, attributes);
    }

    public ListItemTagView(Context context, AttributeSet attributes, int defStyle) {
        super(context, attributes, defStyle);
    }

    @Override
    @LayoutRes
    public int getLayoutId() {
        return R.layout.list_item_selected_tag_view;
    }

    @Override
    public void setChecked(boolean isChecked) {
        // The parent stores the checked state first; only the typefaces are changed here.
        super.setChecked(isChecked);
        mSubtitle.setTypeface(isChecked ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        mTitle.setTypeface(isChecked ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    public void setUnderstate(boolean showUnderstate) {
        // With showUnderstate false, the title goes back to black and the subtitle to
        // default_subtitle_dark.
        mTitle.setTextColor(getResources().getColor(showUnderstate ? R.color.understate : R.color.black));
        mSubtitle.setTextColor(getResources().getColor(showUnderstate ? R.color.understate : R.color.default_subtitle_dark));
    }
}
