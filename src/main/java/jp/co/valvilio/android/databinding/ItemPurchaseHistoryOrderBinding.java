package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;
import jp.co.valvilio.ichiba.widget.label.ThankYouShopLabel;

/**
 * The views of item_purchase_history_order that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemPurchaseHistoryOrderBinding extends ViewDataBinding {

    @NonNull
    public final View deliveryStatusContainer;

    @NonNull
    public final RecyclerView deliveryStatusRecyclerView;

    @NonNull
    public final View orderMenu;

    @NonNull
    public final NetworkImageView shopImage;

    @NonNull
    public final TextView shopName;

    @NonNull
    public final ThankYouShopLabel thankYouShopLabel;

    @NonNull
    public final RecyclerView itemRecyclerView;

    public ItemPurchaseHistoryOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View deliveryStatusContainer,
            RecyclerView deliveryStatusRecyclerView,
            View orderMenu,
            NetworkImageView shopImage,
            TextView shopName,
            ThankYouShopLabel thankYouShopLabel,
            RecyclerView itemRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deliveryStatusContainer = deliveryStatusContainer;
        this.deliveryStatusRecyclerView = deliveryStatusRecyclerView;
        this.orderMenu = orderMenu;
        this.shopImage = shopImage;
        this.shopName = shopName;
        this.thankYouShopLabel = thankYouShopLabel;
        this.itemRecyclerView = itemRecyclerView;
    }
}
