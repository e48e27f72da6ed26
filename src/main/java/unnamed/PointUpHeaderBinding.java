package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of item_shop_point_up_header.xml (a point-up type's header row on the shop's point-up
 * page): written by hand in the shape of the bindings beside it.
 */
public final class PointUpHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView pointUpHeaderLabel;

  @NonNull
  public final TextView pointUpHeaderUntil;

  private PointUpHeaderBinding(@NonNull View rootView, @NonNull TextView pointUpHeaderLabel,
      @NonNull TextView pointUpHeaderUntil) {
    this.rootView = rootView;
    this.pointUpHeaderLabel = pointUpHeaderLabel;
    this.pointUpHeaderUntil = pointUpHeaderUntil;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PointUpHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_point_up_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointUpHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.point_up_header_label;
      TextView pointUpHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointUpHeaderLabel == null) {
        break missingId;
      }

      id = R.id.point_up_header_until;
      TextView pointUpHeaderUntil = ViewBindings.findChildViewById(rootView, id);
      if (pointUpHeaderUntil == null) {
        break missingId;
      }

      return new PointUpHeaderBinding(rootView, pointUpHeaderLabel, pointUpHeaderUntil);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
