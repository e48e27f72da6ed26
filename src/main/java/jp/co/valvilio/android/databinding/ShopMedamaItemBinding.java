package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

/**
 * The views of shop_medama_item that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ShopMedamaItemBinding extends ViewDataBinding {

    @NonNull
    public final View actionContainer;

    @NonNull
    public final ConstraintLayout background;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final NetworkImageView featuredItemImage;

    @NonNull
    public final TextView featuredItemName;

    @NonNull
    public final TextView featuredItemPrice;

    @NonNull
    public final NetworkImageView image;

    @NonNull
    public final ImageView overflowMenu;

    public ShopMedamaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View actionContainer,
            ConstraintLayout background,
            ConstraintLayout container,
            NetworkImageView featuredItemImage,
            TextView featuredItemName,
            TextView featuredItemPrice,
            NetworkImageView image,
            ImageView overflowMenu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionContainer = actionContainer;
        this.background = background;
        this.container = container;
        this.featuredItemImage = featuredItemImage;
        this.featuredItemName = featuredItemName;
        this.featuredItemPrice = featuredItemPrice;
        this.image = image;
        this.overflowMenu = overflowMenu;
    }
}
