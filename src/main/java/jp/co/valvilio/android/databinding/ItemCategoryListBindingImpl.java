/*
 * Creates the category list row binding from nine mapped slots: a LinearLayout root at slot 0,
 * kept as rootLayout, and eight registered ids at slots 1 to 8. The constructor reorders the slots
 * into the base constructor's parameter order, clears the root's tag, attaches the binding to the
 * root and schedules a rebind. No variables or observed fields are bound, so executeBindings only
 * resets the dirty flag.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.valvilio.android.R;

public class ItemCategoryListBindingImpl extends ItemCategoryListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds =
            new android.util.SparseIntArray();

    static {
        // These slot numbers are what the constructor reads back. item_rating_stars at 5 becomes
        // ratingStars, and item_rating_count at 6 becomes ratingCount.
        sViewsWithIds.put(R.id.item_image, 1);
        sViewsWithIds.put(R.id.item_name, 2);
        sViewsWithIds.put(R.id.item_price, 3);
        sViewsWithIds.put(R.id.item_delivery_fee, 4);
        sViewsWithIds.put(R.id.item_rating_stars, 5);
        sViewsWithIds.put(R.id.item_rating_count, 6);
        sViewsWithIds.put(R.id.sold_out_label, 7);
        sViewsWithIds.put(R.id.item_divider, 8);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemCategoryListBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The first argument is bindings[4], the delivery fee text, because deliveryFeeText leads
        // the base parameters. For the same reason, ratingCount (slot 6) is passed before
        // ratingStars (slot 5).
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[4], (View) bindings[8], (jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[6], (jp.co.valvilio.ichiba.views.RatingStarsView) bindings[5], (android.widget.TextView) bindings[7]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ItemCategoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight registered ids.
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
        // Clears the flag under the lock so hasPendingBindings turns false; no view is updated.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
