/*
 * Binds a layout whose only mapped view is the LinearLayout root, exposed as sectionContainer,
 * with no variables or observed fields. Both constructors end in invalidateAll, which sets the
 * dirty flag to 1 and asks for a rebind. executeBindings only clears that flag, so
 * hasPendingBindings reports true from construction until the first binding pass runs.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemBtoSectionBindingImpl extends ItemBtoSectionBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds =
            null;

    public ItemBtoSectionBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slot 0 of the mapped array is the root. The 0 passed as localFieldCount means no
        // observable fields are tracked.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0]);
        this.sectionContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ItemBtoSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a one-slot array. Both static tables are null, so only the root is
        // mapped.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 1,
                        sIncludes,
                        sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
