/*
 * Binds the buy-again layout with no variables or observed fields. The constructor maps the single
 * root view, tags it and marks everything dirty, and executeBindings only clears that mark, so no
 * view is ever updated from data.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityBuyAgainBindingImpl extends ActivityBuyAgainBinding {

    /**
     * Null, so mapBindings maps no included layouts and no child views by id.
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
     * Dirty bits guarded by this: -1 at first, 1 after invalidateAll, 0 once executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public ActivityBuyAgainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View _root) {
        // A slot count of 1 holds only the root, read as index 0 below.
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 1, sIncludes, sViewsWithIds));
    }

    public ActivityBuyAgainBindingImpl(DataBindingComponent bindingComponent, View _root, Object[] _bindings) {
        super(bindingComponent, _root, 0, (FrameLayout) _bindings[0]);
        // The root's layout tag is cleared, then setRootTag links this binding to the root.
        this.buyAgainRoot.setTag(null);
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
        // Returns true for any id without storing the value.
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
