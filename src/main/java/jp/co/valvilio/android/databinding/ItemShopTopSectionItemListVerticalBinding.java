package jp.co.valvilio.android.databinding;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_shop_top_section_item_list_vertical that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemShopTopSectionItemListVerticalBinding extends ViewDataBinding {

    @NonNull
    public final NetworkImageView shopTopItemListItemImage;

    @NonNull
    public final TextView shopTopItemListItemName;

    @NonNull
    public final TextView shopTopItemListItemPrice;

    @NonNull
    public final TextView soldOutLabel;

    public ItemShopTopSectionItemListVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NetworkImageView shopTopItemListItemImage,
            TextView shopTopItemListItemName,
            TextView shopTopItemListItemPrice,
            TextView soldOutLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shopTopItemListItemImage = shopTopItemListItemImage;
        this.shopTopItemListItemName = shopTopItemListItemName;
        this.shopTopItemListItemPrice = shopTopItemListItemPrice;
        this.soldOutLabel = soldOutLabel;
    }
}
