/*
 * Shows an event badge built from one inflated layout with three text views. Either a single label
 * or a left and right pair is shown, chosen by the icon content found for a position. The large
 * flag, read once in init, selects large or small icon content, the ellipsis rule and the text
 * sizing branch, and it is the only case that gets single-line text. bindEventIcon sets texts and
 * colours, then sizes the text at once from the current or measured width; for the pair it sizes
 * again after the next layout pass, when the real widths are known. The content's border colour
 * goes to the stroke of this view's own background.
 */
package jp.co.valvilio.android.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.StringUtils;
import jp.co.valvilio.android.event.EventIconType;
import jp.co.valvilio.android.event.EventSettingWrapper;
import jp.co.valvilio.api.app.ichiba.model.IchibaEventIconContent;

public class AdjustableIconView extends LinearLayoutWithMaxDimension {
    /**
     * Fixed once init reads it; it drives the choice of content, ellipsis, sizing and line mode
     * throughout.
     */
    private boolean large;
    private TextView singleIcon;
    private TextView leftIcon;
    private TextView rightIcon;

    public AdjustableIconView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public AdjustableIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public AdjustableIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        // This overload passes attrs but not defStyleAttr to the superclass; defStyleAttr is used
        // only when init reads the styled attributes.
        super(context, attrs);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Returns false without touching the child views when no content exists for this position and
     * size, and true after binding.
     */
    public boolean bindEventIcon(int position, EventSettingWrapper eventSettingsWrapper) {
        IchibaEventIconContent content = large
                ? eventSettingsWrapper.findIconContent(
                position, EventIconType.LARGE)
                : eventSettingsWrapper.findIconContent(position, EventIconType.SMALL);
        if (content == null) {
            return false;
        }

        if (content.getSingle() != null) {
            leftIcon.setVisibility(View.GONE);
            rightIcon.setVisibility(View.GONE);

            String singleText = content.getSingle().getText();
            // Example: a small icon whose text display width is 12 gets no ellipsis, while a width
            // of 13, or any large icon, ends with "..." when the text is truncated.
            if (large || StringUtils.getDisplayWidth(singleText) > 12) {
                // If the text is cut off, add "..." at the end.
                singleIcon.setEllipsize(TextUtils.TruncateAt.END);
            } else {
                // this is unnecessary because it's default value.
                // just to show the intention
                singleIcon.setEllipsize(null);
            }
            int singleTextColor = content.getSingle().getTextColor();
            int singleBackgroundColor = content.getSingle().getBackgroundColor();
            setIconContents(singleIcon, singleText, singleTextColor, singleBackgroundColor);
        } else {
            singleIcon.setVisibility(View.GONE);
            String leftText = content.getLeft().getText();
            String rightText = content.getRight().getText();
            int leftTextColor = content.getLeft().getTextColor();
            int rightTextColor = content.getRight().getTextColor();
            int leftBackgroundColor = content.getLeft().getBackgroundColor();
            int rightBackgroundColor = content.getRight().getBackgroundColor();
            setIconContents(leftIcon, leftText, leftTextColor, leftBackgroundColor);
            setIconContents(rightIcon, rightText, rightTextColor, rightBackgroundColor);

            // Adjust the text size again once the layout gives the real width.
            leftIcon.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int iconWidth = leftIcon.getWidth();
                    adjustTextSize(leftIcon, iconWidth);
                    removeLayoutListener(leftIcon, this);
                }
            });
            rightIcon.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int iconWidth = rightIcon.getWidth();
                    adjustTextSize(rightIcon, iconWidth);
                    removeLayoutListener(rightIcon, this);
                }
            });
        }

        // The width is 0 before layout, so fall back to the measured width.
        int leftIconWidth = 0 == leftIcon.getWidth() ? leftIcon.getMeasuredWidth() : leftIcon.getWidth();
        // This also runs in the single case, where the left and right views are gone, and resizes
        // whatever text they last held.
        adjustTextSize(leftIcon, leftIconWidth);

        int rightIconWidth = 0 == rightIcon.getWidth() ? rightIcon.getMeasuredWidth() : rightIcon.getWidth();
        adjustTextSize(rightIcon, rightIconWidth);

        setBorderColor(content.getBorderColor());
        return true;
    }

    /**
     * Changes only the stroke of a GradientDrawable background, using the given value as a colour
     * int; a missing background or any other kind is left as it is.
     */
    protected void setBorderColor(int borderColorRes) {
        Drawable iconContent = getBackground();
        if (iconContent != null && iconContent instanceof GradientDrawable) {
            int buttonStrokeWidth = getResources().getDimensionPixelSize(
                    R.dimen.button_stroke_width_dp);
            // mutate gives this view its own drawable state, so changing the stroke does not alter
            // other views that share the same background resource.
            iconContent.mutate();
            ((GradientDrawable) iconContent).setStroke(buttonStrokeWidth, borderColorRes);
        }
    }


    /**
     * Also makes the view visible; bindEventIcon relies on this to show whichever icons it fills
     * after hiding the others.
     */
    protected void setIconContents(@NonNull TextView linearLayout, @NonNull String text, int textColor, int backgroundColor) {
        linearLayout.setText(text);
        linearLayout.setTextColor(textColor);
        linearLayout.setBackgroundColor(backgroundColor);
        linearLayout.setVisibility(View.VISIBLE);
    }

    /**
     * setTextSize takes scaled pixels, so each pixel dimension resource is divided by density
     * before use. The size is chosen from the large flag, the icon width and the text's display
     * width.
     */
    protected void adjustTextSize(@NonNull TextView iconText, int iconWidth) {
        float textSize;
        int iconTextWidth = StringUtils.getDisplayWidth(iconText.getText());
        float density = getResources().getDisplayMetrics().density;
        // Resets to default spacing so that a multiplier set by an earlier bind with long text
        // does not carry over.
        iconText.setLineSpacing(0, 1f);

        if (large) {
            // Example: a large icon narrower than half of super_sale_large_icon_width, whose text
            // display width is 16 or more, gets the extra-extra-micro size; any other large icon
            // gets extra-micro. A width of 0 before layout counts as narrow here.
            if (iconWidth < getResources().getDimensionPixelSize(R.dimen.super_sale_large_icon_width) / 2
                    && iconTextWidth >= 16) {
                textSize = getResources().getDimension(R.dimen.text_size_extra_extra_micro) / density;
            } else {
                textSize = getResources().getDimension(R.dimen.text_size_extra_micro) / density;
            }
        } else if (iconTextWidth > 8) {
            // Example: if text_size_extra_extra_micro resolves to 8 dp, the size is 8 / 2 + 1 = 5
            // and the line spacing multiplier is 5 / 8 = 0.625, which tightens lines for
            // small-icon text wider than 8.
            textSize = getResources().getDimension(R.dimen.text_size_extra_extra_micro) / density / 2
                    + 1;
            iconText.setLineSpacing(0, textSize / 8);
        } else if (iconTextWidth == 8) {
            textSize = getResources().getDimension(R.dimen.text_size_extra_micro) / density;
        } else {
            textSize = getResources().getDimension(R.dimen.text_size_extra_micro) / density;
        }

        // Small icons become multi-line here, so long text can wrap into the tightened lines set
        // above.
        iconText.setSingleLine(large);
        iconText.setTextSize(textSize);
    }

    /**
     * Old API doesn't support ViewTreeObserver#removeOnGlobalLayoutListener.
     */
    private void removeLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        if (Build.VERSION.SDK_INT < 16) {
            ViewTreeObserver obs = view.getViewTreeObserver();
            obs.removeGlobalOnLayoutListener(listener);
        } else {
            ViewTreeObserver obs = view.getViewTreeObserver();
            obs.removeOnGlobalLayoutListener(listener);
        }
    }


    private void init(Context context, AttributeSet attrs, int defStyle) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AdjustableIconView, defStyle, 0);
        // Reads index 0 of the AdjustableIconView styleable; the default is false when the
        // attribute is absent or no attrs are given.
        large = a.getBoolean(0, false);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflating with this view as the root attaches the layout's children to it, so the
        // lookups below search this view's own hierarchy.
        View root = layoutInflater.inflate(R.layout.super_sale_image_content, this);
        leftIcon = (TextView) root.findViewById(R.id.icon_left);
        rightIcon = (TextView) root.findViewById(R.id.icon_right);
        singleIcon = (TextView) root.findViewById(R.id.icon_single);
        if (large) {
            leftIcon.setSingleLine(true);
            rightIcon.setSingleLine(true);
        }
        // Comes last because the TypedArray must not be read after it is recycled.
        a.recycle();
    }
}
