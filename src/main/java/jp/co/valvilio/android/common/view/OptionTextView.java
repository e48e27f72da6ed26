/*
 * A checkable row that inflates a layout into itself and exposes a title, an optional value line
 * and an optional right-side indicator image. Construction reads the styled attributes once,
 * inflates the row layout, finds the three child views by id, and then passes the attribute values
 * through the same public setters callers use later. The value and indicator views may be absent
 * from the layout, and their setters then do nothing. The layout must provide a title view,
 * because setTitle and setUnderstate use it directly. The checked state is kept in a field and
 * shown to drawables as the checked state.
 */
package jp.co.valvilio.android.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import jp.co.valvilio.android.R;

public class OptionTextView extends FrameLayout implements Checkable {
    private TextView titleView;
    private TextView subTitleView;
    private ImageView indicatorView;
    /**
     * Starts false and changes only through setChecked, so each change also refreshes the drawable
     * state.
     */
    private boolean checked = false;

    public OptionTextView(Context context) {
        super(context);
        initView(context, null, 0, 0);
    }

    public OptionTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0, 0);
    }

    public OptionTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs, defStyle, 0);
    }

    private void initView(Context context, AttributeSet attrs, int defStyle,
            int defLayout) {
        int layout = defLayout;
        // A defLayout of 0 falls back to the default row layout. Every constructor passes 0, so
        // the default applies unless the layout attribute read below overrides it.
        if (defLayout == 0) {
            layout = R.layout.option_text_row;
        }

        TypedArray array = context.obtainStyledAttributes(attrs,
                R.styleable.OptionTextView, defStyle, 0);

        // styleable index 4: row layout
        layout = array.getResourceId(4, layout);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflating with attachToRoot true adds the row's views as children of this FrameLayout,
        // which is why the findViewById lookups below can find them.
        layoutInflater.inflate(layout, this, true);

        titleView = (TextView) findViewById(R.id.title);
        subTitleView = (TextView) findViewById(R.id.subtitle);
        indicatorView = (ImageView) findViewById(R.id.indicator);

        // Attribute index 3 is the indicator drawable. When it is absent, getDrawable returns null
        // and setIndicator hides the indicator view.
        final Drawable indicator = array.getDrawable(3);
        setIndicator(indicator);

        CharSequence title = array
                .getText(0);
        setTitle(title);

        // A missing value attribute yields null, which hides the subtitle view.
        CharSequence value = array.getText(2);
        setValue(value);

        // Understate defaults to false, which gives the title black text and the subtitle the
        // default subtitle colour.
        boolean understate = array.getBoolean(1,
                false);
        setUnderstate(understate);

        array.recycle();
    }

    /**
     * Set right side indicator image
     *
     * @param resId the resource id of drawable image
     */
    public void setIndicator(int resId) {
        Drawable indicator = getResources().getDrawable(resId);
        setIndicator(indicator);
    }

    public void setIndicator(Drawable indicator) {
        // A null drawable hides the indicator with GONE, so it takes no space in the row.
        if (indicatorView != null) {
            if (indicator != null) {
                indicatorView.setImageDrawable(indicator);
                indicatorView.setVisibility(View.VISIBLE);
            } else {
                indicatorView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Set the row in understate.
     *
     * @param understate true if is understate
     */
    public void setUnderstate(boolean understate) {
        // The understate colour replaces both text colours at once. Passing false restores black
        // for the title and the default subtitle colour for the value.
        int titleColor = getResources().getColor(
                understate ? R.color.understate : R.color.black);
        titleView.setTextColor(titleColor);

        if (subTitleView != null) {
            int valueColor = getResources().getColor(
                    understate ? R.color.understate : R.color.default_subtitle_dark);
            subTitleView.setTextColor(valueColor);
        }
    }

    /**
     * Update the title view with resource id
     */
    public void setTitle(int titleResId) {
        // A resource id of 0 leaves the current title unchanged. This differs from setValue(int),
        // which hides the value for 0.
        if (titleResId != 0) {
            titleView.setText(titleResId);
        }
    }

    /**
     * Update the title view
     */
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /**
     * Update the value view with resource id
     */
    public void setValue(int valueResId) {
        // An id of 0 counts as no value and is routed to setValue(null), which hides the subtitle.
        if (valueResId != 0) {
            setValue(getContext().getString(valueResId));
        } else {
            setValue(null);
        }
    }

    /**
     * Update the value view
     */
    public void setValue(CharSequence value) {
        if (subTitleView != null) {
            // Null and empty text both hide the subtitle. For example, "" sets it to GONE without
            // calling setText, so the old text stays in the view but is not shown.
            if (!TextUtils.isEmpty(value)) {
                subTitleView.setText(value);
                subTitleView.setVisibility(View.VISIBLE);
            } else {
                subTitleView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getSubTitleView() {
        return subTitleView;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // Only a real change triggers refreshDrawableState, so repeated calls with the same value
        // do nothing.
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
        // One extra slot is reserved so that mergeDrawableStates has room to append state_checked
        // when the row is checked.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        final int[] stateSet = { android.R.attr.state_checked };

        if (isChecked()) {
            mergeDrawableStates(drawableState, stateSet);
        }
        return drawableState;
    }
}
