/*
 * Gives typed access to a layout with a ConstraintLayout root and five required children: a
 * divider, a filter message, an image, a review count and a title. bind looks the children up in a
 * fixed order and stops at the first one missing; inflate builds the views from the layout
 * resource and then calls bind. The root must be a ConstraintLayout, or the cast in bind throws
 * ClassCastException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemReviewItemNoItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView filterMessage;
    @NonNull
    public final ImageView noReviewImage;
    @NonNull
    public final TextView reviewCount;
    @NonNull
    public final TextView title;

    public ItemReviewItemNoItemBinding(@NonNull final ConstraintLayout rootView, @NonNull final View divider, @NonNull final TextView filterMessage, @NonNull final ImageView noReviewImage, @NonNull final TextView reviewCount, @NonNull final TextView title) {
        this.rootView = rootView;
        this.divider = divider;
        this.filterMessage = filterMessage;
        this.noReviewImage = noReviewImage;
        this.reviewCount = reviewCount;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReviewItemNoItemBinding bind(@NonNull final View rootView) {
        // Each step overwrites id before its lookup, so on failure id holds the ID of the first
        // missing child and of none after it.
        int id = ViewIds10.divider;
        final View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider != null) {
            id = ViewIds10.filter_message;
            final TextView filterMessage = ViewBindings.findChildViewById(rootView, id);
            if (filterMessage != null) {
                id = ViewIds10.no_review_image;
                final ImageView noReviewImage = ViewBindings.findChildViewById(rootView, id);
                if (noReviewImage != null) {
                    id = ViewIds10.review_count;
                    final TextView reviewCount = ViewBindings.findChildViewById(rootView, id);
                    if (reviewCount != null) {
                        id = ViewIds10.title;
                        final TextView title = ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            // Reached only when all five lookups succeed; any null drops through
                            // to the exception below.
                            return new ItemReviewItemNoItemBinding((ConstraintLayout) rootView, divider, filterMessage, noReviewImage, reviewCount, title);
                        }
                    }
                }
            }
        }
        // For example, if divider and filter_message are found but no_review_image is not, the
        // message names no_review_image and the last two children are never looked up.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemReviewItemNoItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflates with attachToParent false so that bind receives the inflated root itself;
        // attaching happens afterwards and needs a non-null parent.
        final View root = inflater.inflate(LayoutResourceIds5.item_review_item_no_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
