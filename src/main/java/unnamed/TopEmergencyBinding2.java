/*
 * Binds the item_top_emergency layout, whose root is itself a TopEmergencyWidget, and exposes that
 * root under two fields. bind does no child lookup, so it fails only on a null root or a root of
 * another type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.valvilio.ichiba.feature.top.widget.TopEmergencyWidget;

/**
 * A view binding that represents the layout: <i>item_top_emergency.xml</i>
 *
 * @see LayoutResourceIds3#item_top_emergency
 */
public final class TopEmergencyBinding2 implements ViewBinding {
  @NonNull public final TopEmergencyWidget rootView;

  /**
   * bind passes the root itself here rather than a child, so both fields hold the same widget.
   */
  @NonNull public final TopEmergencyWidget maintenance;

  public TopEmergencyBinding2(@NonNull TopEmergencyWidget rootView,
      @NonNull TopEmergencyWidget maintenance) {
    this.rootView = rootView;
    this.maintenance = maintenance;
  }

  @Override
  @NonNull
  public TopEmergencyWidget getRoot() {
    return rootView;
  }

  @NonNull
  public static TopEmergencyBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent must be non-null when attachToParent is true, since the view is added to it
    // afterwards.
    View root = inflater.inflate(LayoutResourceIds3.item_top_emergency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopEmergencyBinding2 bind(@NonNull View rootView) {
    // The explicit check is needed because the @NonNull annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both casts throw ClassCastException if the root is not a TopEmergencyWidget.
    return new TopEmergencyBinding2((TopEmergencyWidget) rootView,
        (TopEmergencyWidget) rootView);
  }
}
