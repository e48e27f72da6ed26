/*
 * List item view that adds an action icon and a title container to ListItemView, using its own
 * layout. It reads the action icon and separator flag from XML in init, after the parent has run
 * its own init. It also overrides the icon setters so the title is indented by a large spacing
 * when no leading icon is shown and sits flush when one is.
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
public class ListItemActionIconView extends ListItemView {

    @InjectView(R.id.ichiba_list_item_title_container)
    protected View mTitleContainer;

    @InjectView(R.id.ichiba_list_item_action_icon)
    protected ImageView mActionIcon;

    /**
     * Static, so every instance uses the same layout; a subclass picks another one by overriding
     * getLayoutId.
     */
    private static @LayoutRes int layoutResId = R.layout.list_item_action_icon_view;

    public ListItemActionIconView(Context context) {
        super(context);
    }

    public ListItemActionIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public ListItemActionIconView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init(Context context, AttributeSet attrs, int defStyle) {
        super.init(context, attrs, defStyle);

        // Without attrs there is nothing to read, so the action icon and separator stay as the
        // layout and parent set them.
        if (attrs != null) {
            // Handle attributes in XML
            final TypedArray a = context.obtainStyledAttributes(attrs,
                    R.styleable.ListItemActionIconView, defStyle, 0);

            // Set action icon drawable resource ID
            setActionIcon(a.getResourceId(0, -1));
            // Index 0, read just above, is the action icon resource and yields -1 when absent,
            // which setActionIcon skips. Index 1 is the separator flag, false by default.
            setIsSeparatorShowing(a.getBoolean(1, false));

            a.recycle();
        }
    }

    @Override
    public void setIcon(int resourceId) {
        super.setIcon(resourceId);

        // Here -1 stands for no icon, so the title gets the large left spacing; for any other id
        // this override leaves the padding alone.
        if (resourceId == -1) {
            setTitleLeftPadding(getResources().getDimensionPixelSize(R.dimen.spacing_large));
        }
    }

    @Override
    public void setIcon(@Nullable Drawable icon) {
        super.setIcon(icon);

        setTitleLeftPadding(icon == null ? getResources().getDimensionPixelSize(R.dimen.spacing_large) : 0);

    }

    private void setTitleLeftPadding(int paddingLeft){
        // Only the left padding changes; the other three sides are read back and reapplied
        // unchanged.
        mTitleContainer.setPadding(paddingLeft, mTitleContainer.getPaddingTop(),
                mTitleContainer.getPaddingRight(), mTitleContainer.getPaddingBottom());
    }

    @Override
    protected int getLayoutId() {
        return layoutResId;
    }

    public void setActionIcon(@DrawableRes int resId) {
        // -1 is skipped, so passing it leaves any shown icon in place instead of hiding it.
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
}
