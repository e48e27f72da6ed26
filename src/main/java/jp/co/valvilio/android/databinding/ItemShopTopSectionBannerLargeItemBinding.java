package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

/**
 * The views of this layout that ItemShopTopSectionBannerLargeItemBindingImpl binds, one final field per view with an id; the constructor
 * only assigns them (the subclass looks them up).
 */
public abstract class ItemShopTopSectionBannerLargeItemBinding extends ViewDataBinding {

    @NonNull
    public final NetworkImageView largeBanner;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemShopTopSectionBannerLargeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NetworkImageView largeBanner,
            ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.largeBanner = largeBanner;
        this.rootLayout = rootLayout;
    }
}
