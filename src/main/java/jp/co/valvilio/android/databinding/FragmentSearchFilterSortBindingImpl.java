/*
 * Binds a CoordinatorLayout-rooted layout to FragmentSearchFilterSortBinding. It finds four views
 * by id, casts them from the array returned by mapBindings and passes them to the superclass. The
 * layout has no variables and no observed fields, so the binding's only state is mDirtyFlags. That
 * flag is set by invalidateAll and cleared by executeBindings, which changes no view.
 */
package jp.co.valvilio.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSearchFilterSortBindingImpl extends FragmentSearchFilterSortBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final android.util.SparseIntArray viewIds;

    static {
        includedLayouts = null;
        viewIds = new android.util.SparseIntArray();
        viewIds.put(jp.co.valvilio.android.R.id.toolbar, 1);
        viewIds.put(jp.co.valvilio.android.R.id.title, 2);
        viewIds.put(jp.co.valvilio.android.R.id.cart_button, 3);
        viewIds.put(jp.co.valvilio.android.R.id.recycler_view, 4);
    }

    /**
     * Begins as -1L, with all bits set, so the binding reports pending work from the moment the
     * field is initialized; invalidateAll then narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentSearchFilterSortBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull android.view.View root) {
        // The 5 sizes the array for the root at index 0 and the ids numbered 1 to 4 in viewIds.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    public FragmentSearchFilterSortBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (jp.co.valvilio.ichiba.widget.button.CartButton) bindings[3],
                (jp.co.valvilio.ichiba.widget.recyclerview.RecyclerView) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2],
                (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after the views and the root tag are in place, so the scheduled rebind runs
        // against a fully constructed binding.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                break;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
