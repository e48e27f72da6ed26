package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of layout item_top_smart_coupon (written by hand): the top feed's smart coupons: list, see-all, due date, states.
 */
public final class SmartCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView seeAllButton;

  @NonNull
  public final ImageView informationIcon;

  @NonNull
  public final TextView dueDate;

  @NonNull
  public final FrameLayout detailContainer;

  @NonNull
  public final jp.co.valvilio.lib.ui.recyclerview.RecyclerView recyclerView;

  @NonNull
  public final TextView disclaimerMessage;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final FrameLayout errorContainer;

  @NonNull
  public final TextView reloadButton;

  @NonNull
  public final FrameLayout maintenanceContainer;

  private SmartCouponBinding(@NonNull LinearLayout rootView, @NonNull TextView seeAllButton, @NonNull ImageView informationIcon, @NonNull TextView dueDate, @NonNull FrameLayout detailContainer, @NonNull jp.co.valvilio.lib.ui.recyclerview.RecyclerView recyclerView, @NonNull TextView disclaimerMessage, @NonNull FrameLayout loadingContainer, @NonNull FrameLayout errorContainer, @NonNull TextView reloadButton, @NonNull FrameLayout maintenanceContainer) {
    this.rootView = rootView;
    this.seeAllButton = seeAllButton;
    this.informationIcon = informationIcon;
    this.dueDate = dueDate;
    this.detailContainer = detailContainer;
    this.recyclerView = recyclerView;
    this.disclaimerMessage = disclaimerMessage;
    this.loadingContainer = loadingContainer;
    this.errorContainer = errorContainer;
    this.reloadButton = reloadButton;
    this.maintenanceContainer = maintenanceContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_top_smart_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.see_all_button;
      TextView seeAllButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllButton == null) {
        break missingId;
      }

      id = R.id.information_icon;
      ImageView informationIcon = ViewBindings.findChildViewById(rootView, id);
      if (informationIcon == null) {
        break missingId;
      }

      id = R.id.due_date;
      TextView dueDate = ViewBindings.findChildViewById(rootView, id);
      if (dueDate == null) {
        break missingId;
      }

      id = R.id.detail_container;
      FrameLayout detailContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      jp.co.valvilio.lib.ui.recyclerview.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.disclaimer_message;
      TextView disclaimerMessage = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerMessage == null) {
        break missingId;
      }

      id = R.id.loading_container;
      FrameLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.error_container;
      FrameLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.reload_button;
      TextView reloadButton = ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }

      id = R.id.maintenance_container;
      FrameLayout maintenanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceContainer == null) {
        break missingId;
      }

      return new SmartCouponBinding((LinearLayout) rootView, seeAllButton, informationIcon, dueDate, detailContainer, recyclerView, disclaimerMessage, loadingContainer, errorContainer, reloadButton, maintenanceContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
