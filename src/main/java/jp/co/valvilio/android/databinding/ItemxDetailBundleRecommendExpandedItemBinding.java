package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;
import jp.co.valvilio.ichiba.widget.button.CheckBox;

/**
 * The views of itemx_detail_bundle_recommend_expanded_item that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemxDetailBundleRecommendExpandedItemBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final View detailButton;

    @NonNull
    public final TextView freeShipping;

    @NonNull
    public final NetworkImageView itemImage;

    @NonNull
    public final TextView itemNameText;

    @NonNull
    public final TextView itemPriceText;

    @NonNull
    public final View rowLayout;

    public ItemxDetailBundleRecommendExpandedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkBox,
            View detailButton,
            TextView freeShipping,
            NetworkImageView itemImage,
            TextView itemNameText,
            TextView itemPriceText,
            View rowLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.detailButton = detailButton;
        this.freeShipping = freeShipping;
        this.itemImage = itemImage;
        this.itemNameText = itemNameText;
        this.itemPriceText = itemPriceText;
        this.rowLayout = rowLayout;
    }
}
