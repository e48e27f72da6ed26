/*
 * A tab view that acts as a Checkable. setChecked stores the new state and, only when it differs
 * from the old one, refreshes the drawable state and swaps the icon and title colour.
 * onCreateDrawableState adds state_checked while checked, so state-list resources on the view
 * follow the selection. initView reads the selected and unselected icon ids that refreshIconState
 * later switches between.
 */
package jp.co.valvilio.android.home;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Checkable;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.view.IconTextView;

public class HomeTabCustomView extends IconTextView implements Checkable {
    /**
     * getResourceId is called with a default of 0, so this stays 0 when the layout omits the
     * attribute; the same holds for selectedIconId.
     */
    private int unselectedIconId;
    private int selectedIconId;

    /**
     * Drawable state merged into the view's drawable state while it is checked.
     */
    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    /* is the view checked by the user */
    private boolean checked = false;


    public HomeTabCustomView(final Context context) {
        super(context);
    }

    public HomeTabCustomView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeTabCustomView(final Context context, final AttributeSet attrs,
                             final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setChecked(final boolean checkedState) {
        // Keeping the previous value lets a repeated call with the same state skip both refreshes.
        final boolean previousState = checked;
        checked = checkedState;

        if (checked != previousState) {
            refreshDrawableState();
            refreshIconState();
        }
    }

    @Override
    public boolean isChecked() {
        return this.checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    /**
     * inject the CHECKED_STATE_SET drawable state data to the original drawable state
     */
    @Override
    protected int[] onCreateDrawableState(final int extraSpace) {
        // One extra slot is requested so that mergeDrawableStates has room to append the single
        // state_checked entry.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);

        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_tab_icon_with_text;
    }

    @Override
    public void initView(final Context context, final AttributeSet attrs,
                         final int defStyle) {
        super.initView(context, attrs, defStyle);
        final TypedArray typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.HomeTabCustomView, defStyle, 0);
        // Attribute index 1 holds the unselected icon, index 0 the selected icon.
        unselectedIconId = typedArray.getResourceId(1, 0);
        selectedIconId = typedArray.getResourceId(0, 0);
        // Both ids are read before recycle, because the TypedArray must not be used once it is
        // recycled.
        typedArray.recycle();
    }

    /**
     * Runs only from setChecked on a real change. Checked gives the selected icon and the text_red
     * title colour; unchecked gives the other icon and text_main.
     */
    private void refreshIconState() {
        if (isChecked()) {
            setIconDrawable(getResources().getDrawable(selectedIconId));
            mIconTitle.setTextColor(getResources().getColor(R.color.text_red));
        } else {
            setIconDrawable(getResources().getDrawable(unselectedIconId));
            mIconTitle.setTextColor(getResources().getColor(R.color.text_main));
        }
    }
}
