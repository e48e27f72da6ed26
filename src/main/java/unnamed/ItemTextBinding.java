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
 * Binds item_shipping_details_shipping_method, a shipping method row: name, fee, note and term discount.
 */
public final class ItemTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView shippingMethodNameTextView;

  @NonNull
  public final TextView shippingFeeTextView;

  @NonNull
  public final TextView shippingMethodDetailTextView;

  @NonNull
  public final TextView shippingMethodNoteTextView;

  @NonNull
  public final TextView shippingMethodTermDiscountTextView;

  public ItemTextBinding(@NonNull LinearLayout rootView, @NonNull TextView shippingMethodNameTextView, @NonNull TextView shippingFeeTextView, @NonNull TextView shippingMethodDetailTextView, @NonNull TextView shippingMethodNoteTextView, @NonNull TextView shippingMethodTermDiscountTextView) {
    this.rootView = rootView;
    this.shippingMethodNameTextView = shippingMethodNameTextView;
    this.shippingFeeTextView = shippingFeeTextView;
    this.shippingMethodDetailTextView = shippingMethodDetailTextView;
    this.shippingMethodNoteTextView = shippingMethodNoteTextView;
    this.shippingMethodTermDiscountTextView = shippingMethodTermDiscountTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shipping_details_shipping_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shipping_method_name_text_view;
      TextView shippingMethodNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodNameTextView == null) {
        break missingId;
      }

      id = R.id.shipping_fee_text_view;
      TextView shippingFeeTextView = ViewBindings.findChildViewById(rootView, id);
      if (shippingFeeTextView == null) {
        break missingId;
      }

      id = R.id.shipping_method_detail_text_view;
      TextView shippingMethodDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodDetailTextView == null) {
        break missingId;
      }

      id = R.id.shipping_method_note_text_view;
      TextView shippingMethodNoteTextView = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodNoteTextView == null) {
        break missingId;
      }

      id = R.id.shipping_method_term_discount_text_view;
      TextView shippingMethodTermDiscountTextView = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodTermDiscountTextView == null) {
        break missingId;
      }

      return new ItemTextBinding((LinearLayout) rootView, shippingMethodNameTextView, shippingFeeTextView, shippingMethodDetailTextView, shippingMethodNoteTextView, shippingMethodTermDiscountTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
