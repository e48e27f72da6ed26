/*
 * Binds a layout mapped to a single root FrameLayout, with no variables and no observed fields.
 * Construction maps one slot, hands slot 0 to the parent, clears and resets the root's tags and
 * calls invalidateAll, so a rebind is queued until executeBindings clears the dirty value.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityPurchaseHistorySearchBindingImpl extends ActivityPurchaseHistorySearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * With no id table, the only slot mapBindings fills is index 0, the root.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes = null;

    /**
     * Worked sequence: -1 at creation, 1 after invalidateAll, 0 after executeBindings; any nonzero
     * value counts as pending.
     */
    public long dirtyFlags = -1L;

    public ActivityPurchaseHistorySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdIndexes));
    }

    public ActivityPurchaseHistorySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
        );
        // The root's layout tag is dropped before setRootTag puts this binding there instead.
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
     * Returns true whenever dirtyFlags is nonzero, such as right after construction, and false
     * once executeBindings has run.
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
     * Accepts any id and value as set, keeping none of them.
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
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
