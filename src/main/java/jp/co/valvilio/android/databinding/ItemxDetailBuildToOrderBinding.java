package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import android.widget.TextView;
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

/**
 * The views of itemx_detail_build_to_order that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemxDetailBuildToOrderBinding extends ViewDataBinding {

    @NonNull
    public final TextView addToCart;

    @NonNull
    public final LinearLayout collapseExpandArea;

    @NonNull
    public final View expandHint;

    @NonNull
    public final View freeShipping;

    @NonNull
    public final NetworkImageView parentImage;

    @NonNull
    public final TextView parentName;

    @NonNull
    public final TextView parentPrice;

    @NonNull
    public final TextView totalPrice;

    @NonNull
    public final TextView totalPriceShipping;

    public ItemxDetailBuildToOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView addToCart,
            LinearLayout collapseExpandArea,
            View expandHint,
            View freeShipping,
            NetworkImageView parentImage,
            TextView parentName,
            TextView parentPrice,
            TextView totalPrice,
            TextView totalPriceShipping) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addToCart = addToCart;
        this.collapseExpandArea = collapseExpandArea;
        this.expandHint = expandHint;
        this.freeShipping = freeShipping;
        this.parentImage = parentImage;
        this.parentName = parentName;
        this.parentPrice = parentPrice;
        this.totalPrice = totalPrice;
        this.totalPriceShipping = totalPriceShipping;
    }
}
