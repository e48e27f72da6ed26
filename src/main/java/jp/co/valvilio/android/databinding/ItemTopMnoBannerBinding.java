package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

/**
 * An abstract {@link ViewDataBinding} class for the MNO banner item layout.
 */
public abstract class ItemTopMnoBannerBinding extends ViewDataBinding {
    /**
     * The banner image view.
     */
    @NonNull
    public final NetworkImageView image;

    /**
     * Constructs this instance.
     *
     * @param component The current component, can be null.
     * @param root      The root view.
     * @param localFieldCount The field count.
     * @param image     The image to assign to {@link ItemTopMnoBannerBinding#image}.
     */
    public ItemTopMnoBannerBinding(@Nullable final Object component,
                                   @NonNull final View root,
                                   final int localFieldCount,
                                   @NonNull final NetworkImageView image) {
        // localFieldCount goes to the base class as the number of observed local fields; the
        // generated subclass passes 0, since this layout observes nothing.
        super(component, root, localFieldCount);
        this.image = image;
    }
}
