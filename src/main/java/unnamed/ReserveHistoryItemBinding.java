/*
 * View binding for an item layout whose root is a ConstraintLayout holding an arrow ImageView and
 * an AutoSizeTextView. inflate builds the view from its layout resource and passes it to bind,
 * which looks up each required child by ID and either builds the binding or throws naming the
 * missing ID.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.lib.ui.widget.AutoSizeTextView;

/**
 * When built by bind, rootView and reserveHistory receive the same ConstraintLayout.
 */
public final class ReserveHistoryItemBinding implements ViewBinding { public ReserveHistoryItemBinding(@NonNull ConstraintLayout rootView,@NonNull ImageView arrow,@NonNull ConstraintLayout reserveHistory,@NonNull AutoSizeTextView totalPointLabel) {
    this.root = rootView;
    this.arrow = arrow;
    this.reserveHistory = reserveHistory;
    this.totalPointLabel = totalPointLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ConstraintLayout reserveHistory;

  @NonNull
  public final AutoSizeTextView totalPointLabel;

  @NonNull
  public static ReserveHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path, with id still holding the ID
    // that was not found.
    missingId: {
      id = IdResources.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // The root itself serves as reserveHistory, so it is cast rather than looked up and can
      // never be reported missing.
      ConstraintLayout reserveHistory = (ConstraintLayout) rootView;

      id = IdResources.total_point_label;
      AutoSizeTextView totalPointLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalPointLabel == null) {
        break missingId;
      }

      return new ReserveHistoryItemBinding(reserveHistory, arrow, reserveHistory,
                                           totalPointLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ReserveHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding manually means bind always receives the inflated
    // root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(FragmentIds.item_purchase_history_reserve_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}
