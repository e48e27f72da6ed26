/*
 * Holds the views of a horizontal large-image item: a caption, a second caption `TextView`, the
 * `NetworkImageView` and a plain `View`. A subclass passes all of them in and each is set once.
 * The binding component, root and local field count go straight to `ViewDataBinding`.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

public abstract class ItemShopTopSectionImageLargeItemHorizontalBinding
        extends ViewDataBinding {
    @NonNull
    public final TextView caption;
    @NonNull
    public final TextView captionLargest;
    @NonNull
    public final NetworkImageView image;
    /**
     * Typed as plain `View`, so only `View` methods are available without a cast.
     */
    @NonNull
    public final View imageFirst;

    public ItemShopTopSectionImageLargeItemHorizontalBinding(Object _bindingComponent,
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
