/*
 * A TextView for a ranking tab that can be checked, so a parent can mark the selected tab. The
 * checked state is kept in a field. Any change to it updates the drawable state, adding android's
 * state_checked so state-list backgrounds react, and switches the text colour between the red and
 * main colours.
 */
package jp.co.valvilio.android.ranking;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.TextView;

import jp.co.valvilio.android.R;

public class RankingTabTextView extends TextView implements Checkable {

    private static final int[] CHECKED_STATE = new int[] {
            android.R.attr.state_checked
    };

    /**
     * Starts false; the constructors do not set a text colour, so the layout's colour shows until
     * the state first changes.
     */
    private boolean checked;

    public RankingTabTextView(Context context) {
        super(context);
    }


    public RankingTabTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RankingTabTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override public void setChecked(boolean checked) {
        // Refreshing only when the value actually changes avoids redrawing when the same state is
        // set again, for example true then true.
        final boolean oldChecked = this.checked;
        this.checked = checked;
        if (this.checked != oldChecked) {
            refreshDrawableState();
            updateTextColor();
        }
    }

    @Override public boolean isChecked() {
        return checked;
    }

    /**
     * Always flips the state, so unlike setChecked it refreshes every time.
     */
    @Override public void toggle() {
        this.checked = !this.checked;
        refreshDrawableState();
        updateTextColor();
    }

    @Override protected int[] onCreateDrawableState(int extraSpace) {
        // Asking for one extra slot leaves room for state_checked, so the merge below never writes
        // past the array.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE);
        }
        return drawableState;
    }

    /**
     * Colours are read from resources on each change, so both colours must exist in R.color.
     */
    private void updateTextColor() {
        if (isChecked()) {
            setTextColor(getResources().getColor(R.color.text_red));
        } else {
            setTextColor(getResources().getColor(R.color.text_main));
        }
    }
}
