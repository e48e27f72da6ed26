package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

/**
 * The views of flick_small_banner_item that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class FlickSmallBannerItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bottomBannerImage;

    @NonNull
    public final NetworkImageView bottomImage;

    @NonNull
    public final ImageView topBannerImage;

    @NonNull
    public final NetworkImageView topImage;

    public FlickSmallBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView bottomBannerImage,
            NetworkImageView bottomImage,
            ImageView topBannerImage,
            NetworkImageView topImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBannerImage = bottomBannerImage;
        this.bottomImage = bottomImage;
        this.topBannerImage = topBannerImage;
        this.topImage = topImage;
    }
}
