/*
 * Supplies FragmentSearchFilterSortBinding with the same toolbar, title, cart button and recycler
 * view, under the same ids and slots as FragmentSearchFilterSortBindingImpl. The constructor maps
 * the tree into a five-entry array and casts slots 1 to 4 to the superclass fields. It keeps slot
 * 0 as the CoordinatorLayout root, tags the root and calls invalidateAll. executeBindings later
 * just resets mDirtyFlags.
 */
package jp.co.valvilio.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSearchFilterSortBindingSw600dpImpl extends FragmentSearchFilterSortBinding {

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

    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentSearchFilterSortBindingSw600dpImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull android.view.View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    public FragmentSearchFilterSortBindingSw600dpImpl(
            androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            Object[] bindings) {
        // Argument order follows the superclass parameters, so the slots read 3, 4, 2, 1 rather
        // than in id order. The leading 0 tells ViewDataBinding there are no observed local
        // fields.
        super(bindingComponent, root, 0, (jp.co.valvilio.ichiba.widget.button.CartButton) bindings[3],
                (jp.co.valvilio.ichiba.widget.recyclerview.RecyclerView) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2],
                (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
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
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables to set; any id yields true and leaves the binding unchanged.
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
        // Uses the same instance lock as invalidateAll and hasPendingBindings, so reads and writes
        // of the 64-bit flag stay consistent across threads.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
