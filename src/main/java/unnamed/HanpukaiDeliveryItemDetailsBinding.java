package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds hanpukai_delivery_item_details, its section on the item page.
 */
public final class HanpukaiDeliveryItemDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView deliveryText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View hanpukaiDeliveryItemDetailsContainerContent;

  private HanpukaiDeliveryItemDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView deliveryText, @NonNull RecyclerView recyclerView, @NonNull View hanpukaiDeliveryItemDetailsContainerContent) {
    this.rootView = rootView;
    this.deliveryText = deliveryText;
    this.recyclerView = recyclerView;
    this.hanpukaiDeliveryItemDetailsContainerContent = hanpukaiDeliveryItemDetailsContainerContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HanpukaiDeliveryItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HanpukaiDeliveryItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hanpukai_delivery_item_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HanpukaiDeliveryItemDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.delivery_text;
      TextView deliveryText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.hanpukai_delivery_item_details_container_content;
      View hanpukaiDeliveryItemDetailsContainerContent = ViewBindings.findChildViewById(rootView, id);
      if (hanpukaiDeliveryItemDetailsContainerContent == null) {
        break missingId;
      }

      return new HanpukaiDeliveryItemDetailsBinding((LinearLayout) rootView, deliveryText, recyclerView, hanpukaiDeliveryItemDetailsContainerContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
