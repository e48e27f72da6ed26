/*
 * Binds a list item layout by mapping the root and twelve id-tagged views into a thirteen-slot
 * array. The twelve views go to the base class in its parameter order, and the root is held in
 * this class's own field. A single dirty flag records pending rebinds; with no variables or
 * observed fields, a rebind just clears it.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.views.FlowLayout;
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

public class ItemSearchResultProductItemListBindingImpl extends ItemSearchResultProductItemListBinding  {
    /**
     * Nonzero until executeBindings runs. The constructor overwrites the initial -1 with 1.
     */
    public long mDirtyFlags = -1L;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Resource-id-to-slot table consulted by mapBindings. Slot 0 is the root and is not listed.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // The slots run from item_image at 1 to review_total at 12. Twelve ids plus the root give
        // the 13 slots requested below.
        viewIds.put(R.id.item_image, 1);
        viewIds.put(R.id.same_item_container, 2);
        viewIds.put(R.id.same_item_prefix, 3);
        viewIds.put(R.id.same_item_count, 4);
        viewIds.put(R.id.item_name, 5);
        viewIds.put(R.id.price_flow_layout, 6);
        viewIds.put(R.id.original_price, 7);
        viewIds.put(R.id.original_price_suffix, 8);
        viewIds.put(R.id.new_product_info, 9);
        viewIds.put(R.id.used_product_info, 10);
        viewIds.put(R.id.review_average, 11);
        viewIds.put(R.id.review_total, 12);
    }

    public ItemSearchResultProductItemListBindingImpl(@Nullable DataBindingComponent root, @NonNull View view) {
        // The size must exceed the highest slot used. With review_total at 12, it must be 13.
        this(root, view, ViewDataBinding.mapBindings(root, view, 13, includedLayouts, viewIds));
    }

    public ItemSearchResultProductItemListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The slots are passed in the order 1, 5, 9, 7, 8, 6, 11, 12, 2, 4, 3, 10: item_image,
        // item_name, new_product_info, original_price, original_price_suffix, price_flow_layout,
        // review_average, review_total, same_item_container, same_item_count, same_item_prefix,
        // used_product_info. Each cast must match the view type in the layout.
        super(bindingComponent, root, 0, (NetworkImageView) bindings[1], (TextView) bindings[5],
                (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[8],
                (FlowLayout) bindings[6], (RatingBar) bindings[11], (TextView) bindings[12],
                (ConstraintLayout) bindings[2], (TextView) bindings[4], (TextView) bindings[3],
                (TextView) bindings[10]
        );
        // The root is kept by this subclass because the base class does not take it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the mapping tag, registers this binding on the root view, then sets the dirty
        // flag and requests the first rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id; the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed with 0 local fields, so false is always returned.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared; none of the twelve views is updated here.
            mDirtyFlags = 0;
        }
    }
}
