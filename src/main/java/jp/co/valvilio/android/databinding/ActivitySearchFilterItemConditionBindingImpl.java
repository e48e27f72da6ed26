/*
 * Binds a layout mapped to a single root FrameLayout, with no variables or observed fields. The
 * constructor maps one slot, passes it to the parent, resets the root's tags and invalidates, so a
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

public class ActivitySearchFilterItemConditionBindingImpl extends ActivitySearchFilterItemConditionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Null, so mapBindings fills slot 0 from the tagged root and looks up nothing by id.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes = null;

    /**
     * Starts with every bit set; invalidateAll makes it 1 and executeBindings makes it 0, the only
     * idle value.
     */
    public long dirtyFlags = -1L;

    public ActivitySearchFilterItemConditionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdIndexes));
    }

    public ActivitySearchFilterItemConditionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
        );
        // The root's layout tag is cleared before setRootTag puts this binding on it.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use.
     */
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
     * Any variable id is reported as set, with nothing kept.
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
        // With nothing to bind, the rebind just zeroes the flag under the lock.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
