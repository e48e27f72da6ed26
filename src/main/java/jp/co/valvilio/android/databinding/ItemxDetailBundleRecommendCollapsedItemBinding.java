package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;
import jp.co.valvilio.ichiba.widget.button.CheckBox;

/**
 * The views of itemx_detail_bundle_recommend_collapsed_item that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemxDetailBundleRecommendCollapsedItemBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView freeShipping;

    @NonNull
    public final NetworkImageView image;

    @NonNull
    public final View imageContainer;

    @NonNull
    public final NetworkImageView itemImage;

    @NonNull
    public final TextView itemNameText;

    @NonNull
    public final TextView itemPriceText;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemxDetailBundleRecommendCollapsedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkBox,
            TextView freeShipping,
            NetworkImageView image,
            View imageContainer,
            NetworkImageView itemImage,
            TextView itemNameText,
            TextView itemPriceText,
            ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.freeShipping = freeShipping;
        this.image = image;
        this.imageContainer = imageContainer;
        this.itemImage = itemImage;
        this.itemNameText = itemNameText;
        this.itemPriceText = itemPriceText;
        this.rootLayout = rootLayout;
    }
}
