/*
 * Separator row between list items that can show a left and a right title, an upper and a lower
 * line, and a padded text area. initView inflates the layout into this view, binds the optional
 * children and, when XML attributes are given, applies them through the public setters. Title and
 * line setters quietly do nothing when the layout lacks their view, but the padding setters need
 * the text container. Titles hide with GONE when empty, while lines hide with INVISIBLE so a
 * hidden line still keeps its space.
 */
package jp.co.valvilio.android.common.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import javax.annotation.Nullable;

import jp.co.valvilio.android.R;

/**
 * Separator view between list items.
 */
public class ListItemSeparatorView extends LinearLayout {

    @InjectView(R.id.list_item_divider_view_left_title)
    @Optional
    protected TextView mLeftTitle;

    @InjectView(R.id.list_item_divider_view_right_title)
    @Optional
    protected TextView mRightTitle;

    @InjectView(R.id.list_item_divider_view_text_container)
    @Optional
    protected LinearLayout mTextContainer;

    @InjectView(R.id.list_item_divider_upper_line)
    @Optional
    protected View mUpperLine;

    @InjectView(R.id.list_item_divider_bottom_line)
    @Optional
    protected View mLowerLine;

    protected View contentView;

    /**
     * Kept so the resource-id title setters can resolve strings after construction.
     */
    protected Resources resources;

    public ListItemSeparatorView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public ListItemSeparatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public ListItemSeparatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        initView(context, attrs, defStyle);
    }

    protected int getLayoutId() {
        return R.layout.list_item_separator_view;
    }

    protected void initView(final Context context, final AttributeSet attrs, final int defStyle) {
        // Inflate the layout XML and attach it to this view
        final int layoutId = getLayoutId();

        this.resources = context.getResources();
        // Inflating with this as root attaches the views to this LinearLayout and returns this
        // view, so injecting into it binds this object's own fields.
        this.contentView = LayoutInflater.from(context).inflate(layoutId, this);
        ButterKnife.inject(this.contentView);

        if (attrs != null) {
            // Handle attributes in XML
            final TypedArray a = context.obtainStyledAttributes(attrs,
                    R.styleable.ListItemSeparatorView, defStyle, 0);

            // The styleable is read by index: 0 and 1 are the left and right titles, and 2 and 3
            // are the line flags, which default to shown. Index 5 is the left text padding and 4
            // the right.
            setLeftTitle(a.getString(0));
            setRightTitle(a.getString(1));
            setUpperLineShown(a.getBoolean(2, true));
            setLowerLineShown(a.getBoolean(3, true));

            if (mTextContainer != null) {
                // The current padding is the default, so a missing attribute writes back the same
                // value and changes nothing.
                setTextAreaPaddingLeft(a.getDimensionPixelSize(5, mTextContainer.getPaddingLeft()));
                setTextAreaPaddingRight(a.getDimensionPixelSize(4, mTextContainer.getPaddingRight()));
            }
            a.recycle();
        }
    }

    @Nullable
    public String getLeftTitle() {
        if (mLeftTitle == null) {
            return null;
        }
        return mLeftTitle.getText().toString();
    }

    @Nullable
    public String getRightTitle() {
        if (mRightTitle == null) {
            return null;
        }
        return mRightTitle.getText().toString();
    }

    public void setLeftTitle(int resourceId) {
        setLeftTitle(resources.getString(resourceId));
    }

    public void setLeftTitle(@Nullable CharSequence title) {
        setTitle(mLeftTitle, title);
    }

    public void setRightTitle(int resourceId) {
        setRightTitle(resources.getString(resourceId));
    }

    public void setRightTitle(@Nullable CharSequence title) {
        setTitle(mRightTitle, title);
    }

    public void setUpperLineShown(boolean shown) {
        if (mUpperLine != null) {
            mUpperLine.setVisibility(shown ? VISIBLE : INVISIBLE);
        }
    }

    public void setLowerLineShown(boolean shown) {
        if (mLowerLine != null) {
            mLowerLine.setVisibility(shown ? VISIBLE : INVISIBLE);
        }
    }

    public void setTextAreaPaddingLeft(int left) {
        // Precondition: the layout must contain the text container, because this method uses
        // mTextContainer directly.
        mTextContainer.setPadding(left, mTextContainer.getPaddingTop(),
                mTextContainer.getPaddingRight(), mTextContainer.getPaddingBottom());
    }

    public void setTextAreaPaddingRight(int right) {
        mTextContainer.setPadding(mTextContainer.getPaddingLeft(), mTextContainer.getPaddingTop(),
                right, mTextContainer.getPaddingBottom());
    }

    private void setTitle(TextView title, @Nullable CharSequence text) {
        if (title != null) {
            // Null and empty text both hide the view and keep its old text. For example,
            // setLeftTitle("") after "Genre" hides the title, but getLeftTitle still returns
            // "Genre".
            if (!TextUtils.isEmpty(text)) {
                title.setText(text);
                title.setVisibility(VISIBLE);
            } else {
                title.setVisibility(GONE);
            }
        }
    }
}
