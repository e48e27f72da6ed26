/*
 * Connects a browsing-history list row, rooted in a FrameLayout, to its views. The short
 * constructor maps the tree into an 18-slot array using the id table filled in the static block.
 * The long constructor casts seventeen slots into the base class's fields and keeps slot 0 as
 * rootLayout. Because there are no layout variables or observed fields, the binding lifecycle
 * reduces to one dirty bit in mDirtyFlags, guarded by the instance lock.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.views.FlowLayout;
import jp.co.valvilio.ichiba.views.RatingStarsView;
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;
import jp.co.valvilio.ichiba.views.item.ShopImageView;
import jp.co.valvilio.ichiba.widget.button.CheckBox;
import jp.co.valvilio.ichiba.widget.label.ThankYouShopLabel;

public class ItemBrowsingHistoryItemListBindingImpl extends ItemBrowsingHistoryItemListBinding {

    // Views
    @NonNull
    public final FrameLayout rootLayout;

    public ItemBrowsingHistoryItemListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 slots are index 0 for the root and indices 1 through 17 for the seventeen ids
        // registered in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public ItemBrowsingHistoryItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so slots are taken out of
        // sequence. For example, R.id.checkbox maps to 17 but comes first in the call, while
        // R.id.thank_you_shop_label maps to 3 and comes last.
        super(bindingComponent, root, 0, (CheckBox) bindings[17], (FlowLayout) bindings[9], (TextView) bindings[12], (ConstraintLayout) bindings[1], (NetworkImageView) bindings[2], (TextView) bindings[7], (TextView) bindings[10], (ConstraintLayout) bindings[8], (ImageView) bindings[16], (RatingStarsView) bindings[13], (TextView) bindings[14], (ConstraintLayout) bindings[15], (TextView) bindings[11], (ShopImageView) bindings[5], (TextView) bindings[6], (TextView) bindings[4], (ThankYouShopLabel) bindings[3]);

        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);

        // Starts with bit 0 set, so the first rebind pass runs executeBindings, which just clears
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock used to write them, so a concurrent invalidateAll or
        // executeBindings is seen as a whole update.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_container, 1);
        sViewsWithIds.put(R.id.item_image, 2);
        sViewsWithIds.put(R.id.thank_you_shop_label, 3);
        sViewsWithIds.put(R.id.sold_out_label, 4);
        sViewsWithIds.put(R.id.shop_image, 5);
        sViewsWithIds.put(R.id.shop_name, 6);
        sViewsWithIds.put(R.id.item_name, 7);
        sViewsWithIds.put(R.id.left_container, 8);
        sViewsWithIds.put(R.id.flow_layout, 9);
        sViewsWithIds.put(R.id.item_price, 10);
        sViewsWithIds.put(R.id.shipping_fee, 11);
        sViewsWithIds.put(R.id.free_shipping, 12);
        sViewsWithIds.put(R.id.review_average, 13);
        sViewsWithIds.put(R.id.review_total, 14);
        sViewsWithIds.put(R.id.right_container, 15);
        sViewsWithIds.put(R.id.overflow_menu, 16);
        sViewsWithIds.put(R.id.checkbox, 17);
    }
    public long mDirtyFlags = -1L;
}
