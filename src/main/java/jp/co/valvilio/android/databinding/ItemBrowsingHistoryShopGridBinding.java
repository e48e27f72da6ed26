/*
 * Keeps final references to a shop grid cell's check box, info container and square network image.
 * The concrete subclass passes these in after it maps the inflated layout.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.SquareNetworkImageView;
import jp.co.valvilio.ichiba.widget.button.CheckBox;

public abstract class ItemBrowsingHistoryShopGridBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ConstraintLayout infoContainer;

    @NonNull
    public final SquareNetworkImageView shopImage;

    /**
     * Stores each view as given, after ViewDataBinding receives the component, root and
     * observed-field count.
     */
    public ItemBrowsingHistoryShopGridBinding(Object bindingComponent, View root, int localFieldCount, CheckBox checkBox, ConstraintLayout infoContainer, SquareNetworkImageView shopImage) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.infoContainer = infoContainer;
        this.shopImage = shopImage;
    }
}
