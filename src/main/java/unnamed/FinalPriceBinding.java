package unnamed;

import jp.co.valvilio.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of the item_search_filter_final_price layout that its fragment uses.
 */
public final class FinalPriceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat finalPriceSwitch;

  public FinalPriceBinding(@NonNull ConstraintLayout rootView, @NonNull SwitchCompat finalPriceSwitch) {
    this.rootView = rootView;
    this.finalPriceSwitch = finalPriceSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinalPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_filter_final_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinalPriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.final_price_switch;
      SwitchCompat finalPriceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (finalPriceSwitch == null) {
        break missingId;
      }

      return new FinalPriceBinding((ConstraintLayout) rootView, finalPriceSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
