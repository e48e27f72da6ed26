/*
 * Binds a layout whose root, icon, message and arrow views are collected into a four-slot array:
 * the root is at slot 0 and the others at the slots set in the static table. All four views are
 * passed to the base class in its arrow, icon, message, root order. Rebinding only clears a dirty
 * flag, because the binding has no variables or observed fields.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.android.R;

public class ItemSearchResultInfoBindingImpl extends ItemSearchResultInfoBinding  {
    /**
     * Nonzero means a rebind is pending. It becomes 1 in the constructor and is set to 0 by
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Assigns slots by resource id. Slot 0 belongs to the tagged root and is not listed.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The slots are icon 1, message 2 and arrow 3. With the root this makes the 4 slots
        // requested below.
        viewIds.put(R.id.icon, 1);
        viewIds.put(R.id.message, 2);
        viewIds.put(R.id.arrow, 3);
    }

    public ItemSearchResultInfoBindingImpl(@Nullable DataBindingComponent root, @NonNull View view) {
        this(root, view, ViewDataBinding.mapBindings(root, view, 4, includedLayouts, viewIds));
    }

    public ItemSearchResultInfoBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The slots are reordered for the base constructor: 3 (arrow) becomes arrowView, 1 (icon)
        // becomes iconView, 2 (message) becomes messageView and 0 becomes rootLayout.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[1],
                (TextView) bindings[2], (ConstraintLayout) bindings[0]
        );
        // The root field is set by super, so its mapping tag can be cleared immediately. This
        // binding is then stored on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind is requested only after all views are assigned.
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id is reported as accepted; no value is kept.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable change can reach this method.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; none of the four views is written.
            mDirtyFlags = 0;
        }
    }
}
