/*
 * Binds the ranking item filter layout's six views to typed fields. mapBindings collects them into
 * a seven-slot array from the id table, the constructor casts each slot into the base class, and
 * slot 0 is kept as the root CoordinatorLayout. The class has no variables or observed fields, so
 * its one piece of state is the dirty flag. invalidateAll raises it and schedules a pass,
 * executeBindings lowers it, and hasPendingBindings reads it under the instance lock.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.valvilio.android.R;

public class FragmentRankingItemFilterBindingImpl extends FragmentRankingItemFilterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The clear and save buttons sit in slots 5 and 6, and the constructor reads them back by
        // these numbers.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.button_container, 4);
        sViewsWithIds.put(R.id.clear_button, 5);
        sViewsWithIds.put(R.id.save_button, 6);
    }
    @NonNull
    public final CoordinatorLayout root;

    public FragmentRankingItemFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the six ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentRankingItemFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not the slot order: slot 4 (button_container)
        // goes first, then slot 5 (clear_button), slot 3 (recycler_view) and slot 6 (save_button).
        // The title is cast to AppCompatTextView, so a plain TextView in the layout would fail
        // here.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (AppCompatButton) bindings[5]
            , (RecyclerView) bindings[3]
            , (AppCompatButton) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (Toolbar) bindings[1]
            );
        this.root = (CoordinatorLayout) bindings[0];
        // Clearing the root's tag comes before setRootTag stores this binding on the view.
        this.root.setTag(null);
        setRootTag(root);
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
        // Returns true for every id while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so the pass only resets the flag under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
