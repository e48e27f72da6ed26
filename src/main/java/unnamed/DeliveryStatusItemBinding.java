package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.valvilio.ichiba.feature.deliverystatus.DeliveryStatusWidget;

/**
 * Binding class for the item_delivery_status layout, written by hand: the views that its callers use.
 */
public final class DeliveryStatusItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final DeliveryStatusWidget deliveryStatusWidget;

  private DeliveryStatusItemBinding(@NonNull FrameLayout rootView, @NonNull DeliveryStatusWidget deliveryStatusWidget) {
    this.root = rootView;
    this.deliveryStatusWidget = deliveryStatusWidget;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DeliveryStatusItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_delivery_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryStatusItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.delivery_status_widget;
      DeliveryStatusWidget deliveryStatusWidget = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStatusWidget == null) {
        break missingId;
      }
      return new DeliveryStatusItemBinding((FrameLayout) rootView, deliveryStatusWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
