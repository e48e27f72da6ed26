package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.AutoResizeTextView;
import jp.co.valvilio.ichiba.views.FlowLayout;
import jp.co.valvilio.ichiba.views.RatingStarsView;
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;
import jp.co.valvilio.ichiba.widget.button.CheckBox;
import jp.co.valvilio.ichiba.widget.label.ThankYouShopLabel;

/**
 * The views of this layout that ItemBookmarkItemListBindingImpl binds, one final field per view with an id; the constructor
 * only assigns them (the subclass looks them up).
 */
public abstract class ItemBookmarkItemListBinding extends ViewDataBinding {

    @NonNull
    public final TextView cartButton;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final TextView couponButton;

    @NonNull
    public final FlowLayout flowLayout;

    @NonNull
    public final TextView freeShipping;

    @NonNull
    public final ConstraintLayout infoContainer;

    @NonNull
    public final NetworkImageView itemImage;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView itemPrice;

    @NonNull
    public final ConstraintLayout leftContainer;

    @NonNull
    public final TextView memoTextArea;

    @NonNull
    public final TextView originalPrice;

    @NonNull
    public final FlowLayout originalPriceFlowLayout;

    @NonNull
    public final TextView originalPriceSuffix;

    @NonNull
    public final ImageView overflowMenu;

    @NonNull
    public final AutoResizeTextView pointRate;

    @NonNull
    public final TextView restockButton;

    @NonNull
    public final RatingStarsView reviewAverage;

    @NonNull
    public final TextView reviewTotal;

    @NonNull
    public final ConstraintLayout rightContainer;

    @NonNull
    public final TextView shippingFee;

    @NonNull
    public final NetworkImageView shopImage;

    @NonNull
    public final TextView shopName;

    @NonNull
    public final TextView soldOutButton;

    @NonNull
    public final TextView soldOutLabel;

    @NonNull
    public final ThankYouShopLabel thankYouShopLabel;

    public ItemBookmarkItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cartButton,
            CheckBox checkbox,
            TextView couponButton,
            FlowLayout flowLayout,
            TextView freeShipping,
            ConstraintLayout infoContainer,
            NetworkImageView itemImage,
            TextView itemName,
            TextView itemPrice,
            ConstraintLayout leftContainer,
            TextView memoTextArea,
            TextView originalPrice,
            FlowLayout originalPriceFlowLayout,
            TextView originalPriceSuffix,
            ImageView overflowMenu,
            AutoResizeTextView pointRate,
            TextView restockButton,
            RatingStarsView reviewAverage,
            TextView reviewTotal,
            ConstraintLayout rightContainer,
            TextView shippingFee,
            NetworkImageView shopImage,
            TextView shopName,
            TextView soldOutButton,
            TextView soldOutLabel,
            ThankYouShopLabel thankYouShopLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cartButton = cartButton;
        this.checkbox = checkbox;
        this.couponButton = couponButton;
        this.flowLayout = flowLayout;
        this.freeShipping = freeShipping;
        this.infoContainer = infoContainer;
        this.itemImage = itemImage;
        this.itemName = itemName;
        this.itemPrice = itemPrice;
        this.leftContainer = leftContainer;
        this.memoTextArea = memoTextArea;
        this.originalPrice = originalPrice;
        this.originalPriceFlowLayout = originalPriceFlowLayout;
        this.originalPriceSuffix = originalPriceSuffix;
        this.overflowMenu = overflowMenu;
        this.pointRate = pointRate;
        this.restockButton = restockButton;
        this.reviewAverage = reviewAverage;
        this.reviewTotal = reviewTotal;
        this.rightContainer = rightContainer;
        this.shippingFee = shippingFee;
        this.shopImage = shopImage;
        this.shopName = shopName;
        this.soldOutButton = soldOutButton;
        this.soldOutLabel = soldOutLabel;
        this.thankYouShopLabel = thankYouShopLabel;
    }
}
