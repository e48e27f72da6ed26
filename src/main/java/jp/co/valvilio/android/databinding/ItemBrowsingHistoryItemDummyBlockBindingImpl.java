/*
 * Binds a layout whose only mapped view is its ConstraintLayout root. The constructor maps one
 * slot, keeps the root, registers this binding on it and marks everything dirty. There are no
 * variables or observed fields, so invalidateAll, hasPendingBindings and executeBindings only set,
 * test and clear one dirty bit in mDirtyFlags, under the instance lock.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemBrowsingHistoryItemDummyBlockBindingImpl extends ItemBrowsingHistoryItemDummyBlockBinding {

    // Views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemBrowsingHistoryItemDummyBlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps a one-slot array because neither an include table nor an id table exists. Slot 0
        // holds the root, which the next constructor reads as rootLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemBrowsingHistoryItemDummyBlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        // Stores this binding on the root view so it can later be fetched from that view.
        setRootTag(root);

        // Sets bit 0 and asks for a rebind. The pass that follows only clears it again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Takes no variables: the value is dropped and true is returned for any id.
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static
    {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;
}
