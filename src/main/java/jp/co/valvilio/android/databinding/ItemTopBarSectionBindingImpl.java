/*
 * Turns an inflated top bar section tree into typed fields and keeps a single dirty flag, for a
 * layout with no variables. Construction runs in two steps: the view-only constructor collects an
 * eighteen-slot array, and the array constructor casts slots into the base constructor, stores
 * slot 0, re-tags the root and queues a first pass. invalidateAll, hasPendingBindings and
 * executeBindings each lock this instance around the flag. One sets it, one reads it and one
 * clears it.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the top bar section. Its root ConstraintLayout is held here, and the seventeen id'd views go
 * to the base class.
 */
public class ItemTopBarSectionBindingImpl extends ItemTopBarSectionBinding  {

    /**
     * Null because no included layouts need bindings of their own, so mapBindings gets none to
     * create.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each resource id to the array slot that mapBindings fills with that view.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 17 in this order. The casts below refer to them by number, so an
        // id's index and its cast must change together.
        sViewsWithIds.put(jp.co.valvilio.android.R.id.section_title, 1);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.top_bar_container, 2);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.header_container, 3);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.point_container, 4);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.point_rate_divider, 5);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.point_info_text, 6);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.super_deal_banner_container, 7);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.super_deal_divider, 8);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.super_deal_banner, 9);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.review_container, 10);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.review_divider, 11);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.review_btn, 12);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.shop_bookmark_container, 13);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.divider, 14);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.item_detail_bookmark_shop_button_icon, 15);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.item_detail_bookmark_shop_button, 16);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.share_button, 17);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemTopBarSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 18 is the root plus seventeen ids, so the largest index, 17, must stay below
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ItemTopBarSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list follows the base constructor's parameter order, not slot order. It opens with
        // slot 14, R.id.divider, as a plain View, then slot 3, header_container, as a
        // ListItemActionNetworkIconView, and ends with slot 2, top_bar_container. A cast that
        // disagrees with the layout's view type throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[14]
            , (jp.co.valvilio.ichiba.views.ListItemActionNetworkIconView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            , (jp.co.valvilio.ichiba.views.ReviewButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Assigned after super because a final field of this class cannot be set before the super
        // call returns. Its tag is then cleared, and setRootTag records this binding on root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The initializer has just set all 64 flag bits. invalidateAll replaces them with 0x1 and
        // asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, since no variables or observables need bits of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones initial value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // True for every variableId, with nothing stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables exist, so there is never a field change to rebind for.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work, since no expression updates a view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
