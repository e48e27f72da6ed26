/*
 * Holds the views of a horizontal small-image item: two caption `TextView`s, the
 * `NetworkImageView` and a plain `View`, each set once from the subclass constructor. The binding
 * component, root and local field count are forwarded unchanged to `ViewDataBinding`.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

public abstract class ItemShopTopSectionImageSmallItemHorizontalBinding
        extends ViewDataBinding {

    @NonNull
    public final TextView caption;
    @NonNull
    public final TextView captionLargest;
    @NonNull
    public final NetworkImageView image;
    /**
     * Plain `View` type, so only `View` methods are available without a cast.
     */
    @NonNull
    public final View imageFirst;

    public ItemShopTopSectionImageSmallItemHorizontalBinding(Object _bindingComponent,
            View _root, int _localFieldCount
            , TextView caption
            , TextView captionLargest
            , NetworkImageView image
            , View imageFirst
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.caption = caption;
        this.captionLargest = captionLargest;
        this.image = image;
        this.imageFirst = imageFirst;
    }

}
