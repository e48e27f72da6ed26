/*
 * Binds a vertical large-image item. `mapBindings` fills a three-slot array with the root at index
 * 0, the image at 1 and the caption at 2, and the constructor hands caption and image to the
 * parent type. The item binds no variables, so the remaining methods just manage `mDirtyFlags`
 * around `requestRebind`.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

public class ItemShopTopSectionImageLargeItemVerticalBindingImpl
        extends ItemShopTopSectionImageLargeItemVerticalBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Uses the same ids as the horizontal large-image item but only indices 1 and 2, so
        // `mapBindings` needs size 3.
        sViewsWithIds.put(R.id.shop_top_image_large_image, 1);
        sViewsWithIds.put(R.id.shop_top_image_large_caption, 2);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ItemShopTopSectionImageLargeItemVerticalBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds
                ));
    }

    public ItemShopTopSectionImageLargeItemVerticalBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (NetworkImageView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag before `setRootTag` records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears all dirty bits. With nothing to bind, a pass leaves the views unchanged, and
            // `hasPendingBindings` then returns false.
            mDirtyFlags = 0L;
        }
    }
}
