/*
 * Binds a layout whose single mapped view is the root FrameLayout and that carries no variables or
 * observed fields. The constructor gathers one slot, passes it to the parent, retags the root and
 * schedules a rebind through invalidateAll; the rebind just zeroes the dirty mark.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityMemberInformationBindingImpl extends ActivityMemberInformationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Null, so mapBindings finds views by tag only and the one slot holds the root.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes = null;

    /**
     * Read and written only inside synchronized blocks, so a flag set on one thread is seen by
     * hasPendingBindings on another.
     */
    public long dirtyFlags = -1L;

    public ActivityMemberInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdIndexes));
    }

    public ActivityMemberInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
        );
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The lock covers only the flag write; requestRebind runs after it is released, so scheduling
     * never happens while holding this binding's monitor.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * With zero local fields there is nothing observed, so this reports no change for any field.
     */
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
