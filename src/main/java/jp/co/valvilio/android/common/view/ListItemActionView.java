/*
 * List item view with a trailing action icon in its own layout. init lets the parent set up first,
 * then reads the action icon resource and separator flag from XML. The icon can later be replaced
 * by resource or drawable, or shown and hidden as it is.
 */
package jp.co.valvilio.android.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import butterknife.InjectView;

import jp.co.valvilio.android.R;

/**
 * List item view with an action icon.
 */
public class ListItemActionView extends ListItemView {

    @InjectView(R.id.ichiba_list_item_action_icon)
    protected ImageView mActionIcon;

    private static @LayoutRes int layoutResId = R.layout.list_item_title_subtitle_with_action_view;

    public ListItemActionView(Context context) {
        super(context);
    }

    public ListItemActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public ListItemActionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init(Context context, AttributeSet attrs, int defStyle) {
        super.init(context, attrs, defStyle);

        // Handle attributes in XML
        if (attrs != null) {
            // Index 0 is the action icon resource and yields -1 when absent, so nothing is set.
            // Index 1 is the separator flag, false by default.
            final TypedArray a = context.obtainStyledAttributes(attrs,
                    R.styleable.ListItemActionView, defStyle, 0);


            // Set action icon drawable resource ID
            setActionIcon(a.getResourceId(0, -1));
            setIsSeparatorShowing(a.getBoolean(1, false));

            a.recycle();
        }
    }

    @Override
    protected int getLayoutId() {
        return layoutResId;
    }

    public void setActionIcon(@DrawableRes int resId) {
        // -1 is skipped, so the current icon stays as it is rather than being hidden.
        if (resId != -1) {
            setActionIcon(resources.getDrawable(resId));
        }
    }

    public void setActionIcon(@Nullable Drawable icon) {
        // Does nothing while mActionIcon is null. A null drawable hides the icon with GONE so it
        // takes no space.
        if (mActionIcon != null) {

            if (icon != null) {
                mActionIcon.setImageDrawable(icon);
                mActionIcon.setVisibility(VISIBLE);

            } else {
                mActionIcon.setVisibility(GONE);
            }
        }
    }

    public void setDefaultActionIconShown(boolean shown) {
        // Changes only visibility and keeps the current drawable; it needs the bound mActionIcon.
        if (shown) {
            mActionIcon.setVisibility(View.VISIBLE);
        } else {
            mActionIcon.setVisibility(View.GONE);
        }
    }
}
