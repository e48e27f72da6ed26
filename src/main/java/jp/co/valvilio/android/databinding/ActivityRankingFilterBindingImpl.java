/*
 * Binds a layout mapped to a single root FrameLayout, with no variables or observed fields.
 * Construction maps one slot, hands it to the parent, resets the root's tags and invalidates, so a
 * rebind stays pending until executeBindings zeroes the dirty value.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityRankingFilterBindingImpl extends ActivityRankingFilterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * No views are found by id, so the one slot holds the tagged root.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes = null;

    /**
     * Example: -1 at creation, 1 after the constructor's invalidateAll, 0 after executeBindings.
     */
    public long dirtyFlags = -1L;

    public ActivityRankingFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdIndexes));
    }

    public ActivityRankingFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
        );
        // Drops the layout tag from the root before setRootTag puts this binding in its place.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag under the lock and schedules the rebind after releasing it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports every variable id as set and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so the rebind only marks the binding clean.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
