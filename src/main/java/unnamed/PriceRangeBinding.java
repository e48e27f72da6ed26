package unnamed;

import jp.co.valvilio.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.LinearLayout;
import jp.co.valvilio.ichiba.feature.search.widget.ControlledEditText;

/**
 * Holds the views of the item_search_filter_price_range layout that its fragment uses.
 */
public final class PriceRangeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ControlledEditText minPriceTextEdit;

  @NonNull
  public final ControlledEditText maxPriceTextEdit;

  public PriceRangeBinding(@NonNull LinearLayout rootView, @NonNull ControlledEditText minPriceTextEdit, @NonNull ControlledEditText maxPriceTextEdit) {
    this.rootView = rootView;
    this.minPriceTextEdit = minPriceTextEdit;
    this.maxPriceTextEdit = maxPriceTextEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_filter_price_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceRangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.min_price;
      ControlledEditText minPriceTextEdit = ViewBindings.findChildViewById(rootView, id);
      if (minPriceTextEdit == null) {
        break missingId;
      }

      id = R.id.max_price;
      ControlledEditText maxPriceTextEdit = ViewBindings.findChildViewById(rootView, id);
      if (maxPriceTextEdit == null) {
        break missingId;
      }

      return new PriceRangeBinding((LinearLayout) rootView, minPriceTextEdit, maxPriceTextEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
