/*
 * Shows a list row: a LinearLayout that inflates the layout from getLayoutId into itself and binds
 * title, subtitle, icon and separator. These are then filled from XML attributes or from the
 * setters. Each constructor calls init, which subclasses override to find more views after calling
 * super. The title must never be empty, while the subtitle and icon hide themselves when given
 * nothing.
 */
package jp.co.valvilio.android.common.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import javax.annotation.Nullable;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.StringUtils;
import jp.co.valvilio.android.common.bean.CustomFontType;

public class ListItemView extends LinearLayout {
    @InjectView(R.id.ichiba_list_item_title)
    protected TextView mTitle;
    @Optional
    @InjectView(R.id.ichiba_list_item_subtitle)
    protected TextView mSubtitle;
    @Optional
    @InjectView(R.id.ichiba_list_item_icon)
    protected ImageView mIcon;
    @Optional
    @InjectView(R.id.list_item_view_bottom_separator)
    protected View mSeparator;
    protected View contentView;

    protected Resources resources;
    /**
     * Sentinel for a resource id that is not set. Subclasses use it too when reading attributes.
     */
    protected final int noValue = -1;

    public ListItemView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public ListItemView(Context context, AttributeSet attributes) {
        super(context, attributes);
        init(context, attributes, 0);
    }

    public ListItemView(Context context, AttributeSet attributes, int defStyle) {
        super(context, attributes, defStyle);
        init(context, attributes, defStyle);
    }

    /**
     * This is called from init during construction, so an override must return a constant and not
     * read subclass fields.
     */
    protected int getLayoutId() {
        return R.layout.list_item_view;
    }

    protected void init(Context context, AttributeSet attributes, int defStyle) {

        final int layoutId = getLayoutId();
        resources = context.getResources();
        // Inflating with this as root attaches the layout's children to this view and returns
        // this, so contentView is the row itself.
        contentView = LayoutInflater.from(context).inflate(layoutId, this);
        // Injecting into the row fills the @InjectView fields; the title must be present or this
        // fails.
        ButterKnife.inject(contentView);

        if (attributes != null) {
            TypedArray attributeArray = context.obtainStyledAttributes(attributes,
                    R.styleable.ListItemView, defStyle, 0);
            String title = attributeArray.getString(0);
            // An empty title is skipped here because setTitle throws on empty text.
            if (!TextUtils.isEmpty(title)) {
                setTitle(title);
            }

            String subtitle = attributeArray.getString(1);
            // A missing subtitle attribute gives null, which hides the subtitle view.
            setSubtitle(subtitle);
            // A missing icon attribute gives noValue, so setIcon(int) does nothing.
            setIcon(attributeArray.getResourceId(2, noValue));
            attributeArray.recycle();
        }
    }

    public void setTitle(CharSequence text) {
        // Both null and "" throw IllegalArgumentException, so every row keeps a visible title.
        if (TextUtils.isEmpty(text)) {
            throw new IllegalArgumentException("List Item View should at least have a title");
        }

        mTitle.setText(text);
    }

    public void setTitle(int resId) {
        setTitle(resources.getString(resId));
    }

    public void setSubtitle(@Nullable CharSequence text) {
        // This does nothing when the layout has no subtitle view; empty text hides it instead of
        // showing a blank line.
        if (mSubtitle != null) {
            if (!TextUtils.isEmpty(text)) {
                mSubtitle.setText(text);
                mSubtitle.setVisibility(View.VISIBLE);
            } else {
                mSubtitle.setVisibility(View.GONE);
            }
        }
    }

    public void setSubtitle(int resId) {
        setSubtitle(resources.getString(resId));
    }

    public void setIcon(int resId) {
        // noValue is ignored rather than passed to getDrawable, which would fail on an invalid id.
        if (resId != noValue) {
            setIcon(resources.getDrawable(resId));
        }
    }

    public void setIcon(@Nullable Drawable drawable) {
        if (mIcon != null) {
            // A null drawable hides the icon instead of leaving the old image shown.
            if (drawable != null) {
                mIcon.setImageDrawable(drawable);
                mIcon.setVisibility(View.VISIBLE);
            } else {
                mIcon.setVisibility(View.GONE);
            }
        }
    }

    protected View getContentView() {
        return contentView;
    }

    public String getTitle() {
        return mTitle.getText().toString();
    }

    public String getSubtitle() {
        // Returns null, never "", when there is no subtitle view or it is empty.
        if (mSubtitle == null || TextUtils.isEmpty(mSubtitle.getText())) {
            return null;
        }
        return mSubtitle.getText().toString();
    }

    public void setIsSeparatorShowing(boolean isVisible) {
        // INVISIBLE keeps the separator's space in the layout. This needs a layout that has the
        // separator, since the field is optional and is not checked here.
        mSeparator.setVisibility(isVisible ? VISIBLE : INVISIBLE);
    }

    /**
     * Applies the given custom font to the title text.
     */
    public void setTitleTypeFace(final CustomFontType fontType) {
        // This works on the title text as it is now, so call it after setTitle. A later setTitle
        // replaces the spans.
        final SpannableString spannableCaption = new SpannableString(mTitle.getText());

        final SpannableString captionWithFont = StringUtils.applyFontSpan(getContext(),
                spannableCaption,
                mTitle.getText(),
                fontType);
        mTitle.setText(captionWithFont, TextView.BufferType.SPANNABLE);
    }
}
