/*
 * Binds the item screen recommend item layout with no variables or observed fields. Construction
 * maps one root view, tags it and calls invalidateAll, and executeBindings only clears the dirty
 * flag, so hasPendingBindings turns false after the first bind.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityItemScreenRecommendItemBindingImpl extends ActivityItemScreenRecommendItemBinding {

    /**
     * Null, so mapBindings maps no included layouts and no id-mapped children.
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
     * Guarded by this: -1 initially, 1 after invalidateAll, 0 after executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityItemScreenRecommendItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View _root) {
        // One slot for the root view, at index 0.
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 1, sIncludes, sViewsWithIds));
    }

    public ActivityItemScreenRecommendItemBindingImpl(DataBindingComponent bindingComponent, View _root, Object[] _bindings) {
        super(bindingComponent, _root, 0, (FrameLayout) _bindings[0]);
        // Clears the root's layout tag before setRootTag attaches this binding.
        this.itemScreenRecommendItemRoot.setTag(null);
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
        // Returns true for any id; the value is not kept.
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
