/*
 * Binds the same four views as FragmentSearchFilterReviewBindingImpl, under the same ids and slot
 * numbers, to a CoordinatorLayout root for FragmentSearchFilterReviewBinding. Construction maps
 * the view tree, casts each slot, tags the root and then calls invalidateAll so that a first
 * rebind is scheduled. That rebind only clears mDirtyFlags.
 */
package jp.co.valvilio.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSearchFilterReviewBindingSw600dpImpl extends FragmentSearchFilterReviewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final android.util.SparseIntArray viewIds;

    static {
        includedLayouts = null;
        viewIds = new android.util.SparseIntArray();
        // These slot numbers must match the indices cast in the three-argument constructor;
        // reordering one without the other would hand the superclass a view of the wrong type and
        // fail the cast.
        viewIds.put(jp.co.valvilio.android.R.id.toolbar, 1);
        viewIds.put(jp.co.valvilio.android.R.id.title, 2);
        viewIds.put(jp.co.valvilio.android.R.id.cart_button, 3);
        viewIds.put(jp.co.valvilio.android.R.id.recycler_view, 4);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentSearchFilterReviewBindingSw600dpImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull android.view.View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    public FragmentSearchFilterReviewBindingSw600dpImpl(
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
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the instance lock, then asks ViewDataBinding to schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any bit of mDirtyFlags is set, for example 0x1 after invalidateAll; false once
     * executeBindings has reset it to 0.
     */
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

    /**
     * Nothing is bound to the views, so running the bindings only resets the flags to zero, which
     * makes hasPendingBindings return false.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
