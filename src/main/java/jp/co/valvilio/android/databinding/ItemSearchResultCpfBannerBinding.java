/*
 * Abstract binding that holds final references to a layout's root ConstraintLayout and its
 * NetworkImageView banner. Both are assigned once in the constructor, after the base class is
 * initialized.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

public abstract class ItemSearchResultCpfBannerBinding extends ViewDataBinding {
    @NonNull
    public final NetworkImageView bannerImage;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemSearchResultCpfBannerBinding(Object bindingComponent, View root, int localFieldCount,
                                               ConstraintLayout rootLayout, NetworkImageView bannerImage) {
        // The parameter order is rootLayout then bannerImage. The keyword banner binding takes
        // these two the other way round, so callers must match this class's order.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.bannerImage = bannerImage;
    }

}
