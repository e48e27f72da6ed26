package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

/**
 * The views of item_search_result_smart_coupon_item that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemSearchResultSmartCouponItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView discountAmount;

    @NonNull
    public final TextView dueDate;

    @NonNull
    public final NetworkImageView image;

    @NonNull
    public final TextView newPrice;

    @NonNull
    public final TextView originalPrice;

    public ItemSearchResultSmartCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView discountAmount,
            TextView dueDate,
            NetworkImageView image,
            TextView newPrice,
            TextView originalPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discountAmount = discountAmount;
        this.dueDate = dueDate;
        this.image = image;
        this.newPrice = newPrice;
        this.originalPrice = originalPrice;
    }
}
