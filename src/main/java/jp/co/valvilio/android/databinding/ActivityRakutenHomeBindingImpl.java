/*
 * Binds a layout whose root ConstraintLayout is held by the concrete class itself, with no
 * variables or observed fields. The constructor maps one slot, calls the parent, then stores slot
 * 0, tags the root and invalidates; executeBindings only clears the dirty mark.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityRakutenHomeBindingImpl extends ActivityRakutenHomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdIndexes = null;

    /**
     * Starts at -1, becomes 1 after invalidateAll and 0 after executeBindings; any nonzero value
     * counts as pending.
     */
    public long dirtyFlags = -1L;

    /**
     * Assigned from bindings[0] in the three-argument constructor after super returns, because the
     * parent has no view field to hold it.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * Writes 1 under the lock, then calls requestRebind outside it.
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
     * Every id is reported as set, with nothing stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ActivityRakutenHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdIndexes));
    }

    public ActivityRakutenHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root found by tag; it must be stored before setTag on the next line uses
        // it.
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Runs last, once constraintLayout and the root tag are set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No data is applied, so the rebind only zeroes the flag.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
