/*
 * Concrete banner binding that maps the inflated view tree into two slots, the root at 0 and the
 * view with id image at 1. It hands both views to the base class and tracks rebind state with one
 * dirty flag. There are no variables or observed fields, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear that flag.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

public class ItemSearchResultCpfBannerBindingImpl extends ItemSearchResultCpfBannerBinding  {
    public long mDirtyFlags = -1L;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Sends the view with id image to slot 1. With the root at slot 0 this gives the 2 slots
        // requested below.
        viewIds.put(R.id.image, 1);
    }

    public ItemSearchResultCpfBannerBindingImpl(@Nullable DataBindingComponent root, @NonNull View view) {
        this(root, view, ViewDataBinding.mapBindings(root, view, 2, includedLayouts, viewIds));
    }

    public ItemSearchResultCpfBannerBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 0 becomes rootLayout and slot 1 becomes bannerImage, matching the base
        // constructor's order. A view of another type in either slot fails here with
        // ClassCastException.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (NetworkImageView) bindings[1]
        );
        // Removes the root's mapping tag now that the view has been collected, then stores this
        // binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so the flag starts at 1 and the first rebind is requested once every field
        // is assigned.
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed because the local field count is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind; neither captured view is changed here.
            mDirtyFlags = 0;
        }
    }
}
