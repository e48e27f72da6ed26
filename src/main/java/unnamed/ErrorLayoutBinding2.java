/*
 * View binding for an error layout. bind casts the given root to ConstraintLayout, looks up the
 * description, image and title children by ID, and builds an instance whose root and error fields
 * are that same layout. The lookups run in a fixed order and stop at the first missing child,
 * whose resource name is reported in a NullPointerException.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ErrorLayoutBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout error;
    @NonNull
    public final TextView errorDescription;
    @NonNull
    public final ImageView errorImage;
    @NonNull
    public final TextView errorTitle;
    @NonNull
    public final ConstraintLayout rootView;

    public ErrorLayoutBinding2(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout error, @NonNull TextView errorDescription, @NonNull ImageView errorImage, @NonNull TextView errorTitle) {
        this.rootView = rootView;
        this.error = error;
        this.errorDescription = errorDescription;
        this.errorImage = errorImage;
        this.errorTitle = errorTitle;
    }

    @NonNull
    public static ErrorLayoutBinding2 bind(@NonNull View rootView) {
        // The root itself serves as the error view, so the cast throws ClassCastException before
        // any lookup if the root is not a ConstraintLayout.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        int errorDescriptionId = ViewIds10.error_description;
        TextView errorDescription = (TextView) ViewBindings.findChildViewById(rootView, errorDescriptionId);
        if (errorDescription != null) {
            int errorImageId = ViewIds10.error_image;
            ImageView errorImage = (ImageView) ViewBindings.findChildViewById(rootView, errorImageId);
            if (errorImage != null) {
                int errorTitleId = ViewIds10.error_title;
                TextView errorTitle = (TextView) ViewBindings.findChildViewById(rootView, errorTitleId);
                if (errorTitle != null) {
                    return new ErrorLayoutBinding2(constraintLayout, constraintLayout, errorDescription, errorImage, errorTitle);
                }
                // The ID variable is reused to carry whichever lookup failed. For example, a
                // missing title leaves it holding the title ID, so the exception below names the
                // title.
                errorDescriptionId = errorTitleId;
            } else {
                errorDescriptionId = errorImageId;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(errorDescriptionId)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
