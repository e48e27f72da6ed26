/*
 * Binds the fragment_purchase_history_disclaimer layout. inflate creates the tree, bind finds the
 * ok_button text view and the recycler view under the root, and the constructor stores them with
 * the root as final fields. Lookups run in that order and stop at the first missing id, which is
 * reported by resource name in a NullPointerException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.lib.ui.recyclerview.RecyclerView;

/**
 * A view binding for the {@code fragment_purchase_history_disclaimer} layout.
 */
public final class FragmentPurchaseHistoryDisclaimerBinding implements ViewBinding {

  @NonNull public final ConstraintLayout root;

  @NonNull public final TextView okButton;

  @NonNull public final RecyclerView recyclerView;

  public FragmentPurchaseHistoryDisclaimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView okButton, @NonNull RecyclerView recyclerView) {
    this.root = rootView;
    this.okButton = okButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPurchaseHistoryDisclaimerBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it identifies the child that was missing.
    int id;
    missingId: {
      id = R.id.ok_button;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentPurchaseHistoryDisclaimerBinding((ConstraintLayout) rootView, okButton,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentPurchaseHistoryDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, so the returned view is the layout root that bind
    // expects; attaching, when asked for, happens afterwards.
    View root = inflater.inflate(R.layout.fragment_purchase_history_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
