package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

/**
 * The views of item_purchase_history_emergency_info that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemPurchaseHistoryEmergencyInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final RecyclerView deliveryStatusRecyclerView;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView orderDate;

    @NonNull
    public final View orderMenu;

    @NonNull
    public final NetworkImageView shopImage;

    @NonNull
    public final TextView shopName;

    public ItemPurchaseHistoryEmergencyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView arrow,
            RecyclerView deliveryStatusRecyclerView,
            TextView message,
            TextView orderDate,
            View orderMenu,
            NetworkImageView shopImage,
            TextView shopName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.deliveryStatusRecyclerView = deliveryStatusRecyclerView;
        this.message = message;
        this.orderDate = orderDate;
        this.orderMenu = orderMenu;
        this.shopImage = shopImage;
        this.shopName = shopName;
    }
}
