package jp.co.valvilio.android.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.Checkable;
import android.widget.TextView;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.common.utils.StringUtils;

/**
 * A pager tab that shows text.
 */
public class TextPagerTab extends TextView implements Checkable, PagerTabHost.PositionAware {

    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    private TabCheckedState checkedState = TabCheckedState.UNCHECKED;

    /**
     * Pixel size from the attribute. It is 0 when the attribute is absent or attrs is null. A
     * positive value overrides the per-state sizes.
     */
    private float textSize;
    private TabPosition position = TabPosition.FIRST;

    public TextPagerTab(Context context) {
        super(context);
        init(context, null, 0);
    }

    public TextPagerTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public TextPagerTab(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {

        // Read attributes.
        if (attrs != null) {
            TypedArray a =
                    context.getTheme().obtainStyledAttributes(attrs, R.styleable.TextPagerTab,
                            defStyle, 0);
            try {
                textSize = a.getDimensionPixelSize(0, 0);
            } finally {
                a.recycle();
            }
        }

        if (textSize > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        updateAppearance();
    }

    /**
     * Set the checked state of this tab.
     *
     * @param checked The new checked state
     */
    @Override
    public void setChecked(boolean checked) {
        TabCheckedState oldState = checkedState;
        checkedState = TabCheckedState.from(checked);
        // Drawable state and appearance are refreshed only on a real change. Repeat calls with the
        // same value do nothing.
        if (checkedState != oldState) {
            refreshDrawableState();
            updateAppearance();
        }
    }

    @Override
    public boolean isChecked() {
        return checkedState.getValue();
    }

    /**
     * Change the checked state of this tab to the complement of the current state.
     */
    @Override
    public void toggle() {
        setChecked(checkedState != TabCheckedState.CHECKED);
    }

    /**
     * Set the position of the tab within the host view.
     *
     * @param position The current position of this tab.
     * @param total    The total number of tabs in the host view
     */
    @Override
    public void setPosition(int position, int total) {
        TabPosition oldPosition = this.position;
        // Appearance is redone only when the position class changes. For example, moving from
        // index 1 to 2 of 4 stays OTHER.
        this.position = TabPosition.from(position, total);
        if (this.position != oldPosition) {
            updateAppearance();
        }
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // One extra slot leaves room for state_checked, which is merged below.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);

        // This can run from the TextView constructor before field initializers, while checkedState
        // is still null.
        if (this.checkedState == null) {
            checkedState = TabCheckedState.UNCHECKED;
        }

        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }

        return drawableState;
    }

    /**
     * Depending on the checked state and position for this tab, update the appearance of the view
     */
    public void updateAppearance() {

        // Set selected and unselected colors
        setTextColor(checkedState.getTextColor(getContext()));

        // Use the text size attribute if given, else the size for the checked state.
        if (textSize > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        } else {
            // Both states map to text_size_medium, so without the attribute only the color, font
            // span and background vary.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, checkedState.getTextSize(getContext()));
        }

        // Set the background from the tab position
        setBackgroundResource(position.getBackgroundResource());

        // Re-apply the text through StringUtils depending on the checked state
        setText(StringUtils.formatSelectableText(getContext(), getText(), checkedState == TabCheckedState.CHECKED),
                BufferType.SPANNABLE);

    }

    enum TabCheckedState {
        UNCHECKED(false, R.color.text_red, R.dimen.text_size_medium), CHECKED(true, R
                .color.text_white, R.dimen.text_size_medium);

        private boolean mValue;
        private int mTextColorRes;
        private int mTextSizeRes;

        TabCheckedState(boolean value, int textColor, int textSize) {
            this.mValue = value;
            this.mTextColorRes = textColor;
            this.mTextSizeRes = textSize;
        }

        public boolean getValue() {
            return mValue;
        }

        public int getTextColor(Context context) {
            return context.getResources().getColor(mTextColorRes);
        }

        public float getTextSize(Context context) {
            return context.getResources().getDimension(mTextSizeRes);
        }

        public static TabCheckedState from(boolean checked) {
            return checked ? CHECKED : UNCHECKED;
        }
    }

    enum TabPosition {
        FIRST(R.drawable.btn_flat_left_rounded_border_red), OTHER(R.drawable.btn_flat_rectangle_border_red), LAST
                (R.drawable.btn_flat_right_rounded_border_red);

        int mResId;

        TabPosition(int resid) {
            mResId = resid;
        }

        public int getBackgroundResource() {
            return mResId;
        }

        public static TabPosition from(int position, int total) {
            // Position 0 is tested first, so with total 1 the only tab is FIRST. A total of 3
            // gives FIRST, OTHER, LAST.
            return (position == 0) ? FIRST : (position == (total - 1)) ? LAST : OTHER;
        }
    }
}
