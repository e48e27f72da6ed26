package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds dialog_restock_confirmation, the restock notice confirmation: the delivery caption and the confirm and cancel buttons.
 */
public final class DialogRestockConfirmationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView restockDeliveryCaption;

  @NonNull
  public final Button restockOpen;

  @NonNull
  public final Button restockCancel;

  public DialogRestockConfirmationBinding(@NonNull LinearLayout rootView, @NonNull TextView restockDeliveryCaption, @NonNull Button restockOpen, @NonNull Button restockCancel) {
    this.rootView = rootView;
    this.restockDeliveryCaption = restockDeliveryCaption;
    this.restockOpen = restockOpen;
    this.restockCancel = restockCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRestockConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRestockConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_restock_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRestockConfirmationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.restock_delivery_caption;
      TextView restockDeliveryCaption = ViewBindings.findChildViewById(rootView, id);
      if (restockDeliveryCaption == null) {
        break missingId;
      }

      id = R.id.restock_open;
      Button restockOpen = ViewBindings.findChildViewById(rootView, id);
      if (restockOpen == null) {
        break missingId;
      }

      id = R.id.restock_cancel;
      Button restockCancel = ViewBindings.findChildViewById(rootView, id);
      if (restockCancel == null) {
        break missingId;
      }

      return new DialogRestockConfirmationBinding((LinearLayout) rootView, restockDeliveryCaption, restockOpen, restockCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
