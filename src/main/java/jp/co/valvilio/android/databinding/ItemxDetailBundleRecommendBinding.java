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
import android.widget.LinearLayout;

/**
 * The views of itemx_detail_bundle_recommend that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemxDetailBundleRecommendBinding extends ViewDataBinding {

    @NonNull
    public final TextButtonWithIcon addToCartButton;

    @NonNull
    public final View expandButton;

    @NonNull
    public final LinearLayout expandedItemsContainer;

    @NonNull
    public final TextView freeShipping;

    @NonNull
    public final NetworkImageView itemImage;

    @NonNull
    public final TextView itemTitleText;

    @NonNull
    public final TextView parentPriceText;

    @NonNull
    public final TextView shippingInfoText;

    @NonNull
    public final TextView totalPriceText;

    public ItemxDetailBundleRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextButtonWithIcon addToCartButton,
            View expandButton,
            LinearLayout expandedItemsContainer,
            TextView freeShipping,
            NetworkImageView itemImage,
            TextView itemTitleText,
            TextView parentPriceText,
            TextView shippingInfoText,
            TextView totalPriceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addToCartButton = addToCartButton;
        this.expandButton = expandButton;
        this.expandedItemsContainer = expandedItemsContainer;
        this.freeShipping = freeShipping;
        this.itemImage = itemImage;
        this.itemTitleText = itemTitleText;
        this.parentPriceText = parentPriceText;
        this.shippingInfoText = shippingInfoText;
        this.totalPriceText = totalPriceText;
    }
}
