/*
 * Holds the caption `TextView` and `NetworkImageView` of a vertical small-image item, set once
 * from the subclass constructor. The binding component, root and local field count go unchanged to
 * `ViewDataBinding`.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

public abstract class ItemShopTopSectionImageSmallItemVerticalBinding extends ViewDataBinding {
    @NonNull
    public final TextView caption;
    @NonNull
    public final NetworkImageView image;

    public ItemShopTopSectionImageSmallItemVerticalBinding(Object _bindingComponent, View _root,
            int _localFieldCount
            , TextView caption
            , NetworkImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.caption = caption;
        this.image = image;
    }

}
