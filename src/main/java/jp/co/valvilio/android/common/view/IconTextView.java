/*
 * Compound view that inflates an icon-and-title layout into itself, binds its children with
 * ButterKnife, and applies an icon drawable and a title read from XML attributes. Every
 * constructor goes through initView, so the children are ready once construction returns. The
 * setters then write straight to the bound ImageView, TextView or optional background container.
 * Subclasses can swap the layout through getLayoutId as long as it holds views with the same ids.
 */
package jp.co.valvilio.android.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import jp.co.valvilio.android.R;

/**
 * Icon and text displayed with a basic set of attributes.
 */
public class IconTextView extends RelativeLayout {

    @InjectView(R.id.iv_icon)
    protected ImageView mIcon;

    @InjectView(R.id.tv_icon_title)
    public TextView mIconTitle;

    //optional
    @InjectView(R.id.icon_text)
    @Optional
    protected RelativeLayout mBackground;

    protected View contentView;

    /***** Constructor and layout resource ID *****/

    public IconTextView(final Context context) {
        super(context);
        initView(context, null, 0);
    }

    public IconTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public IconTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs, defStyle);
    }

    protected int getLayoutId() {
        return R.layout.icon_with_text;
    }

    public void initView(final Context context, final AttributeSet attrs, final int defStyle) {

        // Inflate the layout XML and attach it to this view
        final int layoutId = getLayoutId();

        // Inflating with this as root attaches the layout's views under this RelativeLayout and
        // returns this view itself, so the inject call binds fields on this object.
        contentView = LayoutInflater.from(context).inflate(layoutId, this);
        ButterKnife.inject(contentView);

        // Handle attributes in XML
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IconTextView, defStyle, 0);

        // Set attributes in XML
        setIconDrawable(a.getDrawable(1));

        // The styleable is read by index: 0 is the title and 1, read just above, is the drawable.
        // A missing attribute gives null, which clears the text or the image.
        setIconTitle(a.getText(0));

        a.recycle();
    }

    /***** Public methods *****/

    public void setIconDrawable(final Drawable d) {
        mIcon.setImageDrawable(d);
    }

    public void setIconTitle(final int resId) {
        setIconTitle(getContext().getText(resId));
    }

    public void setIconTitle(final CharSequence value) {
        mIconTitle.setText(value);
    }

    public void setIconBackground(final int resId) {
        // Precondition: mBackground is optional and is null when the layout lacks that container,
        // so this call needs a layout that has it.
        mBackground.setBackgroundResource(resId);
    }

    public void setIconDrawable(final int resId) {
        mIcon.setImageResource(resId);
    }

    /***** Event listener *****/

    public interface OnIconTextClickedListener {
    }

}
