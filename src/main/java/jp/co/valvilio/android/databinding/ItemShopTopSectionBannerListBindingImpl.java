/*
 * Builds the banner-list binding from an inflated view. `mapBindings` finds the root
 * `ConstraintLayout` and the `RecyclerView` with id `shop_top_banner_list`; the list goes to the
 * parent type and the root is kept here. Nothing is bound from variables, so `executeBindings`
 * just clears the dirty flags that `invalidateAll` sets.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.valvilio.android.R;

public class ItemShopTopSectionBannerListBindingImpl extends ItemShopTopSectionBannerListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // This view takes index 1 of the bindings array; the size 2 passed to `mapBindings` leaves
        // index 0 for the root.
        sViewsWithIds.put(R.id.shop_top_banner_list, 1);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ItemShopTopSectionBannerListBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds
                ));
    }

    public ItemShopTopSectionBannerListBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        // Index 0 must be the `ConstraintLayout` root, or this cast throws `ClassCastException`.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag; `setRootTag` then stores this binding against `root` so it
        // can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
