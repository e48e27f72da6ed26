/*
 * Binds a layout whose one mapped view is the root FrameLayout, with no variables and no observed
 * fields. The constructor maps a single slot, passes slot 0 to the parent, retags the root and
 * marks itself dirty; executeBindings only clears that mark.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivitySearchFilterAsurakuBindingImpl extends ActivitySearchFilterAsurakuBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * With no id table, mapBindings finds views by tag only, so slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes = null;

    /**
     * Guarded by this binding's lock; only 0 reads as no pending work.
     */
    public long dirtyFlags = -1L;

    public ActivitySearchFilterAsurakuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdIndexes));
    }

    public ActivitySearchFilterAsurakuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
        );
        // The root's mapping tag is cleared before setRootTag stores this binding on it.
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
     * True from construction until executeBindings runs, for example while the flag is -1 or 1.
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
        // Zeroing the flag under the lock is the whole rebind.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
