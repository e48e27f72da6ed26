/*
 * Binds a layout whose only mapped view is the root FrameLayout, carrying no variables or observed
 * fields. Construction maps one slot, hands slot 0 to the parent, tags the root and invalidates,
 * leaving a rebind pending until executeBindings resets the dirty flag to 0.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivitySearchFilterConditionBindingImpl extends ActivitySearchFilterConditionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * No id lookups, so the single slot comes from the tagged root.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes = null;

    /**
     * -1 when created, 1 after invalidateAll, 0 after executeBindings; any value other than 0
     * means a rebind is pending.
     */
    public long dirtyFlags = -1L;

    public ActivitySearchFilterConditionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdIndexes));
    }

    public ActivitySearchFilterConditionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
        );
        // Removes the root's mapping tag before setRootTag records this binding there.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only the flag write is locked; requestRebind is called once the lock is released.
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
     * Reports every variable id as set while storing nothing.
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
        // No view takes data, so clearing the flag is all that happens.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
