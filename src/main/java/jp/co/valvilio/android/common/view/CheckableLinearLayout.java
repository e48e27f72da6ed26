package jp.co.valvilio.android.common.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.LinearLayout;

/**
 * An extension of LinearLayout that implements the {@link Checkable} interface. A checkable
 * ViewGroup would be useful when used in {@link android.widget.ListView ListView}'s for instance,
 * to mark whether an item in the list should be displayed checked or not.
 * <p/>
 * {@link android.widget.ListView ListView} do take the {@link Checkable} interface into account
 * for items in the list, when {@link android.widget.ListView#CHOICE_MODE_SINGLE} or
 * {@link android.widget.ListView#CHOICE_MODE_MULTIPLE} modes are set.
 */
public class CheckableLinearLayout extends LinearLayout implements Checkable {

    /**
     * This extra drawable state is added while the view is checked, so state-list backgrounds can
     * react to it.
     */
    private static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };

    private boolean checked = false;

    public CheckableLinearLayout(Context context) {
        super(context);
    }

    public CheckableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The three-argument LinearLayout constructor exists only from API 11, hence the target
     * annotation.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public CheckableLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // Skips the drawable refresh when the state does not change.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Reserves one extra slot for state_checked; without it, mergeDrawableStates would have no
        // room for that state.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

}
