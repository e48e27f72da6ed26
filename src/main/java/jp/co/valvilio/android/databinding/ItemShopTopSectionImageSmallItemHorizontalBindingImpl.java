/*
 * Binds a horizontal small-image item. `mapBindings` fills a five-slot array from the root; the
 * four id-mapped views go to the parent type in `caption`, `captionLargest`, `image`, `imageFirst`
 * order, and the `ConstraintLayout` root stays in `rootLayout`. With no variables or observed
 * fields, the later methods only set, test and clear `mDirtyFlags`.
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

public class ItemShopTopSectionImageSmallItemHorizontalBindingImpl
        extends ItemShopTopSectionImageSmallItemHorizontalBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices 1 to 4 are taken here and index 0 is the root, so the size passed to
        // `mapBindings` is 5.
        sViewsWithIds.put(R.id.shop_top_image_small_image, 1);
        sViewsWithIds.put(R.id.shop_top_image_small_caption, 2);
        sViewsWithIds.put(R.id.shop_top_image_small_image_first, 3);
        sViewsWithIds.put(R.id.shop_top_image_small_caption_largest, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * -1 sets all bits until the constructor's `invalidateAll` narrows it to 1; `executeBindings`
     * then brings it to 0.
     */
    public long mDirtyFlags = -1L;

    public ItemShopTopSectionImageSmallItemHorizontalBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds
                ));
    }

    public ItemShopTopSectionImageSmallItemHorizontalBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 goes to `caption`, 4 to `captionLargest`, 1 to `image` and 3 to `imageFirst`,
        // matching the ids put in `sViewsWithIds`. Swapping them would bind the wrong views or
        // fail the casts.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (NetworkImageView) bindings[1]
                , (View) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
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
            mDirtyFlags = 0L;
        }
    }
}
