package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.valvilio.ichiba.feature.top.widget.TopEmergencyWidget;

/**
 * View binding of layout item_top_maintenance (written by hand): the top feed's maintenance banners.
 */
public final class MaintenanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopEmergencyWidget emergencyList;

  private MaintenanceBinding(@NonNull LinearLayout rootView, @NonNull TopEmergencyWidget emergencyList) {
    this.rootView = rootView;
    this.emergencyList = emergencyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_top_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaintenanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emergency_list;
      TopEmergencyWidget emergencyList = ViewBindings.findChildViewById(rootView, id);
      if (emergencyList == null) {
        break missingId;
      }

      return new MaintenanceBinding((LinearLayout) rootView, emergencyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
