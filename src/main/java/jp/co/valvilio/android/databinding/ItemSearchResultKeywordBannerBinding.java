/*
 * Abstract binding that holds final references to a NetworkImageView banner and the root
 * ConstraintLayout, set once in the constructor.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

public abstract class ItemSearchResultKeywordBannerBinding extends ViewDataBinding {
    @NonNull
    public final NetworkImageView bannerImage;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemSearchResultKeywordBannerBinding(Object bindingComponent, View root, int localFieldCount,
                                                   NetworkImageView bannerImage, ConstraintLayout rootLayout) {
        // The base class is initialized first. The views are taken as bannerImage then rootLayout,
        // the reverse of the other banner binding's order, so arguments must follow this
        // signature.
        super(bindingComponent, root, localFieldCount);
        this.bannerImage = bannerImage;
        this.rootLayout = rootLayout;
    }

}
