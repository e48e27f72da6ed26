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

import jp.co.valvilio.ichiba.framework.ui.widget.NumberRangeTextView;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

/**
 * Binds widget_section_item_list_vertical, one product of a shop's item list (image, sold-out label,
 * name, price).
 */
public final class ProductItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NetworkImageView widgetItemListItemImage;

  @NonNull
  public final TextView soldOutLabel;

  @NonNull
  public final TextView widgetItemListItemName;

  @NonNull
  public final NumberRangeTextView widgetItemListItemPrice;

  public ProductItemBinding(@NonNull ConstraintLayout rootView, @NonNull NetworkImageView widgetItemListItemImage, @NonNull TextView soldOutLabel, @NonNull TextView widgetItemListItemName, @NonNull NumberRangeTextView widgetItemListItemPrice) {
    this.rootView = rootView;
    this.widgetItemListItemImage = widgetItemListItemImage;
    this.soldOutLabel = soldOutLabel;
    this.widgetItemListItemName = widgetItemListItemName;
    this.widgetItemListItemPrice = widgetItemListItemPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_section_item_list_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.widget_item_list_item_image;
      NetworkImageView widgetItemListItemImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetItemListItemImage == null) {
        break missingId;
      }

      id = R.id.sold_out_label;
      TextView soldOutLabel = ViewBindings.findChildViewById(rootView, id);
      if (soldOutLabel == null) {
        break missingId;
      }

      id = R.id.widget_item_list_item_name;
      TextView widgetItemListItemName = ViewBindings.findChildViewById(rootView, id);
      if (widgetItemListItemName == null) {
        break missingId;
      }

      id = R.id.widget_item_list_item_price;
      NumberRangeTextView widgetItemListItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (widgetItemListItemPrice == null) {
        break missingId;
      }

      return new ProductItemBinding((ConstraintLayout) rootView, widgetItemListItemImage, soldOutLabel, widgetItemListItemName, widgetItemListItemPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
