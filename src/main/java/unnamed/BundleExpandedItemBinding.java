package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.valvilio.ichiba.framework.ui.widget.NumberRangeTextView;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

/**
 * Binds bundle_expanded_item, its section on the item page.
 */
public final class BundleExpandedItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NetworkImageView image;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final NumberRangeTextView price;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final View checkboxArea;

  @NonNull
  public final View viewItemDetail;

  private BundleExpandedItemBinding(@NonNull LinearLayout rootView, @NonNull NetworkImageView image, @NonNull TextView itemName, @NonNull NumberRangeTextView price, @NonNull CheckBox checkbox, @NonNull View checkboxArea, @NonNull View viewItemDetail) {
    this.rootView = rootView;
    this.image = image;
    this.itemName = itemName;
    this.price = price;
    this.checkbox = checkbox;
    this.checkboxArea = checkboxArea;
    this.viewItemDetail = viewItemDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BundleExpandedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BundleExpandedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bundle_expanded_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BundleExpandedItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      NetworkImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.price;
      NumberRangeTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkbox_area;
      View checkboxArea = ViewBindings.findChildViewById(rootView, id);
      if (checkboxArea == null) {
        break missingId;
      }

      id = R.id.view_item_detail;
      View viewItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewItemDetail == null) {
        break missingId;
      }

      return new BundleExpandedItemBinding((LinearLayout) rootView, image, itemName, price, checkbox, checkboxArea, viewItemDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
