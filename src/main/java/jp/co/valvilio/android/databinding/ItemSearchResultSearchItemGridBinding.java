package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.search.result.widget.SaleEventWidget;
import jp.co.valvilio.ichiba.views.AutoResizeTextView;
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

/**
 * The views of item_search_result_search_item_grid that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemSearchResultSearchItemGridBinding extends ViewDataBinding {

    @NonNull
    public final TextView couponInfo;

    @NonNull
    public final TextView freeShipping;

    @NonNull
    public final NetworkImageView itemImage;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView itemPrice;

    @NonNull
    public final AutoResizeTextView pointText;

    @NonNull
    public final View popupMenuButton;

    @NonNull
    public final TextView priceShippingFee;

    @NonNull
    public final View priceShippingFeeFlowLayout;

    @NonNull
    public final TextView rankingPrice;

    @NonNull
    public final RatingBar reviewStars;

    @NonNull
    public final SaleEventWidget saleEventWidget;

    @NonNull
    public final TextView soldOutLabel;

    public ItemSearchResultSearchItemGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView couponInfo,
            TextView freeShipping,
            NetworkImageView itemImage,
            TextView itemName,
            TextView itemPrice,
            AutoResizeTextView pointText,
            View popupMenuButton,
            TextView priceShippingFee,
            View priceShippingFeeFlowLayout,
            TextView rankingPrice,
            RatingBar reviewStars,
            SaleEventWidget saleEventWidget,
            TextView soldOutLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponInfo = couponInfo;
        this.freeShipping = freeShipping;
        this.itemImage = itemImage;
        this.itemName = itemName;
        this.itemPrice = itemPrice;
        this.pointText = pointText;
        this.popupMenuButton = popupMenuButton;
        this.priceShippingFee = priceShippingFee;
        this.priceShippingFeeFlowLayout = priceShippingFeeFlowLayout;
        this.rankingPrice = rankingPrice;
        this.reviewStars = reviewStars;
        this.saleEventWidget = saleEventWidget;
        this.soldOutLabel = soldOutLabel;
    }
}
