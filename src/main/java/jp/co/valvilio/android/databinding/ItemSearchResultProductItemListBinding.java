package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.FlowLayout;
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

/**
 * The views of this layout that ItemSearchResultProductItemListBindingImpl binds, one final field per view with an id; the constructor
 * only assigns them (the subclass looks them up).
 */
public abstract class ItemSearchResultProductItemListBinding extends ViewDataBinding {

    @NonNull
    public final NetworkImageView itemImage;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView newProductInfo;

    @NonNull
    public final TextView originalPrice;

    @NonNull
    public final TextView originalPriceSuffix;

    @NonNull
    public final FlowLayout priceFlowLayout;

    @NonNull
    public final RatingBar reviewAverage;

    @NonNull
    public final TextView reviewTotal;

    @NonNull
    public final ConstraintLayout sameItemContainer;

    @NonNull
    public final TextView sameItemCount;

    @NonNull
    public final TextView sameItemPrefix;

    @NonNull
    public final TextView usedProductInfo;

    public ItemSearchResultProductItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NetworkImageView itemImage,
            TextView itemName,
            TextView newProductInfo,
            TextView originalPrice,
            TextView originalPriceSuffix,
            FlowLayout priceFlowLayout,
            RatingBar reviewAverage,
            TextView reviewTotal,
            ConstraintLayout sameItemContainer,
            TextView sameItemCount,
            TextView sameItemPrefix,
            TextView usedProductInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImage = itemImage;
        this.itemName = itemName;
        this.newProductInfo = newProductInfo;
        this.originalPrice = originalPrice;
        this.originalPriceSuffix = originalPriceSuffix;
        this.priceFlowLayout = priceFlowLayout;
        this.reviewAverage = reviewAverage;
        this.reviewTotal = reviewTotal;
        this.sameItemContainer = sameItemContainer;
        this.sameItemCount = sameItemCount;
        this.sameItemPrefix = sameItemPrefix;
        this.usedProductInfo = usedProductInfo;
    }
}
