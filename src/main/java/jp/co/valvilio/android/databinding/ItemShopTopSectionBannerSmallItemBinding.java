/*
 * Exposes the `NetworkImageView` of a small banner item so callers can reach it directly, and
 * hands the binding component, root and local field count to `ViewDataBinding` unchanged.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

public abstract class ItemShopTopSectionBannerSmallItemBinding extends ViewDataBinding {
    @NonNull
    public final NetworkImageView image;

    public ItemShopTopSectionBannerSmallItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount
            , NetworkImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

}
