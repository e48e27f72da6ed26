package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.valvilio.ichiba.framework.ui.widget.ClearableEditText;

/**
 * Binding class for the fragment_purchase_history_filter_conditions layout, written by hand: the views that its callers use.
 */
public final class PurchaseHistoryFilterConditionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ClearableEditText dateEdit;

  @NonNull
  public final ClearableEditText itemNameEdit;

  @NonNull
  public final ClearableEditText shopNameEdit;

  @NonNull
  public final ClearableEditText senderNameEdit;

  @NonNull
  public final AppCompatButton clearButton;

  @NonNull
  public final AppCompatButton searchButton;

  private PurchaseHistoryFilterConditionsBinding(@NonNull ConstraintLayout rootView, @NonNull ClearableEditText dateEdit, @NonNull ClearableEditText itemNameEdit, @NonNull ClearableEditText shopNameEdit, @NonNull ClearableEditText senderNameEdit, @NonNull AppCompatButton clearButton, @NonNull AppCompatButton searchButton) {
    this.root = rootView;
    this.dateEdit = dateEdit;
    this.itemNameEdit = itemNameEdit;
    this.shopNameEdit = shopNameEdit;
    this.senderNameEdit = senderNameEdit;
    this.clearButton = clearButton;
    this.searchButton = searchButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PurchaseHistoryFilterConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_purchase_history_filter_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseHistoryFilterConditionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.date_edit;
      ClearableEditText dateEdit = ViewBindings.findChildViewById(rootView, id);
      if (dateEdit == null) {
        break missingId;
      }
      id = R.id.item_name_edit;
      ClearableEditText itemNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (itemNameEdit == null) {
        break missingId;
      }
      id = R.id.shop_name_edit;
      ClearableEditText shopNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (shopNameEdit == null) {
        break missingId;
      }
      id = R.id.sender_name_edit;
      ClearableEditText senderNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (senderNameEdit == null) {
        break missingId;
      }
      id = R.id.clear_button;
      AppCompatButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }
      id = R.id.search_button;
      AppCompatButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }
      return new PurchaseHistoryFilterConditionsBinding((ConstraintLayout) rootView, dateEdit, itemNameEdit, shopNameEdit, senderNameEdit, clearButton, searchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
