/*
 * Holds final references to the views of a recommended-item row in browsing history: two network
 * images, several text views, a rating view and three constraint containers. Its concrete subclass
 * locates them in the inflated layout and passes them to the constructor. The constructor stores
 * each one and hands the binding component, root and observed-field count to ViewDataBinding.
 */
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

public abstract class ItemBrowsingHistoryRecommendItemListBinding extends ViewDataBinding {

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
    public final NetworkImageView shopImage;

    @NonNull
    public final TextView shopName;

    /**
     * Parameters are in alphabetical field order, which differs from layout order, and callers
     * must match it exactly. Many share a type, such as the six TextViews or the two
     * NetworkImageViews, so a swap would compile but attach the wrong view.
     */
    public ItemBrowsingHistoryRecommendItemListBinding(Object bindingComponent, View root, int localFieldCount, FlowLayout flowLayout, TextView freeShipping, ConstraintLayout infoContainer, NetworkImageView itemImage, TextView itemName, TextView itemPrice, ConstraintLayout leftContainer, ImageView overflowMenu, RatingStarsView reviewAverage, TextView reviewTotal, ConstraintLayout rightContainer, TextView shippingFee, NetworkImageView shopImage, TextView shopName) {
        super(bindingComponent, root, localFieldCount);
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
    }
}
