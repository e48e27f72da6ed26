/*
 * Binds a layout whose root is a NestedCoordinatorLayout with ten views that have ids. The static
 * table turns each id into a slot, mapBindings collects an eleven-slot array from the root, and
 * the second constructor casts slots 1 to 10 into the superclass fields. No variables or
 * observable fields are declared, so the binding lifecycle only sets, reports and clears
 * mDirtyFlags.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.valvilio.android.R;

public class FragmentReviewItemBindingImpl extends FragmentReviewItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ten ids take slots 1 to 10, and slot 0 holds the root, which is why mapBindings is given
        // a size of 11. Adding a view needs a new slot here, a larger size, and a matching cast
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.action_menu_container, 3);
        sViewsWithIds.put(R.id.filter_button, 4);
        sViewsWithIds.put(R.id.sort_button, 5);
        sViewsWithIds.put(R.id.error_container, 6);
        sViewsWithIds.put(R.id.reload_container, 7);
        sViewsWithIds.put(R.id.maintenance_container, 8);
        sViewsWithIds.put(R.id.list_container, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
    }

    // views
    @NonNull
    public final jp.co.valvilio.lib.ui.coordinatorlayout.NestedCoordinatorLayout mboundView0;

    public FragmentReviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentReviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the superclass order, not the slot order. For example,
        // actionMenuContainer is taken from bindings[3] and recyclerView from bindings[10]. Each
        // cast throws ClassCastException if the view with that id has a different type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (jp.co.valvilio.ichiba.widget.button.FilterButton) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (jp.co.valvilio.ichiba.widget.button.SortButton) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // The root view must be a NestedCoordinatorLayout, or this cast fails at construction.
        this.mboundView0 = (jp.co.valvilio.lib.ui.coordinatorlayout.NestedCoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings to run later, so the views are not touched
        // synchronously here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock makes this read see the latest write from invalidateAll or executeBindings. In
        // Java, a plain long is not guaranteed to be written atomically between threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the method reports success for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, which matches the 0 passed as localFieldCount, so a
        // change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so executing the bindings only marks the binding
        // as clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
