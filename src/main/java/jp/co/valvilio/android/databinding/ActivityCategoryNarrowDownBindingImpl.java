/*
 * Binds the category narrow-down layout with no variables or observed fields. Construction maps
 * one root view, tags it and calls invalidateAll. executeBindings then only resets mDirtyFlags, so
 * hasPendingBindings turns from true to false without touching any view.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityCategoryNarrowDownBindingImpl extends ActivityCategoryNarrowDownBinding {

    /**
     * Both null: no included layouts and no extra id-mapped views, so only the root is mapped.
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
     * Accessed only inside synchronized blocks on this; for example -1, then 1, then 0 after a
     * bind.
     */
    public long mDirtyFlags = -1L;

    public ActivityCategoryNarrowDownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View _root) {
        // One slot for the root view at index 0.
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 1, sIncludes, sViewsWithIds));
    }

    public ActivityCategoryNarrowDownBindingImpl(DataBindingComponent bindingComponent, View _root, Object[] _bindings) {
        super(bindingComponent, _root, 0, (FrameLayout) _bindings[0]);
        // Clears the root's layout tag before setRootTag attaches this binding.
        this.categoryNarrowDownRoot.setTag(null);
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
