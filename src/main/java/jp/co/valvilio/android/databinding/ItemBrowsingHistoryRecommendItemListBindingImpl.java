/*
 * Attaches a recommended-item row with a FrameLayout root to its views. The two-argument
 * constructor maps the tree into 15 slots via the id table from the static block. The
 * three-argument constructor casts fourteen of them into the base fields, keeps slot 0 as
 * rootLayout, registers this binding on the root and marks it dirty. The row has no variables or
 * observed fields, so rebinding only toggles bit 0 of mDirtyFlags under the instance lock.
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

public class ItemBrowsingHistoryRecommendItemListBindingImpl extends ItemBrowsingHistoryRecommendItemListBinding {

    // Views
    @NonNull
    public final FrameLayout rootLayout;

    public ItemBrowsingHistoryRecommendItemListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 slots are the root at 0 plus the fourteen ids registered in the static block at 1
        // to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public ItemBrowsingHistoryRecommendItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's alphabetical order, so the indices jump around. For
        // example, R.id.item_image is 2 and R.id.shop_image is 3, and both land in
        // NetworkImageView fields, so mixing them up would show each picture in the other's place.
        super(bindingComponent, root, 0, (FlowLayout) bindings[7], (TextView) bindings[10], (ConstraintLayout) bindings[1], (NetworkImageView) bindings[2], (TextView) bindings[5], (TextView) bindings[8], (ConstraintLayout) bindings[6], (ImageView) bindings[14], (RatingStarsView) bindings[11], (TextView) bindings[12], (ConstraintLayout) bindings[13], (TextView) bindings[9], (NetworkImageView) bindings[3], (TextView) bindings[4]);

        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);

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
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Drops the value and reports success for any id.
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, since with no variables there are no view
            // updates to make.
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
        sViewsWithIds.put(R.id.shop_image, 3);
        sViewsWithIds.put(R.id.shop_name, 4);
        sViewsWithIds.put(R.id.item_name, 5);
        sViewsWithIds.put(R.id.left_container, 6);
        sViewsWithIds.put(R.id.flow_layout, 7);
        sViewsWithIds.put(R.id.item_price, 8);
        sViewsWithIds.put(R.id.shipping_fee, 9);
        sViewsWithIds.put(R.id.free_shipping, 10);
        sViewsWithIds.put(R.id.review_average, 11);
        sViewsWithIds.put(R.id.review_total, 12);
        sViewsWithIds.put(R.id.right_container, 13);
        sViewsWithIds.put(R.id.overflow_menu, 14);
    }
    public long mDirtyFlags = -1L;
}
