/*
 * Binds a layout with a CoordinatorLayout root to four views found by id: toolbar, title, cart
 * button and recycler view. These views are handed to the FragmentSearchFilterItemConditionBinding
 * superclass. The layout declares no variables and observes no fields, so the dirty-flag cycle
 * only records that one rebind is due. The constructor calls invalidateAll, which sets the flag
 * and schedules a rebind, and executeBindings clears it.
 */
package jp.co.valvilio.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSearchFilterItemConditionBindingSw600dpImpl
        extends FragmentSearchFilterItemConditionBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final android.util.SparseIntArray viewIds;

    static {
        includedLayouts = null;
        // Maps each view id to its slot in the array built by mapBindings; slot 0 is kept for the
        // root, so the ids start at 1.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(jp.co.valvilio.android.R.id.toolbar, 1);
        viewIds.put(jp.co.valvilio.android.R.id.title, 2);
        viewIds.put(jp.co.valvilio.android.R.id.cart_button, 3);
        viewIds.put(jp.co.valvilio.android.R.id.recycler_view, 4);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentSearchFilterItemConditionBindingSw600dpImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull android.view.View root) {
        // The array size of 5 covers the root at slot 0 plus the four mapped ids at slots 1 to 4.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    public FragmentSearchFilterItemConditionBindingSw600dpImpl(
            androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (jp.co.valvilio.ichiba.widget.button.CartButton) bindings[3],
                (jp.co.valvilio.ichiba.widget.recyclerview.RecyclerView) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2],
                (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag the root carried from inflation before setRootTag marks the root with
        // this binding.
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
