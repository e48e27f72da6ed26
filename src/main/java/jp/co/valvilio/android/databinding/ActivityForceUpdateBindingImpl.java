/*
 * Binds the force-update layout with no variables. The constructor maps three views, keeps the
 * root ConstraintLayout here and hands the icon and button to ActivityForceUpdateBinding, then
 * calls invalidateAll. executeBindings only clears the dirty flag, so no view is updated from
 * data.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.android.R;

public class ActivityForceUpdateBindingImpl extends ActivityForceUpdateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills: company_icon to 1 and
        // navigate to 2, while slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.company_icon, 1);
        sViewsWithIds.put(R.id.navigate, 2);
    }

    /**
     * The root ConstraintLayout, taken from slot 0; the base class has no field for it.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * Guarded by this: 1 after invalidateAll, 0 after executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityForceUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View _root) {
        // Three slots, matching the root plus the two entries in sViewsWithIds.
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 3, sIncludes, sViewsWithIds));
    }

    public ActivityForceUpdateBindingImpl(DataBindingComponent bindingComponent, View _root, Object[] _bindings) {
        super(bindingComponent, _root, 0, (ImageView) _bindings[1], (Button) _bindings[2]);
        this.constraintLayout = (ConstraintLayout) _bindings[0];
        // The root tag is cleared before setRootTag attaches this binding to the root.
        this.constraintLayout.setTag(null);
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
