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
import jp.co.valvilio.ichiba.feature.item.widget.pricepoints.PointContainerView;
import jp.co.valvilio.ichiba.feature.item.widget.pricepoints.PriceShippingView;

/**
 * Binds item_binding3, its section on the item page.
 */
public final class ItemBinding3 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView referencePrice;

  @NonNull
  public final PriceShippingView tracker;

  @NonNull
  public final PointContainerView pointContainer;

  private ItemBinding3(@NonNull LinearLayout rootView, @NonNull TextView referencePrice, @NonNull PriceShippingView tracker, @NonNull PointContainerView pointContainer) {
    this.rootView = rootView;
    this.referencePrice = referencePrice;
    this.tracker = tracker;
    this.pointContainer = pointContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_binding3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinding3 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reference_price;
      TextView referencePrice = ViewBindings.findChildViewById(rootView, id);
      if (referencePrice == null) {
        break missingId;
      }

      id = R.id.tracker;
      PriceShippingView tracker = ViewBindings.findChildViewById(rootView, id);
      if (tracker == null) {
        break missingId;
      }

      id = R.id.point_container;
      PointContainerView pointContainer = ViewBindings.findChildViewById(rootView, id);
      if (pointContainer == null) {
        break missingId;
      }

      return new ItemBinding3((LinearLayout) rootView, referencePrice, tracker, pointContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
