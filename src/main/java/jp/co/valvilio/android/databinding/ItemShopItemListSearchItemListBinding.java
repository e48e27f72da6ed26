package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.AutoResizeTextView;
import jp.co.valvilio.ichiba.views.RatingStarsView;
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

/**
 * The views of item_shop_item_list_search_item_list that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemShopItemListSearchItemListBinding extends ViewDataBinding {

    @NonNull
    public final TextView couponLabel;

    @NonNull
    public final TextView freeShipping;

    @NonNull
    public final NetworkImageView itemImage;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView itemPrice;

    @NonNull
    public final AutoResizeTextView pointRate;

    @NonNull
    public final RatingStarsView reviewAverage;

    @NonNull
    public final TextView reviewTotal;

    @NonNull
    public final TextView soldOutLabel;

    public ItemShopItemListSearchItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView couponLabel,
            TextView freeShipping,
            NetworkImageView itemImage,
            TextView itemName,
            TextView itemPrice,
            AutoResizeTextView pointRate,
            RatingStarsView reviewAverage,
            TextView reviewTotal,
            TextView soldOutLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponLabel = couponLabel;
        this.freeShipping = freeShipping;
        this.itemImage = itemImage;
        this.itemName = itemName;
        this.itemPrice = itemPrice;
        this.pointRate = pointRate;
        this.reviewAverage = reviewAverage;
        this.reviewTotal = reviewTotal;
        this.soldOutLabel = soldOutLabel;
    }
}
