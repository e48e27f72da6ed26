/*
 * Binds the purchase option container layout, where a FlowLayout is the root and five labels are
 * its mapped children. mapBindings fills a six-slot array, and the array constructor casts each
 * slot and passes it to the parent, which stores it in a public field. There are no variables or
 * observables, so the rebind cycle is only invalidateAll setting dirtyFlags and executeBindings
 * clearing it.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.views.FlowLayout;
import jp.co.valvilio.ichiba.widget.label.ThankYouShopLabel;

/**
 * A class to extends {@link ItemTopPurchaseOptionContainerBinding}.
 */
public class ItemTopPurchaseOptionContainerBindingImpl extends ItemTopPurchaseOptionContainerBinding {
    /**
     * The mapped variable included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * The mapped variable view IDs.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The labels take slots 1 to 5. The FlowLayout has no entry here because it is the root
        // and is read from slot 0.
        viewsWithIds.put(R.id.thank_you_shop_label, 1);
        viewsWithIds.put(R.id.super_sale_discount_item_label, 2);
        viewsWithIds.put(R.id.super_sale_half_price_item_label, 3);
        viewsWithIds.put(R.id.super_deal_item_label, 4);
        viewsWithIds.put(R.id.asuraku_label, 5);
    }

    public long dirtyFlags = -1;

    /**
     * Constructs this instance.
     *
     * @param component The current component, can be null.
     * @param root      The root view.
     */
    public ItemTopPurchaseOptionContainerBindingImpl(@Nullable final DataBindingComponent component,
                                                     @NonNull final View root) {
        this(component, root, mapBindings(component, root, 6, includes, viewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable Object object) {
        return true;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    public ItemTopPurchaseOptionContainerBindingImpl(@Nullable final DataBindingComponent component,
                                      @NonNull final View root,
                                      @NonNull final Object[] variables) {
        // Arguments follow the parent's parameter order, not slot order: asuraku 5, flow layout 0,
        // super deal 4, discount 2, half price 3, thank-you shop 1. Editing viewsWithIds means
        // updating these indexes too.
        super(component, root, 0,
                (TextView) variables[5],
                (FlowLayout) variables[0],
                (TextView) variables[4],
                (TextView) variables[2],
                (TextView) variables[3],
                (ThankYouShopLabel) variables[1]);
        // flowLayout is the root here, so its mapping tag is cleared on it directly rather than on
        // a separate root field.
        flowLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
