package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

/**
 * The views of item_top_super_deal_item that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemTopSuperDealItemBinding extends ViewDataBinding {

    @NonNull
    public final NetworkImageView brandImage;

    @NonNull
    public final NetworkImageView itemImage;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView itemPrice;

    @NonNull
    public final TextView point;

    public ItemTopSuperDealItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NetworkImageView brandImage,
            NetworkImageView itemImage,
            TextView itemName,
            TextView itemPrice,
            TextView point) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandImage = brandImage;
        this.itemImage = itemImage;
        this.itemName = itemName;
        this.itemPrice = itemPrice;
        this.point = point;
    }
}
