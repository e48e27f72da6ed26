/*
 * Binds the ranking item layout to the sixteen typed fields of its base class. The two-argument
 * constructor has mapBindings fill a seventeen-slot array from the id table below. The
 * three-argument constructor casts each slot into the base constructor and keeps slot 0 as a
 * NestedCoordinatorLayout root. No variables or observable fields exist, so state is one
 * dirty-flag word: invalidateAll sets it and requests a rebind, executeBindings clears it without
 * changing any view, and hasPendingBindings reports whether it is non-zero.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.widget.button.FilterButton;
import jp.co.valvilio.ichiba.widget.button.ViewModeButton;
import jp.co.valvilio.lib.ui.coordinatorlayout.NestedCoordinatorLayout;

public class FragmentRankingItemBindingImpl extends FragmentRankingItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 16 follow the order the ids are registered here, which is not the order the
        // base constructor takes them in.
        sViewsWithIds.put(R.id.divider_2, 1);
        sViewsWithIds.put(R.id.genre_container, 2);
        sViewsWithIds.put(R.id.genre_name, 3);
        sViewsWithIds.put(R.id.genre_drop_down, 4);
        sViewsWithIds.put(R.id.divider_3, 5);
        sViewsWithIds.put(R.id.action_menu_container, 6);
        sViewsWithIds.put(R.id.filter_button, 7);
        sViewsWithIds.put(R.id.view_mode_button, 8);
        sViewsWithIds.put(R.id.no_item_container, 9);
        sViewsWithIds.put(R.id.error_container, 10);
        sViewsWithIds.put(R.id.reload_container, 11);
        sViewsWithIds.put(R.id.maintenance_container, 12);
        sViewsWithIds.put(R.id.list_container, 13);
        sViewsWithIds.put(R.id.swipe_refresh_view, 14);
        sViewsWithIds.put(R.id.recycler_view, 15);
        sViewsWithIds.put(R.id.progress_bar, 16);
    }
    @NonNull
    public final NestedCoordinatorLayout root;

    public FragmentRankingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the sixteen ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentRankingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is matched to its base-class parameter by id. For example, the first parameter
        // (actionMenuContainer) reads slot 6, which action_menu_container maps to. The second
        // (divider2) reads slot 1 from divider_2. The fourth (errorContainer) reads slot 10, not
        // the slot of another NestedScrollView. A view of the wrong class in any slot throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[6]
            , (View) bindings[1]
            , (View) bindings[5]
            , (NestedScrollView) bindings[10]
            , (FilterButton) bindings[7]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[13]
            , (NestedScrollView) bindings[12]
            , (NestedScrollView) bindings[9]
            , (SmoothProgressBar) bindings[16]
            , (RecyclerView) bindings[15]
            , (LinearLayout) bindings[11]
            , (SwipeRefreshLayout) bindings[14]
            , (ViewModeButton) bindings[8]
            );
        // The root is held as the library's NestedCoordinatorLayout, so the layout's top view must
        // be that class or the cast fails.
        this.root = (NestedCoordinatorLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // After this call the flag is 1 and a pass is scheduled, so hasPendingBindings returns
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The write is made under the instance lock, the same lock hasPendingBindings and
                // executeBindings take, so every access to the flag is serialized.
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called after the lock is released; it asks ViewDataBinding to schedule
        // a pass that later reaches executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as accepted, though nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change can mark the binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing bound, clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
