/*
 * Binds a layout whose root is a ConstraintLayout with five views that have ids. The static table
 * gives each view id an array slot. mapBindings fills a six-slot array from the view tree, and the
 * second constructor hands slots 1 to 5 to the superclass as typed views. The layout has no
 * variables and no observed fields, so the only binding work is a dirty-flag cycle: invalidateAll
 * sets the flag and asks for a rebind, hasPendingBindings reports the flag, and executeBindings
 * clears it.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.valvilio.android.R;

public class FragmentRecommendBannerBindingImpl extends FragmentRecommendBannerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots start at 1 because slot 0 is reserved for the root view, so the array size passed
        // to mapBindings is the highest slot plus one (5 + 1 = 6).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.close_button, 3);
        sViewsWithIds.put(R.id.divider_1, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRecommendBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentRecommendBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot order. For example, the
        // CloseButton argument comes from bindings[3] because R.id.close_button maps to 3. The
        // leading 0 means no local fields are observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (jp.co.valvilio.ichiba.widget.button.CloseButton) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root view, so the tag does not
        // stay on the view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the binding can later be found from the view
        // alone.
        setRootTag(root);
        // Sets the flag so that the first executeBindings pass is scheduled.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
