/*
 * Binds the item X detail layout with no variables or observed fields. The constructor maps the
 * root view, tags it and calls invalidateAll, and executeBindings only resets the dirty flag, so
 * no view is updated from data.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityItemXDetailBindingImpl extends ActivityItemXDetailBinding {

    /**
     * Both null, so only the root view is mapped.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Read and written under the lock on this: -1, then 1 from invalidateAll, then 0 after a bind.
     */
    public long mDirtyFlags = -1L;

    public ActivityItemXDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View _root) {
        // A slot count of 1 leaves just index 0, the root FrameLayout.
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 1, sIncludes, sViewsWithIds));
    }

    public ActivityItemXDetailBindingImpl(DataBindingComponent bindingComponent, View _root, Object[] _bindings) {
        super(bindingComponent, _root, 0, (FrameLayout) _bindings[0]);
        // Drops the root's layout tag so that setRootTag can tie this binding to the root.
        this.itemXDetailRoot.setTag(null);
        setRootTag(_root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and stores nothing.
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
}
