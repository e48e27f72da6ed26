package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.RatingStarsView;
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

/**
 * The views of this layout that ItemProductSearchBindingImpl binds, one final field per view with an id; the constructor
 * only assigns them (the subclass looks them up).
 */
public abstract class ItemProductSearchBinding extends ViewDataBinding {

    @NonNull
    public final TextView itemCount;

    @NonNull
    public final NetworkImageView itemImage;

    @NonNull
    public final TextView makerName;

    @NonNull
    public final TextView minPrice;

    @NonNull
    public final TextView productCaption;

    @NonNull
    public final TextView productName;

    @NonNull
    public final TextView releaseDate;

    @NonNull
    public final RatingStarsView reviewAverage;

    @NonNull
    public final TextView reviewCount;

    @NonNull
    public final TextView yenSign;

    public ItemProductSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView itemCount,
            NetworkImageView itemImage,
            TextView makerName,
            TextView minPrice,
            TextView productCaption,
            TextView productName,
            TextView releaseDate,
            RatingStarsView reviewAverage,
            TextView reviewCount,
            TextView yenSign) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCount = itemCount;
        this.itemImage = itemImage;
        this.makerName = makerName;
        this.minPrice = minPrice;
        this.productCaption = productCaption;
        this.productName = productName;
        this.releaseDate = releaseDate;
        this.reviewAverage = reviewAverage;
        this.reviewCount = reviewCount;
        this.yenSign = yenSign;
    }
}
