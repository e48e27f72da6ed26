/*
 * Gives typed access to the button_share layout: a FrameLayout root holding a share image. Both
 * inflate overloads pass the detached root to bind. Bind casts the root first, then finds the
 * image by id and throws with its resource name if it is absent. In any returned binding, rootView
 * and shareContainer are the same FrameLayout.
 */
package jp.co.valvilio.ichiba.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.ichiba.framework.R;

public final class ButtonShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout shareContainer;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public static ButtonShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout root; with attachToParent true, a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.button_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private ButtonShareBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout shareContainer,
      @NonNull ImageView shareImage) {
    this.rootView = rootView;
    this.shareContainer = shareContainer;
    this.shareImage = shareImage;
  }

  @NonNull
  public static ButtonShareBinding bind(@NonNull View rootView) {
    // The root view doubles as the share container.
    FrameLayout shareContainer = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.share_image;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      // The same view is passed twice, filling both rootView and shareContainer.
      return new ButtonShareBinding(shareContainer, shareContainer, shareImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
