package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

/**
 * The views of sku_option_item that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class SkuOptionItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView deliveryCaptionText;

    @NonNull
    public final TextView itemSizeOptionText;

    @NonNull
    public final View restockNotif;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CheckBox skuRadioButton;

    @NonNull
    public final NetworkImageView statusIcon;

    @NonNull
    public final TextView stockText;

    public SkuOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView deliveryCaptionText,
            TextView itemSizeOptionText,
            View restockNotif,
            ConstraintLayout rootLayout,
            CheckBox skuRadioButton,
            NetworkImageView statusIcon,
            TextView stockText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deliveryCaptionText = deliveryCaptionText;
        this.itemSizeOptionText = itemSizeOptionText;
        this.restockNotif = restockNotif;
        this.rootLayout = rootLayout;
        this.skuRadioButton = skuRadioButton;
        this.statusIcon = statusIcon;
        this.stockText = stockText;
    }
}
