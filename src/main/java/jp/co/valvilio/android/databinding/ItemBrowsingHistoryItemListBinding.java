package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.FlowLayout;
import jp.co.valvilio.ichiba.views.RatingStarsView;
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;
import jp.co.valvilio.ichiba.views.item.ShopImageView;
import jp.co.valvilio.ichiba.widget.button.CheckBox;
import jp.co.valvilio.ichiba.widget.label.ThankYouShopLabel;

/**
 * The views of this layout that ItemBrowsingHistoryItemListBindingImpl binds, one final field per view with an id; the constructor
 * only assigns them (the subclass looks them up).
 */
public abstract class ItemBrowsingHistoryItemListBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkbox;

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
    public final ImageView overflowMenu;

    @NonNull
    public final RatingStarsView reviewAverage;

    @NonNull
    public final TextView reviewTotal;

    @NonNull
    public final ConstraintLayout rightContainer;

    @NonNull
    public final TextView shippingFee;

    @NonNull
    public final ShopImageView shopImage;

    @NonNull
    public final TextView shopName;

    @NonNull
    public final TextView soldOutLabel;

    @NonNull
    public final ThankYouShopLabel thankYouShopLabel;

    public ItemBrowsingHistoryItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkbox,
            FlowLayout flowLayout,
            TextView freeShipping,
            ConstraintLayout infoContainer,
            NetworkImageView itemImage,
            TextView itemName,
            TextView itemPrice,
            ConstraintLayout leftContainer,
            ImageView overflowMenu,
            RatingStarsView reviewAverage,
            TextView reviewTotal,
            ConstraintLayout rightContainer,
            TextView shippingFee,
            ShopImageView shopImage,
            TextView shopName,
            TextView soldOutLabel,
            ThankYouShopLabel thankYouShopLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.flowLayout = flowLayout;
        this.freeShipping = freeShipping;
        this.infoContainer = infoContainer;
        this.itemImage = itemImage;
        this.itemName = itemName;
        this.itemPrice = itemPrice;
        this.leftContainer = leftContainer;
        this.overflowMenu = overflowMenu;
        this.reviewAverage = reviewAverage;
        this.reviewTotal = reviewTotal;
        this.rightContainer = rightContainer;
        this.shippingFee = shippingFee;
        this.shopImage = shopImage;
        this.shopName = shopName;
        this.soldOutLabel = soldOutLabel;
        this.thankYouShopLabel = thankYouShopLabel;
    }
}
