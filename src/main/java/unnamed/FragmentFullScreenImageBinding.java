/*
 * View binding for a full-screen image layout: inflate builds the view tree and passes it to bind,
 * which finds the required zoomable image child and stores it with the root in final fields. A
 * missing child makes bind throw a NullPointerException naming that resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.ichiba.feature.review.ui.ZoomableImageView;

/**
 * A view Binding for fragment_full_screen_image.xml.
 */
public final class FragmentFullScreenImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ZoomableImageView mediaImage;

  @NonNull
  public final ConstraintLayout rootPaddingView;

  public FragmentFullScreenImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZoomableImageView mediaImage, @NonNull ConstraintLayout rootPaddingView) {
    this.root = rootView;
    this.mediaImage = mediaImage;
    this.rootPaddingView = rootPaddingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets it supply layout params without attaching;
    // addView attaches afterwards, so parent must be non-null whenever attachToParent is true.
    View view = inflater.inflate(R.layout.fragment_full_screen_image, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentFullScreenImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.media_image;
      ZoomableImageView mediaImage = ViewBindings.findChildViewById(rootView, id);
      if (mediaImage == null) {
        break missingId;
      }

      // rootPaddingView is the root itself, so both fields hold the same ConstraintLayout; a root
      // of any other type fails this cast.
      ConstraintLayout rootPaddingView = (ConstraintLayout) rootView;

      return new FragmentFullScreenImageBinding((ConstraintLayout) rootView, mediaImage,
          rootPaddingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
