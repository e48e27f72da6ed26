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
 * Binds point_container, its section on the item page.
 */
public final class PointContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView spuDisclaimer;

  @NonNull
  public final TextView pointInfoText;

  @NonNull
  public final TextView pointRateText;

  @NonNull
  public final TextView homeTownTaxDisclaimer;

  @NonNull
  public final TextView pointInfoButton;

  private PointContainerBinding(@NonNull LinearLayout rootView, @NonNull TextView spuDisclaimer, @NonNull TextView pointInfoText, @NonNull TextView pointRateText, @NonNull TextView homeTownTaxDisclaimer, @NonNull TextView pointInfoButton) {
    this.rootView = rootView;
    this.spuDisclaimer = spuDisclaimer;
    this.pointInfoText = pointInfoText;
    this.pointRateText = pointRateText;
    this.homeTownTaxDisclaimer = homeTownTaxDisclaimer;
    this.pointInfoButton = pointInfoButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.point_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spu_disclaimer;
      TextView spuDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (spuDisclaimer == null) {
        break missingId;
      }

      id = R.id.point_info_text;
      TextView pointInfoText = ViewBindings.findChildViewById(rootView, id);
      if (pointInfoText == null) {
        break missingId;
      }

      id = R.id.point_rate_text;
      TextView pointRateText = ViewBindings.findChildViewById(rootView, id);
      if (pointRateText == null) {
        break missingId;
      }

      id = R.id.home_town_tax_disclaimer;
      TextView homeTownTaxDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (homeTownTaxDisclaimer == null) {
        break missingId;
      }

      id = R.id.point_info_button;
      TextView pointInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (pointInfoButton == null) {
        break missingId;
      }

      return new PointContainerBinding((LinearLayout) rootView, spuDisclaimer, pointInfoText, pointRateText, homeTownTaxDisclaimer, pointInfoButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
