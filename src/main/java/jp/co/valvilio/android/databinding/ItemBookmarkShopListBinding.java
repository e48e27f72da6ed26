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

/**
 * The views of this layout that ItemBookmarkShopListBindingImpl binds, one final field per view with an id; the constructor
 * only assigns them (the subclass looks them up).
 */
public abstract class ItemBookmarkShopListBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final TextView couponButton;

    @NonNull
    public final TextView endTime;

    @NonNull
    public final ConstraintLayout infoContainer;

    @NonNull
    public final ImageView overflowMenu;

    @NonNull
    public final TextView pointRate;

    @NonNull
    public final TextView pointSellType;

    @NonNull
    public final ConstraintLayout rightContainer;

    @NonNull
    public final NetworkImageView shopImage;

    @NonNull
    public final TextView shopName;

    @NonNull
    public final TextView targetItem;

    @NonNull
    public final ThankYouShopLabel thankYouShopLabel;

    public ItemBookmarkShopListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkbox,
            TextView couponButton,
            TextView endTime,
            ConstraintLayout infoContainer,
            ImageView overflowMenu,
            TextView pointRate,
            TextView pointSellType,
            ConstraintLayout rightContainer,
            NetworkImageView shopImage,
            TextView shopName,
            TextView targetItem,
            ThankYouShopLabel thankYouShopLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.couponButton = couponButton;
        this.endTime = endTime;
        this.infoContainer = infoContainer;
        this.overflowMenu = overflowMenu;
        this.pointRate = pointRate;
        this.pointSellType = pointSellType;
        this.rightContainer = rightContainer;
        this.shopImage = shopImage;
        this.shopName = shopName;
        this.targetItem = targetItem;
        this.thankYouShopLabel = thankYouShopLabel;
    }
}
