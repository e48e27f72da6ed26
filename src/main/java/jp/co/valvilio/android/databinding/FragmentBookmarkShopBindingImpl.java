/*
 * Builds the bookmarked-shop fragment binding around a NestedCoordinatorLayout root. The static
 * table gives sixteen view ids the slots 1 to 16. mapBindings fills a seventeen-slot array with
 * the root at 0, and the second constructor casts each slot and passes it to
 * FragmentBookmarkShopBinding in that class's field order. There are no variables or observed
 * fields, so mDirtyFlags is the only state: invalidateAll sets it to 1 and schedules a rebind, and
 * executeBindings clears it.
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
 * A concrete implementation of {@link FragmentBookmarkShopBinding}.
 */
public class FragmentBookmarkShopBindingImpl extends FragmentBookmarkShopBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 6 hold the app bar, toolbar and action-menu buttons, and 7 to 9 hold the edit
     * menu. 10 to 16 hold the list area, so R.id.progress_bar maps to 16 and becomes the
     * SmoothProgressBar argument.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.action_menu_container, 3);
        sViewsWithIds.put(R.id.edit_button, 4);
        sViewsWithIds.put(R.id.sort_button, 5);
        sViewsWithIds.put(R.id.view_mode_button, 6);
        sViewsWithIds.put(R.id.edit_menu_container, 7);
        sViewsWithIds.put(R.id.cancel_button, 8);
        sViewsWithIds.put(R.id.delete_button, 9);
        sViewsWithIds.put(R.id.no_item_container, 10);
        sViewsWithIds.put(R.id.error_container, 11);
        sViewsWithIds.put(R.id.reload_container, 12);
        sViewsWithIds.put(R.id.maintenance_container, 13);
        sViewsWithIds.put(R.id.list_container, 14);
        sViewsWithIds.put(R.id.recycler_view, 15);
        sViewsWithIds.put(R.id.progress_bar, 16);
    }

    /**
     * Declared as NestedCoordinatorLayout, so the view at slot 0 must be that class for the cast
     * below to succeed.
     */
    @NonNull
    public final NestedCoordinatorLayout rootLayout;
    // dirty flag
    public long mDirtyFlags = -1L;

    public FragmentBookmarkShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root) {
        // 17 is the root slot plus the sixteen mapped ids, and each index in sViewsWithIds must
        // stay below it.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 17, sIncludes, sViewsWithIds));
    }

    public FragmentBookmarkShopBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent
        , View _root
        , Object[] bindings
    ) {
        // Arguments follow the parent's alphabetical parameters, so the indexes go 3, 1, 8, 9 and
        // so on. The three NestedScrollView slots 11, 13 and 10 have the same type, so swapping
        // them would compile and silently bind the wrong containers.
        super(_bindingComponent, _root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (jp.co.valvilio.ichiba.widget.button.CloseButton) bindings[8]
            , (jp.co.valvilio.ichiba.widget.button.DeleteButton) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (fr.castorflex.android.smoothprogressbar.SmoothProgressBar) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (jp.co.valvilio.ichiba.widget.button.SortButton) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (jp.co.valvilio.ichiba.widget.button.ViewModeButton) bindings[6]
        );
        rootLayout = (jp.co.valvilio.lib.ui.coordinatorlayout.NestedCoordinatorLayout) bindings[0];
        // Clears the tag on the slot 0 view before setRootTag attaches this binding to the root.
        rootLayout.setTag(null);
        setRootTag(_root);
        // Last step, so the rebind it schedules sees every field assigned.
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
        // Any nonzero flag, including the initial all-ones value, counts as pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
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
            // No expressions exist, so resetting the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }
}
