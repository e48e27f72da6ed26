package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of shop_big_banners_section that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ShopBigBannersSectionBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView bannersList;

    public ShopBigBannersSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView bannersList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannersList = bannersList;
    }
}
