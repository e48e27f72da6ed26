package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of layout include_top_sokuhai_mini_app (written by hand): the quick-delivery mini-app entry of the top feed's login section.
 */
public final class SokuhaiMiniAppLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView miniappLabel;

  @NonNull
  public final TextView miniapDescription;

  private SokuhaiMiniAppLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView miniappLabel, @NonNull TextView miniapDescription) {
    this.rootView = rootView;
    this.miniappLabel = miniappLabel;
    this.miniapDescription = miniapDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SokuhaiMiniAppLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SokuhaiMiniAppLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_top_sokuhai_mini_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SokuhaiMiniAppLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.miniapp_label;
      TextView miniappLabel = ViewBindings.findChildViewById(rootView, id);
      if (miniappLabel == null) {
        break missingId;
      }

      id = R.id.miniap_description;
      TextView miniapDescription = ViewBindings.findChildViewById(rootView, id);
      if (miniapDescription == null) {
        break missingId;
      }

      return new SokuhaiMiniAppLayoutBinding((LinearLayout) rootView, miniappLabel, miniapDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
