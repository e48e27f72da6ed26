package jp.co.valvilio.android.common.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import jp.co.valvilio.android.R;

/**
 * A view for displaying home card titles.
 */
public class CardTitleView extends RelativeLayout {

    /**
     * inflate with a non-null root returns that root, so this field refers to this view.
     */
    protected View rootView;

    @InjectView(R.id.card_title_view_title)
    protected TextView mTitle;

    @InjectView(R.id.card_action_view_title)
    protected TextView mActionTitle;

    @InjectView(R.id.card_title_separator)
    protected View mSeparatorView;

    private boolean actionViewVisible;

    /**
     * Class constructor taking only a context. Use this constructor to create
     * {@link CardTitleView} objects from your own code.
     * @param context A Context object to inflate.
     * @see #CardTitleView(Context, AttributeSet)
     */
    public CardTitleView(final Context context) {
        this(context, null);
    }

    /**
     * Class constructor taking only a context and attribute set. This constructor should be
     * referenced if this class is instantiated via xml.
     * @param context A Context object to inflate.
     * @param attrs Custom XML attributes.
     * @see #CardTitleView(Context, AttributeSet, int)
     */
    public CardTitleView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Class constructor taking a context, attribute set, and default style attribute.
     * @param context A Context object to inflate.
     * @param attrs Custom XML attributes.
     * @param defStyleAttr Default style attribute.
     * @see #initView(Context, AttributeSet, int)
     */
    public CardTitleView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        // defStyleAttr is not passed to super; it is only used to read this view's own attributes.
        super(context, attrs);
        initView(context, attrs, defStyleAttr);
    }

    /**
     * Initialize the view.
     * @param context Activity context.
     * @param attrs Custom XML attributes. The card title view title and card action view title
     *     values defined in XML will be extracted.
     * @param defStyleAttr The default style to apply to this view. If 0, no style will be applied
     *     (beyond what is included in the theme). This may either be an attribute resource,
     *     whose value will be retrieved from the current theme, or an explicit style resource.
     */
    public void initView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        // Inflate the layout into this view
        rootView = LayoutInflater.from(context).inflate(R.layout.card_title_view, this);
        // Must run before the lines below, which use the injected title, action and separator
        // views.
        ButterKnife.inject(rootView);

        // Set the view minimum height
        rootView.setMinimumHeight(context.getResources().getDimensionPixelSize(R.dimen.home_title_view_min_height));
        mTitle.setMinimumHeight(context.getResources().getDimensionPixelSize(R.dimen.home_title_view_min_height));
        mActionTitle.setMinimumHeight(context.getResources().getDimensionPixelSize(R.dimen.home_title_view_min_height));

        // Extract XML attributes.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CardTitleView, defStyleAttr, 0);
        // Index 0 is the title and index 1 the action title. A missing action title is null, which
        // hides the action view.
        setTitle(a.getString(0));
        setActionViewTitle(a.getString(1));
        a.recycle();
    }

    /**
     * Assign the card title.
     * @param title Text to be displayed as the card title.
     */
    public void setTitle(final CharSequence title) {
        mTitle.setText(title);
    }

    /**
     * Set text size in pixels.
     * @param px Size in pixels.
     */
    public void setTitleTextSize(final float px) {
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }

    /**
     * Assign the card action title. If the value is null or empty, this label will be hidden.
     * @param actionTitle The action title text value to be displayed. See {@link #setActionIconVisible(boolean)}
     *     to set visibility of the action title icon.
     * @see #setActionIconVisible(boolean)
     */
    public void setActionViewTitle(final CharSequence actionTitle) {
        // Null or empty hides with GONE. A non-empty value also resets alpha so a view faded out
        // earlier shows again.
        if (!TextUtils.isEmpty(actionTitle)) {
            mActionTitle.setVisibility(View.VISIBLE);
            mActionTitle.setAlpha(1.0f);
            mActionTitle.setText(actionTitle);
        }
        else {
            mActionTitle.setVisibility(View.GONE);
        }
    }

    public void setActionViewTextColor(@ColorInt int color) {
        mActionTitle.setTextColor(color);
    }

    /**
     * Set the visibility of the action title icon that displays to the right of the
     * action title text.
     * @param visible {@code true} to make the action title icon visible; {@code false} to hide.
     * @see #setActionViewTitle(CharSequence)
     */
    public void setActionIconVisible(final boolean visible) {
        // Index 2 is the right-hand drawable; the other three are kept as they are.
        final Drawable[] d = mActionTitle.getCompoundDrawables();
        d[2] = visible ? getResources().getDrawable(R.drawable.ic_more_button) : null;
        if (d[2] != null) {
            d[2].setBounds(0, 0, d[2].getIntrinsicWidth(), d[2].getIntrinsicHeight());
        }
        mActionTitle.setCompoundDrawables(d[0], d[1], d[2], d[3]);
        // The end padding shrinks to medium while the icon takes space and widens to large without
        // it.
        mActionTitle.setPadding(mActionTitle.getPaddingLeft(), mActionTitle.getPaddingTop(), getContext().getResources().getDimensionPixelSize(
                visible ? R.dimen.spacing_medium : R.dimen.spacing_large), mActionTitle.getPaddingBottom());
    }

    /**
     * Show or hide the action view with a fade animation over the given duration.
     * Does nothing if the action view is already shown and {@code visible} is {@code true}.
     */
    public void setActionViewVisibleWithAnimation(boolean visible, long duration) {
        // Only an already-visible show returns early. A repeated hide runs the fade again, and the
        // flag starts false whatever setActionViewTitle did.
        if (actionViewVisible && visible) {
            return;
        }
        actionViewVisible = visible;

        final int targetVisibility = visible ? View.VISIBLE : View.INVISIBLE;
        // Cancelling fires the old hide listener's onAnimationCancel, which sets INVISIBLE. The
        // new show listener then sets VISIBLE at start.
        mActionTitle.animate().cancel();

        if (visible) {
            mActionTitle.animate().alpha(1f).setDuration(duration).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(final Animator animation) {
                    // Made visible at the start so the fade-in can be seen.
                    mActionTitle.setVisibility(targetVisibility);
                }
            });
        }
        else {
            mActionTitle.animate().alpha(0f).setDuration(duration).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(final Animator animation) {
                    // INVISIBLE, not GONE, so the hidden action still takes its space in the
                    // layout.
                    mActionTitle.setVisibility(targetVisibility);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    // A cancelled fade-out still ends hidden.
                    mActionTitle.setVisibility(targetVisibility);
                }
            });
        }
    }

    /**
     * Set the action view's click listener.
     * @param listener Listener to be set to the action view.
     */
    public void setOnActionClick(final View.OnClickListener listener) {
        mActionTitle.setOnClickListener(listener);
    }

    /**
     * Set visibility of separator view
     * @param visibility visible, hidden, or gone
     */
    public void setSeparatorVisibility(final int visibility) {
        mSeparatorView.setVisibility(visibility);
    }
}
