package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds dialog_discovery_tutorial, the discovery tutorial: its image and the button that closes it.
 */
public final class DiscoveryTutorialDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button discoveryTutorialButton;

  @NonNull
  public final ImageView discoveryTutorialImage;

  public DiscoveryTutorialDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button discoveryTutorialButton, @NonNull ImageView discoveryTutorialImage) {
    this.rootView = rootView;
    this.discoveryTutorialButton = discoveryTutorialButton;
    this.discoveryTutorialImage = discoveryTutorialImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoveryTutorialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_discovery_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoveryTutorialDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.discovery_tutorial_button;
      Button discoveryTutorialButton = ViewBindings.findChildViewById(rootView, id);
      if (discoveryTutorialButton == null) {
        break missingId;
      }

      id = R.id.discovery_tutorial_image;
      ImageView discoveryTutorialImage = ViewBindings.findChildViewById(rootView, id);
      if (discoveryTutorialImage == null) {
        break missingId;
      }

      return new DiscoveryTutorialDialogBinding((LinearLayout) rootView, discoveryTutorialButton,
          discoveryTutorialImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
