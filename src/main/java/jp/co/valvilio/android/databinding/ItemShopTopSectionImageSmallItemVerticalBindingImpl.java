/*
 * Binds a vertical small-image item. `mapBindings` fills a three-slot array with the root
 * `ConstraintLayout` at index 0, the image at 1 and the caption at 2; caption and image go to the
 * parent type and the root stays in `rootLayout`. No variables are bound, so the other methods
 * only manage `mDirtyFlags`.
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

public class ItemShopTopSectionImageSmallItemVerticalBindingImpl
        extends ItemShopTopSectionImageSmallItemVerticalBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Uses the same ids as the horizontal small-image item but only indices 1 and 2, so
        // `mapBindings` needs size 3.
        sViewsWithIds.put(R.id.shop_top_image_small_image, 1);
        sViewsWithIds.put(R.id.shop_top_image_small_caption, 2);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ItemShopTopSectionImageSmallItemVerticalBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Size 3 must stay above the largest index in `sViewsWithIds`, which is 2 here.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds
                ));
    }

    public ItemShopTopSectionImageSmallItemVerticalBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (NetworkImageView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag before `setRootTag` records this binding on `root`.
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
        // Nonzero while a rebind is pending: true after construction and after `invalidateAll`,
        // false once `executeBindings` has run.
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
            mDirtyFlags = 0L;
        }
    }
}
