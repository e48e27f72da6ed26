package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.search.result.widget.SaleEventWidget;
import jp.co.valvilio.ichiba.views.AutoResizeTextView;
import jp.co.valvilio.ichiba.views.RatingStarsView;
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

/**
 * The views of item_search_result_search_item_list that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemSearchResultSearchItemListBinding extends ViewDataBinding {

    @NonNull
    public final TextView asurakuSentence;

    @NonNull
    public final View cheapestShop;

    @NonNull
    public final TextView couponText;

    @NonNull
    public final TextView freeShipping;

    @NonNull
    public final NetworkImageView itemImage;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView itemPrice;

    @NonNull
    public final View menuButton;

    @NonNull
    public final AutoResizeTextView points;

    @NonNull
    public final View priceShippingFeeFlowLayout;

    @NonNull
    public final TextView priceShippingFeeText;

    @NonNull
    public final TextView rankingPrice;

    @NonNull
    public final RatingStarsView ratingStars;

    @NonNull
    public final TextView reviewCount;

    @NonNull
    public final SaleEventWidget saleEvents;

    @NonNull
    public final ImageView shopIcon;

    @NonNull
    public final TextView shopName;

    @NonNull
    public final TextView soldOutLabel;

    public ItemSearchResultSearchItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView asurakuSentence,
            View cheapestShop,
            TextView couponText,
            TextView freeShipping,
            NetworkImageView itemImage,
            TextView itemName,
            TextView itemPrice,
            View menuButton,
            AutoResizeTextView points,
            View priceShippingFeeFlowLayout,
            TextView priceShippingFeeText,
            TextView rankingPrice,
            RatingStarsView ratingStars,
            TextView reviewCount,
            SaleEventWidget saleEvents,
            ImageView shopIcon,
            TextView shopName,
            TextView soldOutLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.asurakuSentence = asurakuSentence;
        this.cheapestShop = cheapestShop;
        this.couponText = couponText;
        this.freeShipping = freeShipping;
        this.itemImage = itemImage;
        this.itemName = itemName;
        this.itemPrice = itemPrice;
        this.menuButton = menuButton;
        this.points = points;
        this.priceShippingFeeFlowLayout = priceShippingFeeFlowLayout;
        this.priceShippingFeeText = priceShippingFeeText;
        this.rankingPrice = rankingPrice;
        this.ratingStars = ratingStars;
        this.reviewCount = reviewCount;
        this.saleEvents = saleEvents;
        this.shopIcon = shopIcon;
        this.shopName = shopName;
        this.soldOutLabel = soldOutLabel;
    }
}
