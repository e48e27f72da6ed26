package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

/**
 * The views of item_search_result_brand_banner that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemSearchResultBrandBannerBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final NetworkImageView ivVisualBanner;

    @NonNull
    public final View nativeBannerLayout;

    @NonNull
    public final NetworkImageView nativeShopIcon;

    @NonNull
    public final TextView nativeText;

    @NonNull
    public final TextView nativeTitle;

    public ItemSearchResultBrandBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View divider,
            NetworkImageView ivVisualBanner,
            View nativeBannerLayout,
            NetworkImageView nativeShopIcon,
            TextView nativeText,
            TextView nativeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.ivVisualBanner = ivVisualBanner;
        this.nativeBannerLayout = nativeBannerLayout;
        this.nativeShopIcon = nativeShopIcon;
        this.nativeText = nativeText;
        this.nativeTitle = nativeTitle;
    }
}
