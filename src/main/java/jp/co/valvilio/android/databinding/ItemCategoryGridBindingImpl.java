/*
 * Creates the category grid binding from a nine-slot mapping: the ConstraintLayout root sits at
 * slot 0, and the eight ids in sViewsWithIds fill slots 1 to 8. The constructor hands the slots to
 * the base class in its parameter order, keeps the root as rootLayout, clears its tag and
 * schedules a rebind. With no variables or observed fields, a binding pass only resets the dirty
 * flag.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.valvilio.android.R;

public class ItemCategoryGridBindingImpl extends ItemCategoryGridBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds =
            new android.util.SparseIntArray();

    static {
        // Some ids differ from the field that receives them. item_delivery_fee at slot 5 feeds
        // deliveryFeeText, and item_rating_stars at slot 6 feeds ratingStars.
        sViewsWithIds.put(R.id.item_image, 1);
        sViewsWithIds.put(R.id.sold_out_label, 2);
        sViewsWithIds.put(R.id.item_name, 3);
        sViewsWithIds.put(R.id.item_price, 4);
        sViewsWithIds.put(R.id.item_delivery_fee, 5);
        sViewsWithIds.put(R.id.item_rating_stars, 6);
        sViewsWithIds.put(R.id.horizontal_divider, 7);
        sViewsWithIds.put(R.id.vertical_divider, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemCategoryGridBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The reading order follows the base parameters, not the slot numbers. The first argument
        // is bindings[7], the horizontal divider, and the last is bindings[8], the vertical one.
        super(bindingComponent, root, 0, (View) bindings[7], (android.widget.TextView) bindings[5], (jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (jp.co.valvilio.ichiba.views.RatingStarsView) bindings[6], (android.widget.TextView) bindings[2], (View) bindings[8]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1, overwriting the all-ones value the field initializer stored just
        // after the super call, and requests a rebind.
        invalidateAll();
    }

    public ItemCategoryGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 9,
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
