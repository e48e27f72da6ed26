/*
 * Binds a banner layout by mapping its views into two slots, the root at 0 and the view with id
 * image at 1, and passing them to the base class as image then root. A single dirty flag is set on
 * construction and by invalidateAll, and cleared by executeBindings. There are no variables or
 * observed fields, so no view is ever updated by a rebind.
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

public class ItemSearchResultKeywordBannerBindingImpl extends ItemSearchResultKeywordBannerBinding  {
    /**
     * Marks a pending rebind while nonzero. The initial -1 is replaced by 1 inside the
     * constructor.
     */
    public long mDirtyFlags = -1L;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Slot table for mapBindings. Slot 0 is implicitly the root.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Places the image view at slot 1, which gives the 2-slot array requested below.
        viewIds.put(R.id.image, 1);
    }

    public ItemSearchResultKeywordBannerBindingImpl(@Nullable DataBindingComponent root, @NonNull View view) {
        this(root, view, ViewDataBinding.mapBindings(root, view, 2, includedLayouts, viewIds));
    }

    public ItemSearchResultKeywordBannerBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 1 is passed first as bannerImage and slot 0 second as rootLayout, matching this
        // base class's parameter order.
        super(bindingComponent, root, 0, (NetworkImageView) bindings[1], (ConstraintLayout) bindings[0]
        );
        // Clears the root's mapping tag and then records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and asks for the first rebind once all fields are assigned.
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
        // Accepts any variable id and ignores the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered with a local field count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // A rebind only resets the flag; the banner image is not touched here.
            mDirtyFlags = 0;
        }
    }
}
