package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

/**
 * The views of shop_medama_detail_item that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ShopMedamaDetailItemBinding extends ViewDataBinding {

    @NonNull
    public final NetworkImageView featuredItemImage;

    @NonNull
    public final TextView featuredItemName;

    public ShopMedamaDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NetworkImageView featuredItemImage,
            TextView featuredItemName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.featuredItemImage = featuredItemImage;
        this.featuredItemName = featuredItemName;
    }
}
