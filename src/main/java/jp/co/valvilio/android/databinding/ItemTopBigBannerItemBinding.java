package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

/**
 * The views of item_top_big_banner_item that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemTopBigBannerItemBinding extends ViewDataBinding {

    @NonNull
    public final NetworkImageView image;

    public ItemTopBigBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NetworkImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
}
