/*
 * Holds final references to the six views of a browsing-history shop row so callers reach them
 * without lookups. The concrete subclass supplies them once it has mapped the inflated layout.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;
import jp.co.valvilio.ichiba.widget.button.CheckBox;
import jp.co.valvilio.ichiba.widget.label.ThankYouShopLabel;

public abstract class ItemBrowsingHistoryShopListBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ConstraintLayout infoContainer;

    @NonNull
    public final ImageView overflowMenu;

    @NonNull
    public final NetworkImageView shopImage;

    @NonNull
    public final TextView shopName;

    @NonNull
    public final ThankYouShopLabel thankYouShopLabel;

    /**
     * Forwards the component, root and observed-field count to ViewDataBinding, then stores each
     * view as passed. Arguments must match this parameter order, not the order of ids in the
     * layout.
     */
    public ItemBrowsingHistoryShopListBinding(Object bindingComponent, View root, int localFieldCount, CheckBox checkBox, ConstraintLayout infoContainer, ImageView overflowMenu, NetworkImageView shopImage, TextView shopName, ThankYouShopLabel thankYouShopLabel) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.infoContainer = infoContainer;
        this.overflowMenu = overflowMenu;
        this.shopImage = shopImage;
        this.shopName = shopName;
        this.thankYouShopLabel = thankYouShopLabel;
    }
}
