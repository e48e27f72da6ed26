package jp.co.valvilio.android.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import jp.co.valvilio.android.R;

/**
 * Row which displays a title with a icon. The icon is a {@link ImageButton} that can have an
 * action associated.
 * <p/>
 * <p>Can be used in list views with checkable as it support the {@link android.widget.Checkable} interface.
 */
public class OptionActionView extends FrameLayout implements Checkable {
    /**
     * Interface definition for a callback to be invoked when the action button
     * is clicked.
     */
    public interface OnActionClickListener {
        /**
         * Called when the action button has been clicked.
         *
         * @param v The view where the click occurred.
         */
        public abstract void onActionClick(OptionActionView v);
    }

    private TextView titleView;
    private TextView subtitleView;
    private ImageButton actionButton;
    private View.OnClickListener clickListener;
    private OnActionClickListener actionClickListener;
    private View dividerView;
    private boolean checked = false;

    public OptionActionView(Context context) {
        super(context);
        initView(context, null, 0, 0);
    }

    public OptionActionView(Context context, @LayoutRes int layoutId) {
        super(context);
        initView(context, null, 0, layoutId);
    }

    public OptionActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0, 0);
    }

    public OptionActionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs, defStyle, 0);
    }

    private void initView(Context context, AttributeSet attrs, int defStyle, @LayoutRes int layoutId) {
        // A layoutId of 0 selects option_action_row.
        @LayoutRes int resource = layoutId == 0 ? R.layout.option_action_row : layoutId;
        boolean understate = false;
        CharSequence value = null;
        CharSequence title = null;
        Drawable actionDrawable = null;

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.OptionActionView, defStyle, 0);

        // Attribute index 4, when present, overrides both the constructor's layoutId and the
        // default layout.
        resource = attributes.getResourceId(4, resource);
        // The inflated layout must contain title, button_option_action and divider_vertical;
        // subtitle is optional and null-checked everywhere it is used.
        LayoutInflater.from(context).inflate(resource, this, true);
        titleView = (TextView) findViewById(R.id.title);

        subtitleView = (TextView) findViewById(R.id.subtitle);
        actionButton = (ImageButton) findViewById(R.id.button_option_action);
        dividerView = findViewById(R.id.divider_vertical);


        // Index 3 is the action drawable, 0 the title, 2 the value and 1 understate, all in the
        // OptionActionView styleable.
        actionDrawable = attributes.getDrawable(3);
        title = attributes.getText(0);
        value = attributes.getText(2);
        understate = attributes.getBoolean(1, false);

        setActionDrawable(actionDrawable);
        setTitle(title);
        setValue(value);
        setUnderstate(understate);

        attributes.recycle();

        // Installed on the superclass directly, because the overridden setOnClickListener only
        // stores the listener. The row therefore always stays clickable and reports
        // OptionActionView.this rather than an inner view.
        super.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onClick(OptionActionView.this);
                }
            }
        });

        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (actionClickListener != null) {
                    actionClickListener.onActionClick(OptionActionView.this);
                }
            }
        });

    }

    /**
     * The divider is shown and hidden together with the action button.
     */
    public void setActionDrawable(Drawable drawable) {
        if(drawable != null) {
            actionButton.setImageDrawable(drawable);
            actionButton.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.VISIBLE);
        } else {
            actionButton.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the text color depending on the <code>understate</code>.
     *
     * @param understate sets the value as understate if true.
     */
    public void setUnderstate(boolean understate) {
        titleView.setTextColor(getResources().getColor(
                understate ? R.color.understate : R.color.black));

        if (subtitleView != null) {
            subtitleView.setTextColor(getResources().getColor(
                    understate ? R.color.understate : R.color.default_subtitle_dark));
        }
    }

    /**
     * Returns the title {@link TextView} of this OptionActionView.
     *
     * @return the title {@link TextView} of this OptionActionView.
     */
    public TextView getTitleView() {
        return titleView;
    }

    /**
     * Returns the subtitle {@link TextView} of this OptionActionView.
     *
     * @return the subtitle {@link TextView} of this OptionActionView.
     */
    public TextView getSubTitleView() {
        return subtitleView;
    }

    /**
     * Returns the action {@link ImageView} of this OptionActionView.
     *
     * @return the action {@link ImageView} of this OptionActionView.
     */
    public ImageView getActionButton() {
        return actionButton;
    }

    /**
     * Sets the title
     *
     * @param titleResourceId resource id for the title.
     */
    public void setTitle(int titleResourceId) {
        // A resource id of 0 keeps the current title instead of clearing it.
        if (titleResourceId != 0) {
            titleView.setText(titleResourceId);
        }
    }

    /**
     * Sets the title
     *
     * @param title The title to set
     */
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /**
     * Sets the value of this OptionActionView.
     *
     * @param resource_id resource id of the value to set.
     */
    public void setValue(@StringRes int resource_id) {
        // A resource id of 0 hides the subtitle.
        if (resource_id != 0) {
            setValue(getContext().getString(resource_id));
        } else {
            setValue(null);
        }
    }

    /**
     * Sets the value of this OptionActionView.
     *
     * @param value The value to set.
     */
    public void setValue(CharSequence value) {
        if (subtitleView != null) {
            // Null or empty text hides the subtitle but leaves its previous text in place.
            if (!TextUtils.isEmpty(value)) {
                subtitleView.setText(value);
                subtitleView.setVisibility(View.VISIBLE);
            } else {
                subtitleView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Enables or disable this view. Setting this to {@link Boolean#FALSE} disables the click
     * capabilities of this view.
     *
     * @param enabled <code>True</code> to enable, <code>false</code> to disable
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        actionButton.setEnabled(enabled);
    }

    /**
     * Sets an enabled state for the ImageView. Use this instead of
     * {@link #setEnabled(boolean)} to disable the image button associated with
     * this OptionActionView, but not the OptionActionView itself.
     *
     * @param enabled True to enable, false to disable.
     */
    public void setImageViewEnabled(boolean enabled) {
        actionButton.setEnabled(enabled);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // The drawable state is refreshed only on an actual change.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    private static final int[] CHECK_STATE_SET = {
            android.R.attr.state_checked
    };

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved for state_checked, because mergeDrawableStates needs room in
        // the array.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECK_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnActionClickListener(OnActionClickListener actionClickListener) {
        this.actionClickListener = actionClickListener;
    }
}
