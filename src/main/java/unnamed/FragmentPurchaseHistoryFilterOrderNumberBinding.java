/*
 * Binds the views of the purchase history order-number filter layout to typed final fields.
 * inflate creates the layout and hands its root to bind. bind looks up six required children in
 * order and returns a binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.ichiba.framework.ui.widget.ClearableEditText;

public final class FragmentPurchaseHistoryFilterOrderNumberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final AppCompatButton clearButton;

  @NonNull
  public final TextView orderLabel;

  @NonNull
  public final ClearableEditText orderNumberField;

  @NonNull
  public final AppCompatButton searchButton;

  @NonNull
  public final TextView shopLabel;

  public FragmentPurchaseHistoryFilterOrderNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonContainer, @NonNull AppCompatButton clearButton,
      @NonNull TextView orderLabel, @NonNull ClearableEditText orderNumberField,
      @NonNull AppCompatButton searchButton, @NonNull TextView shopLabel) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.clearButton = clearButton;
    this.orderLabel = orderLabel;
    this.orderNumberField = orderNumberField;
    this.searchButton = searchButton;
    this.shopLabel = shopLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseHistoryFilterOrderNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, not the parent; the parent
    // still provides layout params.
    View root = inflater.inflate(FragmentIds.fragment_purchase_history_filter_order_number, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseHistoryFilterOrderNumberBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the failure path below can name whichever view was not
    // found.
    int id;
    missingId: {
      id = IdResources.button_container;
      // A null result means no descendant has this ID and ends the search at once; later views are
      // not checked.
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = IdResources.clear_button;
      AppCompatButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = IdResources.orderLabel;
      TextView orderLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderLabel == null) {
        break missingId;
      }

      id = IdResources.orderNumberField;
      ClearableEditText orderNumberField = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberField == null) {
        break missingId;
      }

      id = IdResources.search_button;
      AppCompatButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = IdResources.shop_label;
      TextView shopLabel = ViewBindings.findChildViewById(rootView, id);
      if (shopLabel == null) {
        break missingId;
      }

      // Every child was found; the cast requires the inflated root to be a ConstraintLayout, or
      // ClassCastException is thrown.
      return new FragmentPurchaseHistoryFilterOrderNumberBinding((ConstraintLayout) rootView,
          buttonContainer, clearButton, orderLabel, orderNumberField, searchButton, shopLabel);
    }
    // getResourceName yields the package:type/entry form of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
