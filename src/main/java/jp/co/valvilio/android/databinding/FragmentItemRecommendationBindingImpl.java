/*
 * Wraps an inflated item-recommendation layout whose root is a CoordinatorLayout and hands its
 * views to the FragmentItemRecommendationBinding fields. The first constructor has mapBindings
 * walk the view tree into a 12-slot array, placing each view that has an id by the sViewsWithIds
 * table. The second constructor casts those slots into the superclass fields, keeps slot 0 as
 * rootLayout, then calls invalidateAll. The single dirty flag is set by invalidateAll and cleared
 * by executeBindings, so hasPendingBindings is true only between those calls, and no step here
 * writes to any view.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.valvilio.android.R;

public class FragmentItemRecommendationBindingImpl extends FragmentItemRecommendationBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to its own slot index, which the second constructor reads back; for example
        // R.id.cart_button goes to slot 3, which is cast to CartButton, so renumbering one side
        // without the other would hand a field the wrong view or throw ClassCastException.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.cart_button, 3);
        sViewsWithIds.put(R.id.no_item_container, 4);
        sViewsWithIds.put(R.id.error_container, 5);
        sViewsWithIds.put(R.id.reload_button, 6);
        sViewsWithIds.put(R.id.maintenance_container, 7);
        sViewsWithIds.put(R.id.list_container, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.item_count, 10);
        sViewsWithIds.put(R.id.progress_bar, 11);
    }
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public FragmentItemRecommendationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one slot for the root plus the 11 mapped ids, and it must stay above the largest
        // index in sViewsWithIds (11, the progress bar).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentItemRecommendationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.valvilio.ichiba.widget.button.CartButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (fr.castorflex.android.smoothprogressbar.SmoothProgressBar) bindings[11]
            , (jp.co.valvilio.ichiba.widget.recyclerview.RecyclerView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the requested rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
