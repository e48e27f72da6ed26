package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

/**
 * The views of item_item_recommendation that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemItemRecommendationBinding extends ViewDataBinding {

    @NonNull
    public final TextView freeShipping;

    @NonNull
    public final NetworkImageView itemImage;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView itemPrice;

    @NonNull
    public final ImageView overflowMenu;

    @NonNull
    public final RatingBar reviewAverage;

    @NonNull
    public final TextView reviewTotal;

    @NonNull
    public final TextView shippingFee;

    @NonNull
    public final TextView shopName;

    @NonNull
    public final TextView soldOutLabel;

    public ItemItemRecommendationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView freeShipping,
            NetworkImageView itemImage,
            TextView itemName,
            TextView itemPrice,
            ImageView overflowMenu,
            RatingBar reviewAverage,
            TextView reviewTotal,
            TextView shippingFee,
            TextView shopName,
            TextView soldOutLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.freeShipping = freeShipping;
        this.itemImage = itemImage;
        this.itemName = itemName;
        this.itemPrice = itemPrice;
        this.overflowMenu = overflowMenu;
        this.reviewAverage = reviewAverage;
        this.reviewTotal = reviewTotal;
        this.shippingFee = shippingFee;
        this.shopName = shopName;
        this.soldOutLabel = soldOutLabel;
    }
}
