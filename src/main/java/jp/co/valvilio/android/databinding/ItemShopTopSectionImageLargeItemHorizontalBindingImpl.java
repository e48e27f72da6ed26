/*
 * Binds a horizontal large-image item. One `mapBindings` pass over the root fills a five-slot
 * array; the four id-mapped views go to the parent type and the `ConstraintLayout` root stays
 * here. No variables or observed fields are bound, so `invalidateAll`, `hasPendingBindings` and
 * `executeBindings` only set, test and clear `mDirtyFlags`.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

public class ItemShopTopSectionImageLargeItemHorizontalBindingImpl
        extends ItemShopTopSectionImageLargeItemHorizontalBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to an index in the bindings array. Indices 1 to 4 are used, so the array
        // needs size 5, with index 0 for the root.
        sViewsWithIds.put(R.id.shop_top_image_large_image, 1);
        sViewsWithIds.put(R.id.shop_top_image_large_caption, 2);
        sViewsWithIds.put(R.id.shop_top_image_large_image_first, 3);
        sViewsWithIds.put(R.id.shop_top_image_large_caption_largest, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ItemShopTopSectionImageLargeItemHorizontalBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 5 as the array size; adding an id with index 5 would also need this raised to 6.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds
                ));
    }

    public ItemShopTopSectionImageLargeItemHorizontalBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the index order: index 2 becomes `caption`, 4
        // `captionLargest`, 1 `image` and 3 `imageFirst`, matching the ids put in `sViewsWithIds`.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (NetworkImageView) bindings[1]
                , (View) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves `mDirtyFlags` at 1 and schedules a rebind, so `hasPendingBindings` is true until
        // `executeBindings` runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
