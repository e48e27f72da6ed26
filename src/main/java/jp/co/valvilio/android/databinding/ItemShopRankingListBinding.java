package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

/**
 * The views of item_shop_ranking_list that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up). The item image is the framework's NetworkImageView, the type that the newer shop ranking
 * row's binding casts at the same id (the callers only set its URL).
 */
public abstract class ItemShopRankingListBinding extends ViewDataBinding {

    @NonNull
    public final View itemDeliveryFee;

    @NonNull
    public final NetworkImageView itemImage;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView rank;

    @NonNull
    public final RatingBar rating;

    @NonNull
    public final TextView reviewCount;

    public ItemShopRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View itemDeliveryFee,
            NetworkImageView itemImage,
            TextView name,
            TextView price,
            TextView rank,
            RatingBar rating,
            TextView reviewCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemDeliveryFee = itemDeliveryFee;
        this.itemImage = itemImage;
        this.name = name;
        this.price = price;
        this.rank = rank;
        this.rating = rating;
        this.reviewCount = reviewCount;
    }
}
