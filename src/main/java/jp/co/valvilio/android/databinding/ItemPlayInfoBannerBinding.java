package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

/**
 * The views of this layout that ItemPlayInfoBannerBindingImpl binds, one final field per view with an id; the constructor
 * only assigns them (the subclass looks them up).
 */
public abstract class ItemPlayInfoBannerBinding extends ViewDataBinding {

    @NonNull
    public final NetworkImageView image;

    public ItemPlayInfoBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NetworkImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
}
