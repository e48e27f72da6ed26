/*
 * Binds the bookmark list item layout with no variables or observed fields. The constructor maps
 * one root view, tags it and calls invalidateAll, and executeBindings only resets the dirty flag,
 * so hasPendingBindings reads true after invalidateAll and false after the next bind.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityBookmarkListItemBindingImpl extends ActivityBookmarkListItemBinding {

    /**
     * Both values are null, so mapBindings looks for no included layouts and no id-mapped child
     * views.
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
     * Read and written under the lock on this. For example, it starts at -1, becomes 1 from
     * invalidateAll, then 0 after executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityBookmarkListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View _root) {
        // One slot: index 0 receives the root FrameLayout.
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 1, sIncludes, sViewsWithIds));
    }

    public ActivityBookmarkListItemBindingImpl(DataBindingComponent bindingComponent, View _root, Object[] _bindings) {
        super(bindingComponent, _root, 0, (FrameLayout) _bindings[0]);
        // Drops the root's layout tag before setRootTag ties this binding to that view.
        this.bookmarkListItemRoot.setTag(null);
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
