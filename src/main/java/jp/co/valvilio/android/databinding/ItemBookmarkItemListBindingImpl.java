/*
 * Builds the list-row binding for a bookmarked item from an inflated root FrameLayout. A static
 * map assigns 26 view ids to slots 1 to 26 of the array that ViewDataBinding.mapBindings fills.
 * The constructor then casts those slots into the base class constructor's arguments and schedules
 * a first rebind. No variables or observed fields exist, so each bind pass only clears the dirty
 * flags.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.views.AutoResizeTextView;
import jp.co.valvilio.ichiba.views.FlowLayout;
import jp.co.valvilio.ichiba.views.RatingStarsView;
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;
import jp.co.valvilio.ichiba.widget.button.CheckBox;
import jp.co.valvilio.ichiba.widget.label.ThankYouShopLabel;

/**
 * The base class constructor takes its views in its own order, not in map order, so each argument
 * names its slot explicitly.
 */
public class ItemBookmarkItemListBindingImpl extends ItemBookmarkItemListBinding {
    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource id to array slot. Slot 0 is kept for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();;

    static {
        // The slot numbers here and the indices in the constructor must stay in step. Adding an id
        // means extending the array size and the argument list together.
        sViewsWithIds.put(R.id.info_container, 1);
        sViewsWithIds.put(R.id.item_image, 2);
        sViewsWithIds.put(R.id.sold_out_label, 3);
        sViewsWithIds.put(R.id.thank_you_shop_label, 4);
        sViewsWithIds.put(R.id.shop_image, 5);
        sViewsWithIds.put(R.id.shop_name, 6);
        sViewsWithIds.put(R.id.item_name, 7);
        sViewsWithIds.put(R.id.original_price_flow_layout, 8);
        sViewsWithIds.put(R.id.original_price, 9);
        sViewsWithIds.put(R.id.original_price_suffix, 10);
        sViewsWithIds.put(R.id.left_container, 11);
        sViewsWithIds.put(R.id.flow_layout, 12);
        sViewsWithIds.put(R.id.item_price, 13);
        sViewsWithIds.put(R.id.shipping_fee, 14);
        sViewsWithIds.put(R.id.free_shipping, 15);
        sViewsWithIds.put(R.id.point_rate, 16);
        sViewsWithIds.put(R.id.review_average, 17);
        sViewsWithIds.put(R.id.review_total, 18);
        sViewsWithIds.put(R.id.coupon_button, 19);
        sViewsWithIds.put(R.id.cart_button, 20);
        sViewsWithIds.put(R.id.sold_out_button, 21);
        sViewsWithIds.put(R.id.restock_button, 22);
        sViewsWithIds.put(R.id.right_container, 23);
        sViewsWithIds.put(R.id.overflow_menu, 24);
        sViewsWithIds.put(R.id.checkbox, 25);
        sViewsWithIds.put(R.id.memo_text_area, 26);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;

    /**
     * The array size is 27: slot 0 for the root plus 26 mapped ids.
     */
    public ItemBookmarkItemListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public ItemBookmarkItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the first argument is bindings[20], the slot that R.id.cart_button maps to,
        // and the second is bindings[25] for R.id.checkbox. A wrong index here gives a
        // ClassCastException or the wrong view at that argument.
        super(bindingComponent, root, 0
            , (TextView) bindings[20]
            , (CheckBox) bindings[25]
            , (TextView) bindings[19]
            , (FlowLayout) bindings[12]
            , (TextView) bindings[15]
            , (ConstraintLayout) bindings[1]
            , (NetworkImageView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (ConstraintLayout) bindings[11]
            , (TextView) bindings[26]
            , (TextView) bindings[9]
            , (FlowLayout) bindings[8]
            , (TextView) bindings[10]
            , (ImageView) bindings[24]
            , (AutoResizeTextView) bindings[16]
            , (TextView) bindings[22]
            , (RatingStarsView) bindings[17]
            , (TextView) bindings[18]
            , (ConstraintLayout) bindings[23]
            , (TextView) bindings[14]
            , (NetworkImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[21]
            , (TextView) bindings[3]
            , (ThankYouShopLabel) bindings[4]
            );
        // The root is a FrameLayout here, unlike the ConstraintLayout roots of the thumbnail and
        // list-selection bindings.
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings read on the root view.
        this.mboundView0.setTag(null);
        // Stores this binding as the root view's tag, so it can be looked up from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means a pass is pending. Bit 0 is the only bit ever set here.
                mDirtyFlags = 0x1L;
        }
        // Defers the work to executeBindings instead of binding on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; the arguments are not read, and the call reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a pass only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
