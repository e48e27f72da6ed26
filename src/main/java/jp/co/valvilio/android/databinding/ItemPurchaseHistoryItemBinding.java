package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;
import jp.co.valvilio.ichiba.widget.button.CartButton;

/**
 * The views of item_purchase_history_item that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemPurchaseHistoryItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView adultItemImage;

    @NonNull
    public final CartButton cartButton;

    @NonNull
    public final View disabledCartButton;

    @NonNull
    public final View horizontalDivider;

    @NonNull
    public final NetworkImageView itemImage;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView itemPrice;

    @NonNull
    public final ImageView overflowMenu;

    @NonNull
    public final View rakkenButton;

    @NonNull
    public final TextView reviewButton;

    @NonNull
    public final View verticalDivider;

    public ItemPurchaseHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView adultItemImage,
            CartButton cartButton,
            View disabledCartButton,
            View horizontalDivider,
            NetworkImageView itemImage,
            TextView itemName,
            TextView itemPrice,
            ImageView overflowMenu,
            View rakkenButton,
            TextView reviewButton,
            View verticalDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adultItemImage = adultItemImage;
        this.cartButton = cartButton;
        this.disabledCartButton = disabledCartButton;
        this.horizontalDivider = horizontalDivider;
        this.itemImage = itemImage;
        this.itemName = itemName;
        this.itemPrice = itemPrice;
        this.overflowMenu = overflowMenu;
        this.rakkenButton = rakkenButton;
        this.reviewButton = reviewButton;
        this.verticalDivider = verticalDivider;
    }
}
