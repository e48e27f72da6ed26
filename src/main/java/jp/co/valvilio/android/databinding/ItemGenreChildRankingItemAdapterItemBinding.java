package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

/**
 * The views of item_genre_child_ranking_item_adapter_item that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemGenreChildRankingItemAdapterItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView freeShipping;

    @NonNull
    public final NetworkImageView itemImage;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView itemPrice;

    @NonNull
    public final TextView rank;

    @NonNull
    public final RatingBar reviewAverage;

    @NonNull
    public final TextView reviewTotal;

    @NonNull
    public final TextView shippingFee;

    public ItemGenreChildRankingItemAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView freeShipping,
            NetworkImageView itemImage,
            TextView itemName,
            TextView itemPrice,
            TextView rank,
            RatingBar reviewAverage,
            TextView reviewTotal,
            TextView shippingFee) {
        super(_bindingComponent, _root, _localFieldCount);
        this.freeShipping = freeShipping;
        this.itemImage = itemImage;
        this.itemName = itemName;
        this.itemPrice = itemPrice;
        this.rank = rank;
        this.reviewAverage = reviewAverage;
        this.reviewTotal = reviewTotal;
        this.shippingFee = shippingFee;
    }
}
