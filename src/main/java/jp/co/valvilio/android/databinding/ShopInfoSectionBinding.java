package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The views of shop_info_section that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ShopInfoSectionBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final View shopInfoButton;

    @NonNull
    public final TextView shopInfoMessage;

    @NonNull
    public final TextView shopInfoTitle;

    @NonNull
    public final View showShopInfoPopup;

    public ShopInfoSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout constraintLayout,
            View shopInfoButton,
            TextView shopInfoMessage,
            TextView shopInfoTitle,
            View showShopInfoPopup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.shopInfoButton = shopInfoButton;
        this.shopInfoMessage = shopInfoMessage;
        this.shopInfoTitle = shopInfoTitle;
        this.showShopInfoPopup = showShopInfoPopup;
    }
}
