/*
 * Builds the buy-again row binding by having mapBindings collect fifteen views: the FrameLayout
 * root at slot 0 and the fourteen ids registered in sViewsWithIds at slots 1 to 14. The
 * constructor casts each slot to the type the base class expects, keeps the root as rootLayout and
 * ends in invalidateAll. No variables or observed fields exist, so a binding pass only clears the
 * dirty flag.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.valvilio.android.R;

public class ItemBuyAgainListBindingImpl extends ItemBuyAgainListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds =
            new android.util.SparseIntArray();

    static {
        // Each id maps to its slot in the array mapBindings fills. These slot numbers must match
        // the indexes the constructor reads; for example, overflow_menu is stored at 14 and read
        // back as bindings[14] for overflowMenu.
        sViewsWithIds.put(R.id.info_container, 1);
        sViewsWithIds.put(R.id.item_image, 2);
        sViewsWithIds.put(R.id.shop_image, 3);
        sViewsWithIds.put(R.id.shop_name, 4);
        sViewsWithIds.put(R.id.item_name, 5);
        sViewsWithIds.put(R.id.left_container, 6);
        sViewsWithIds.put(R.id.flow_layout, 7);
        sViewsWithIds.put(R.id.item_price, 8);
        sViewsWithIds.put(R.id.shipping_fee, 9);
        sViewsWithIds.put(R.id.free_shipping, 10);
        sViewsWithIds.put(R.id.review_average, 11);
        sViewsWithIds.put(R.id.review_total, 12);
        sViewsWithIds.put(R.id.right_container, 13);
        sViewsWithIds.put(R.id.overflow_menu, 14);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public ItemBuyAgainListBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Arguments go in the base constructor's parameter order, each taken from the slot its id
        // was given. For example, flowLayout reads bindings[7] from flow_layout, and
        // freeShippingText reads bindings[10] from free_shipping.
        super(bindingComponent, root, 0, (jp.co.valvilio.ichiba.views.FlowLayout) bindings[7], (android.widget.TextView) bindings[10], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView) bindings[2], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[6], (android.widget.ImageView) bindings[14], (jp.co.valvilio.ichiba.views.RatingStarsView) bindings[11], (android.widget.TextView) bindings[12], (androidx.constraintlayout.widget.ConstraintLayout) bindings[13], (android.widget.TextView) bindings[9], (jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView) bindings[3], (android.widget.TextView) bindings[4]
        );
        // Slot 0 is the root, kept here because the base class has no field for it.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ItemBuyAgainListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 15 is the root plus the fourteen registered ids. It must be at least one
        // more than the largest slot, 14.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 15,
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
