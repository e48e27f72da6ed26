package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;
import jp.co.valvilio.ichiba.widget.label.ThankYouShopLabel;

/**
 * The views of item_ranking_item_list that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemRankingItemListBinding extends ViewDataBinding {

    @NonNull
    public final ThankYouShopLabel badge39Shop;

    @NonNull
    public final NetworkImageView itemImage;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView itemPrice;

    @NonNull
    public final TextView postageIncludedLabel;

    @NonNull
    public final TextView postageNotIncludedLabel;

    @NonNull
    public final TextView rankingPosition;

    @NonNull
    public final RatingBar ratingStars;

    @NonNull
    public final TextView reviewCount;

    @NonNull
    public final TextView shopName;

    @NonNull
    public final View verticalDivider;

    public ItemRankingItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ThankYouShopLabel badge39Shop,
            NetworkImageView itemImage,
            TextView itemName,
            TextView itemPrice,
            TextView postageIncludedLabel,
            TextView postageNotIncludedLabel,
            TextView rankingPosition,
            RatingBar ratingStars,
            TextView reviewCount,
            TextView shopName,
            View verticalDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badge39Shop = badge39Shop;
        this.itemImage = itemImage;
        this.itemName = itemName;
        this.itemPrice = itemPrice;
        this.postageIncludedLabel = postageIncludedLabel;
        this.postageNotIncludedLabel = postageNotIncludedLabel;
        this.rankingPosition = rankingPosition;
        this.ratingStars = ratingStars;
        this.reviewCount = reviewCount;
        this.shopName = shopName;
        this.verticalDivider = verticalDivider;
    }
}
