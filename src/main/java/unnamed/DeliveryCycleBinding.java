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
 * Holds the views of delivery_cycle_view (the hanpukai delivery cycle rows). bind throws
 * NullPointerException if any required child view is absent.
 */
public final class DeliveryCycleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deliveryLabel;

  @NonNull
  public final TextView deliveryValue;

  @NonNull
  public final TextView cycleLabel;

  @NonNull
  public final TextView cycleValue;

  @NonNull
  public final TextView deliveryCycle;

  @NonNull
  public final TextView numberOfItemDeliveries;

  @NonNull
  public final TextView descriptionText;

  private DeliveryCycleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deliveryLabel,
      @NonNull TextView deliveryValue,
      @NonNull TextView cycleLabel,
      @NonNull TextView cycleValue,
      @NonNull TextView deliveryCycle,
      @NonNull TextView numberOfItemDeliveries,
      @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.deliveryLabel = deliveryLabel;
    this.deliveryValue = deliveryValue;
    this.cycleLabel = cycleLabel;
    this.cycleValue = cycleValue;
    this.deliveryCycle = deliveryCycle;
    this.numberOfItemDeliveries = numberOfItemDeliveries;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryCycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources3.delivery_cycle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryCycleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.delivery_label;
      TextView deliveryLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLabel == null) {
        break missingId;
      }

      id = R.id.delivery_value;
      TextView deliveryValue = ViewBindings.findChildViewById(rootView, id);
      if (deliveryValue == null) {
        break missingId;
      }

      id = R.id.cycle_label;
      TextView cycleLabel = ViewBindings.findChildViewById(rootView, id);
      if (cycleLabel == null) {
        break missingId;
      }

      id = R.id.cycle_value;
      TextView cycleValue = ViewBindings.findChildViewById(rootView, id);
      if (cycleValue == null) {
        break missingId;
      }

      id = R.id.delivery_cycle;
      TextView deliveryCycle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCycle == null) {
        break missingId;
      }

      id = R.id.number_of_item_deliveries;
      TextView numberOfItemDeliveries = ViewBindings.findChildViewById(rootView, id);
      if (numberOfItemDeliveries == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      return new DeliveryCycleBinding((LinearLayout) rootView, deliveryLabel, deliveryValue, cycleLabel, cycleValue, deliveryCycle, numberOfItemDeliveries, descriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
