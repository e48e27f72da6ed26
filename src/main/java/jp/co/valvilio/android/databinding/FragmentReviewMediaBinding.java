/*
 * Holds final, typed references to three views with ids: an ImageView close button, a
 * NetworkImageView and a ProgressBar. A subclass constructor supplies them already cast, along
 * with the count of observed local fields.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentReviewMediaBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView closeButton;
    @NonNull
    public final jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView image;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    public FragmentReviewMediaBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView closeButton
        , jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView image
        , android.widget.ProgressBar progressBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.image = image;
        this.progressBar = progressBar;
    }

}
