/*
 * Gives typed access to a list item's network image and play button, inside a ConstraintLayout
 * root. inflate builds the layout, optionally adds it to parent, and calls bind. bind returns a
 * binding only when both children are found, and throws otherwise.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

public final class ItemReviewMediaListItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final NetworkImageView mediaItemImage;

    @NonNull
    public final ImageView playButton;

    public ItemReviewMediaListItemBinding(@NonNull ConstraintLayout rootView, @NonNull NetworkImageView mediaItemImage, @NonNull ImageView playButton) {
        this.rootView = rootView;
        this.mediaItemImage = mediaItemImage;
        this.playButton = playButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemReviewMediaListItemBinding bind(@NonNull View rootView) {
        // id starts as the first lookup's id, so no separate else branch is needed. Example: if
        // media_item_image is found and play_button is missing, id is play_button when the
        // exception is built.
        int id = ViewIds10.media_item_image;
        NetworkImageView mediaItemImage = (NetworkImageView)ViewBindings.findChildViewById(rootView, id);
        if (mediaItemImage != null) {
            id = ViewIds10.play_button;
            ImageView playButton = (ImageView)ViewBindings.findChildViewById(rootView, id);
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            if (playButton != null) return new ItemReviewMediaListItemBinding((ConstraintLayout)rootView, mediaItemImage, playButton);
        }
        String s = rootView.getResources().getResourceName(id);
        // The failing id is turned into its resource name for the NullPointerException message.
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }

    @NonNull
    public static ItemReviewMediaListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the next step, so parent only supplies layout parameters. parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutResourceIds5.item_review_media_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return ItemReviewMediaListItemBinding.bind(root);
    }
}
