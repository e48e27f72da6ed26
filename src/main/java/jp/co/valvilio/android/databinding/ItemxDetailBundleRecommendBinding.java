package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.TextButtonWithIcon;
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;
import jp.co.valvilio.ichiba.widget.button.CheckBox;

/**
 * The views of itemx_detail_bundle_recommend that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemxDetailBundleRecommendBinding extends ViewDataBinding {

    @NonNull
    public final TextButtonWithIcon addToCartButton;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final View collapseAreaItemContainer;

    @NonNull
    public final View detailButton;

    @NonNull
    public final View expandedItemsContainer;

    @NonNull
    public final TextView freeShipping;

    @NonNull
    public final NetworkImageView itemImage;

    @NonNull
    public final TextView itemNameText;

    @NonNull
    public final TextView itemPriceText;

    @NonNull
    public final TextView itemTitleText;

    @NonNull
    public final TextView parentPriceText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View rowLayout;

    @NonNull
    public final TextView shippingInfoText;

    @NonNull
    public final TextView totalPriceText;

    public ItemxDetailBundleRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextButtonWithIcon addToCartButton,
            CheckBox checkBox,
            View collapseAreaItemContainer,
            View detailButton,
            View expandedItemsContainer,
            TextView freeShipping,
            NetworkImageView itemImage,
            TextView itemNameText,
            TextView itemPriceText,
            TextView itemTitleText,
            TextView parentPriceText,
            ConstraintLayout rootLayout,
            View rowLayout,
            TextView shippingInfoText,
            TextView totalPriceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addToCartButton = addToCartButton;
        this.checkBox = checkBox;
        this.collapseAreaItemContainer = collapseAreaItemContainer;
        this.detailButton = detailButton;
        this.expandedItemsContainer = expandedItemsContainer;
        this.freeShipping = freeShipping;
        this.itemImage = itemImage;
        this.itemNameText = itemNameText;
        this.itemPriceText = itemPriceText;
        this.itemTitleText = itemTitleText;
        this.parentPriceText = parentPriceText;
        this.rootLayout = rootLayout;
        this.rowLayout = rowLayout;
        this.shippingInfoText = shippingInfoText;
        this.totalPriceText = totalPriceText;
    }
}
