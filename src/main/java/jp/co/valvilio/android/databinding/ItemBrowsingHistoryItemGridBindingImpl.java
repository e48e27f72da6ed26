/*
 * Wires a browsing-history grid cell to its views. The two-argument constructor maps the inflated
 * tree into an 11-slot array using the id table built in the static block. The three-argument
 * constructor casts each slot to the view type the base class expects and keeps slot 0 as
 * rootLayout. The cell declares no variables or observed fields, so the rebind cycle only sets,
 * tests and clears bit 0 of mDirtyFlags under the instance lock.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.views.FlowLayout;
import jp.co.valvilio.ichiba.views.RatingStarsView;
import jp.co.valvilio.ichiba.views.SquareNetworkImageView;
import jp.co.valvilio.ichiba.widget.button.CheckBox;
import jp.co.valvilio.ichiba.widget.label.ThankYouShopLabel;

public class ItemBrowsingHistoryItemGridBindingImpl extends ItemBrowsingHistoryItemGridBinding {

    // Views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemBrowsingHistoryItemGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 11 covers index 0 for the root plus the ten ids registered in the static
        // block, numbered 1 through 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ItemBrowsingHistoryItemGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from sViewsWithIds. For example, R.id.item_price maps to 6, so
        // bindings[6] becomes itemPrice, and R.id.checkbox maps to 10, so bindings[10] becomes
        // checkBox.
        super(bindingComponent, root, 0, (View) bindings[1], (CheckBox) bindings[10], (FlowLayout) bindings[5], (ConstraintLayout) bindings[2], (SquareNetworkImageView) bindings[3], (TextView) bindings[6], (ImageView) bindings[9], (RatingStarsView) bindings[7], (TextView) bindings[4], (ThankYouShopLabel) bindings[8]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        // Registers this binding on the root view so it can be looked up from the view later.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Accepts any id without storing the value. With no layout variables, nothing on screen
        // changes.
        return true;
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

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.border, 1);
        sViewsWithIds.put(R.id.info_container, 2);
        sViewsWithIds.put(R.id.item_image, 3);
        sViewsWithIds.put(R.id.sold_out_label, 4);
        sViewsWithIds.put(R.id.flow_layout, 5);
        sViewsWithIds.put(R.id.item_price, 6);
        sViewsWithIds.put(R.id.review_average, 7);
        sViewsWithIds.put(R.id.thank_you_shop_label, 8);
        sViewsWithIds.put(R.id.overflow_menu, 9);
        sViewsWithIds.put(R.id.checkbox, 10);
    }
    public long mDirtyFlags = -1L;
}
