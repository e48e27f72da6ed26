/*
 * Binds a layout that captures only its root ConstraintLayout and tracks rebind state with one
 * dirty flag, with no variables or observed fields. Construction maps the view tree into a
 * one-slot array, keeps slot 0 as the root, attaches this binding to the root view and marks it
 * dirty. invalidateAll sets the flag and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSearchResultCpcItemGridBindingImpl extends ItemSearchResultCpcItemGridBinding  {
    /**
     * Nonzero while a rebind is pending. The -1 start value is replaced by 1 when the constructor
     * calls invalidateAll, and executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIds = null;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemSearchResultCpcItemGridBindingImpl(@Nullable DataBindingComponent root, @NonNull View view) {
        // Asks for a single slot because there are no view ids or included layouts, so the only
        // collected view is the tagged root at index 0.
        this(root, view, ViewDataBinding.mapBindings(root, view, 1, includedLayouts, viewIds));
    }

    public ItemSearchResultCpcItemGridBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root. setRootTag then stores this
        // binding on the root view so it can be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending. The write is done under the instance lock so
            // hasPendingBindings and executeBindings see it consistently.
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
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base class is 0, so no observable is registered and
        // there is never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag. No view is written, so after this call hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
