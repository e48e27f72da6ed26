/*
 * Fills the views of ItemTopAppIntroductionBinding from an inflated tree, for a layout with no
 * bound variables. The two-argument constructor has mapBindings place the root in slot 0 and the
 * nine views with ids in slots 1 to 9. The three-argument constructor casts each slot into the
 * base constructor, tags the root and schedules a first pass. The remaining methods keep one dirty
 * flag, which invalidateAll sets, hasPendingBindings reads and executeBindings clears.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTopAppIntroductionBindingImpl extends ItemTopAppIntroductionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.co.valvilio.android.R.id.title, 1);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.loading_container, 2);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.maintenance_container, 3);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.error_container, 4);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.reload_button, 5);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.detail_container, 6);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.image, 7);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.description, 8);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.subdescription, 9);
    }

    public ItemTopAppIntroductionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are the root at 0 plus the nine ids, one more than the largest index, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemTopAppIntroductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order. For example, rootLayout takes
        // slot 0, description takes slot 8 from R.id.description, and title, passed last, takes
        // slot 1 from R.id.title.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // rootLayout is the inherited field that super just set from slot 0. Its tag is cleared,
        // and setRootTag then records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value left by the field initializer with 0x1 and requests the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts every variableId without storing it, as this binding keeps no variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is pushed to views, so clearing the flag is what makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
