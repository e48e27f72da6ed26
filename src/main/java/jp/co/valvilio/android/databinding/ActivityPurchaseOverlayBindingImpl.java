/*
 * Binds a layout whose one mapped view is its root FrameLayout, with no variables or observed
 * fields. The constructor maps a one-slot array, passes slot 0 to the parent, tags the root and
 * marks itself dirty, and executeBindings only zeroes that mark.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityPurchaseOverlayBindingImpl extends ActivityPurchaseOverlayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * No id-based lookups, so the one slot comes from the tagged root view.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes = null;

    /**
     * -1 until construction finishes, 1 after any invalidateAll, 0 after executeBindings.
     */
    public long dirtyFlags = -1L;

    public ActivityPurchaseOverlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdIndexes));
    }

    public ActivityPurchaseOverlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
        );
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag to 1 under the lock, then asks the base class to schedule a rebind once the
     * lock is free.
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
     * Every variable id is reported as set; nothing is stored.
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
        // No views take data, so a rebind only marks the binding clean.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
