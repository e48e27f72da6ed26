package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

/**
 * The views of item_smart_coupon that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemSmartCouponBinding extends ViewDataBinding {

    @NonNull
    public final TextView discountAmount;

    @NonNull
    public final TextView expiryDate;

    @NonNull
    public final NetworkImageView itemImage;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView itemPrice;

    @NonNull
    public final TextView originalPrice;

    public ItemSmartCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView discountAmount,
            TextView expiryDate,
            NetworkImageView itemImage,
            TextView itemName,
            TextView itemPrice,
            TextView originalPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discountAmount = discountAmount;
        this.expiryDate = expiryDate;
        this.itemImage = itemImage;
        this.itemName = itemName;
        this.itemPrice = itemPrice;
        this.originalPrice = originalPrice;
    }
}
