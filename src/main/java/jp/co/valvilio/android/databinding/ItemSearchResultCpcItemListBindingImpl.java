/*
 * Binds a layout whose only captured view is the root ConstraintLayout, keeping a single dirty
 * flag instead of any variables. The constructor collects the root into slot 0 of a one-slot
 * array, detaches its tag, registers this binding on it and calls invalidateAll. executeBindings
 * then resets the flag without touching any view, and hasPendingBindings reports whether that has
 * happened yet.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSearchResultCpcItemListBindingImpl extends ItemSearchResultCpcItemListBinding  {
    /**
     * Pending-rebind marker. It is set to 1 by invalidateAll during construction, so the initial
     * -1 is never observed through hasPendingBindings.
     */
    public long mDirtyFlags = -1L;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIds = null;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemSearchResultCpcItemListBindingImpl(@Nullable DataBindingComponent root, @NonNull View view) {
        // A size of 1 covers just the root, because viewIds and includedLayouts are both null and
        // there are no other views to collect.
        this(root, view, ViewDataBinding.mapBindings(root, view, 1, includedLayouts, viewIds));
    }

    public ItemSearchResultCpcItemListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Drops the tag that located the root during mapping. setRootTag then keys this binding to
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // True from invalidateAll until the next executeBindings. The check runs under the
            // same lock that guards the writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields nothing is ever observed, so false is always returned.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets the flag only; the layout has no bound expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
