/*
 * Binds an error layout's views to typed fields: a divider, two description texts, an image, a
 * title and a retry text. The root FrameLayout also serves as errorContainer. There is only bind
 * and no inflate, so callers must supply a root that is already inflated. bind checks the six
 * children in order and throws if any of them is missing.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ErrorLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout errorContainer;

  @NonNull
  public final TextView errorDescription;

  @NonNull
  public final TextView errorDescription2;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final TextView retry;

  public ErrorLayoutBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull FrameLayout errorContainer, @NonNull TextView errorDescription,
      @NonNull TextView errorDescription2, @NonNull ImageView errorImage,
      @NonNull TextView errorTitle, @NonNull TextView retry) {
    this.rootView = rootView;
    this.divider = divider;
    this.errorContainer = errorContainer;
    this.errorDescription = errorDescription;
    this.errorDescription2 = errorDescription2;
    this.errorImage = errorImage;
    this.errorTitle = errorTitle;
    this.retry = retry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first absent child breaks out with id set to its ID, so the
    // remaining children are not searched.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // There is no lookup: errorContainer is the root itself, cast to FrameLayout. A root of
      // another type throws ClassCastException rather than the missing-view exception.
      FrameLayout errorContainer = (FrameLayout) rootView;

      id = R.id.error_description;
      TextView errorDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorDescription == null) {
        break missingId;
      }

      id = R.id.error_description_2;
      TextView errorDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (errorDescription2 == null) {
        break missingId;
      }

      id = R.id.error_image;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.error_title;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.retry;
      TextView retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      return new ErrorLayoutBinding((FrameLayout) rootView, divider, errorContainer,
          errorDescription, errorDescription2, errorImage, errorTitle, retry);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, a
    // missing retry view yields a message ending in the retry entry's name, which points at the
    // layout that lacks it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
