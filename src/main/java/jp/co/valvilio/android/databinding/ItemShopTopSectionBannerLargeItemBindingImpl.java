/*
 * Binds a large-banner item view. One `mapBindings` pass over the root collects the root
 * `ConstraintLayout` and the `NetworkImageView` with id `large_banner`, and both go to the parent
 * type. No variables or observable fields are bound, so the dirty-flag methods only track whether
 * a rebind is still pending.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

public class ItemShopTopSectionBannerLargeItemBindingImpl extends ItemShopTopSectionBannerLargeItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // This view takes slot 1 in the bindings array, and slot 0 holds the root, so the array
        // size given to `mapBindings` must be at least 2.
        sViewsWithIds.put(R.id.large_banner, 1);
    }

    /**
     * Bit mask of pending work. It starts with all bits set, `invalidateAll` sets it to 1, and
     * `executeBindings` clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public ItemShopTopSectionBannerLargeItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // `mapBindings` fills an array of size 2: index 0 gets the root layout and index 1 gets
        // the view mapped in `sViewsWithIds`.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds
                ));
    }

    public ItemShopTopSectionBannerLargeItemBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (NetworkImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and asks for a rebind, so `hasPendingBindings` reports true until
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
