/*
 * Builds the browsing-history fragment binding around a NestedCoordinatorLayout root. The static
 * table gives seventeen ids the slots 1 to 17. mapBindings fills an eighteen-slot array with the
 * root at 0, and the second constructor casts each slot and passes it to
 * FragmentBrowsingHistoryItemBinding in that class's parameter order. With no variables or
 * observed fields, mDirtyFlags is the only state: invalidateAll sets it to 1 and requests a
 * rebind, and executeBindings resets it to 0.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.android.R;
import jp.co.valvilio.lib.ui.coordinatorlayout.NestedCoordinatorLayout;

/**
 * A concrete implementation of {@link FragmentBrowsingHistoryItemBinding}.
 */
public class FragmentBrowsingHistoryItemBindingImpl extends FragmentBrowsingHistoryItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * R.id.divider_2 takes slot 3, and every later id sits one index higher than in the
     * bookmarked-shop table. For example, R.id.recycler_view is 16 here instead of 15.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.divider_2, 3);
        sViewsWithIds.put(R.id.action_menu_container, 4);
        sViewsWithIds.put(R.id.edit_button, 5);
        sViewsWithIds.put(R.id.sort_button, 6);
        sViewsWithIds.put(R.id.view_mode_button, 7);
        sViewsWithIds.put(R.id.edit_menu_container, 8);
        sViewsWithIds.put(R.id.cancel_button, 9);
        sViewsWithIds.put(R.id.delete_button, 10);
        sViewsWithIds.put(R.id.no_item_container, 11);
        sViewsWithIds.put(R.id.error_container, 12);
        sViewsWithIds.put(R.id.reload_container, 13);
        sViewsWithIds.put(R.id.maintenance_container, 14);
        sViewsWithIds.put(R.id.list_container, 15);
        sViewsWithIds.put(R.id.recycler_view, 16);
        sViewsWithIds.put(R.id.progress_bar, 17);
    }

    /**
     * Declared as NestedCoordinatorLayout, so the view at slot 0 must be that class for the cast
     * below to succeed.
     */
    @NonNull
    public final NestedCoordinatorLayout rootLayout;
    // dirty flag
    public long mDirtyFlags = -1L;

    public FragmentBrowsingHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root) {
        // 18 covers the root slot plus seventeen ids. Raising the highest index in the table
        // without raising this number would put a mapped view outside the array.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 18, sIncludes, sViewsWithIds));
    }

    public FragmentBrowsingHistoryItemBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent
        , View _root
        , Object[] bindings
    ) {
        // Casts follow the parent's alphabetical parameters, so the index list starts 4, 1, 9, 10,
        // 3. Slot 3 here is the divider passed as dividerTwo. The NestedScrollView slots 12, 14
        // and 11 share a type, so a swapped index would compile.
        super(_bindingComponent, _root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (jp.co.valvilio.ichiba.widget.button.CloseButton) bindings[9]
            , (jp.co.valvilio.ichiba.widget.button.DeleteButton) bindings[10]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (fr.castorflex.android.smoothprogressbar.SmoothProgressBar) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (jp.co.valvilio.ichiba.widget.button.SortButton) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (jp.co.valvilio.ichiba.widget.button.ViewModeButton) bindings[7]
        );
        rootLayout = (jp.co.valvilio.lib.ui.coordinatorlayout.NestedCoordinatorLayout) bindings[0];
        // Clears the tag on the slot 0 view before setRootTag stores this binding on the root.
        rootLayout.setTag(null);
        setRootTag(_root);
        // Runs after all fields are assigned, so the first rebind acts on a complete binding.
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
            // Nonzero means a rebind is still due, and that includes the all-ones value held
            // before the constructor body runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
}
