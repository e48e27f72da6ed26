/*
 * Fills in ItemBundleRecommendSectionBinding with a one-view mapping: the root LinearLayout
 * becomes sectionLayout, and there are no variables or observed fields. The dirty flag starts as
 * all ones and is set to 1 by invalidateAll at the end of construction. Only executeBindings drops
 * it to 0, and that method binds nothing else.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemBundleRecommendSectionBindingImpl extends ItemBundleRecommendSectionBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds =
            null;

    public ItemBundleRecommendSectionBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0]);
        // Clears the tag this view carried from the layout. setRootTag then attaches this binding
        // to root so the binding can be looked up from the view.
        this.sectionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ItemBundleRecommendSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 1,
                        sIncludes,
                        sViewsWithIds));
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
