/*
 * View binding for a layout whose LinearLayout root holds a close-button ImageView, a
 * NetworkImageView and a circular progress indicator. inflate builds
 * LayoutResourceIds5.fragment_review_media and passes its root to bind. bind resolves the three
 * children by IdResources ids in a fixed order and returns a binding, or throws a
 * NullPointerException naming the first id it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

public final class ReviewMediaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final NetworkImageView image;

  @NonNull
  public final CircularProgressIndicator progressBar;

  public ReviewMediaBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton,
      @NonNull NetworkImageView image, @NonNull CircularProgressIndicator progressBar) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.image = image;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root itself, then attached by
    // hand when asked. A null parent with attachToParent true fails in addView.
    View root = inflater.inflate(LayoutResourceIds5.fragment_review_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewMediaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go close button, then image, then progress bar. If both image and progress bar are
    // absent, id is left at IdResources.image, so only that resource name is reported.
    missingId: {
      id = IdResources.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = IdResources.image;
      NetworkImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = IdResources.progress_bar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type makes this cast throw a
      // ClassCastException.
      return new ReviewMediaBinding((LinearLayout) rootView, closeButton, image, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
