/*
 * Binds a ConstraintLayout-rooted layout to FragmentSearchFilterSortPopupBinding by locating one
 * recycler view by id. mapBindings fills a two-entry array, with slot 0 the root and slot 1 the
 * recycler view. The constructor casts both, tags the root and calls invalidateAll. No variables
 * or observed fields exist, so executeBindings only clears mDirtyFlags.
 */
package jp.co.valvilio.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSearchFilterSortPopupBindingImpl extends FragmentSearchFilterSortPopupBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final android.util.SparseIntArray viewIds;

    static {
        includedLayouts = null;
        viewIds = new android.util.SparseIntArray();
        // This is the only id mapped; it takes slot 1 because slot 0 is the root, which gives the
        // array size of 2 used below.
        viewIds.put(jp.co.valvilio.android.R.id.recycler_view, 1);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSearchFilterSortPopupBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull android.view.View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
    }

    public FragmentSearchFilterSortPopupBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            Object[] bindings) {
        super(bindingComponent, root, 0,
                (jp.co.valvilio.ichiba.widget.recyclerview.RecyclerView) bindings[1]
        );
        // Unlike the other layouts here, this root is a ConstraintLayout, so this cast must change
        // if the layout's root element changes.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Any nonzero flag, such as the 0x1 set by invalidateAll, means a rebind is still due.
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
