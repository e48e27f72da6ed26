package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds item_sku_axis, its section on the item page.
 */
public final class ItemSkuAxisBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View skuSeeMore;

  @NonNull
  public final View skuDetailArrow;

  @NonNull
  public final RecyclerView skuOptions;

  @NonNull
  public final TextView skuAxisProperties;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final TextView skuAxisName;

  @NonNull
  public final TextView skuDeliveryCaption;

  @NonNull
  public final TextView skuValue;

  private ItemSkuAxisBinding(@NonNull LinearLayout rootView, @NonNull View skuSeeMore, @NonNull View skuDetailArrow, @NonNull RecyclerView skuOptions, @NonNull TextView skuAxisProperties, @NonNull View divider, @NonNull RecyclerView optionList, @NonNull TextView skuAxisName, @NonNull TextView skuDeliveryCaption, @NonNull TextView skuValue) {
    this.rootView = rootView;
    this.skuSeeMore = skuSeeMore;
    this.skuDetailArrow = skuDetailArrow;
    this.skuOptions = skuOptions;
    this.skuAxisProperties = skuAxisProperties;
    this.divider = divider;
    this.optionList = optionList;
    this.skuAxisName = skuAxisName;
    this.skuDeliveryCaption = skuDeliveryCaption;
    this.skuValue = skuValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkuAxisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkuAxisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sku_axis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkuAxisBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sku_see_more;
      View skuSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (skuSeeMore == null) {
        break missingId;
      }

      id = R.id.sku_detail_arrow;
      View skuDetailArrow = ViewBindings.findChildViewById(rootView, id);
      if (skuDetailArrow == null) {
        break missingId;
      }

      id = R.id.sku_options;
      RecyclerView skuOptions = ViewBindings.findChildViewById(rootView, id);
      if (skuOptions == null) {
        break missingId;
      }

      id = R.id.sku_axis_properties;
      TextView skuAxisProperties = ViewBindings.findChildViewById(rootView, id);
      if (skuAxisProperties == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.option_list;
      RecyclerView optionList = ViewBindings.findChildViewById(rootView, id);
      if (optionList == null) {
        break missingId;
      }

      id = R.id.sku_axis_name;
      TextView skuAxisName = ViewBindings.findChildViewById(rootView, id);
      if (skuAxisName == null) {
        break missingId;
      }

      id = R.id.sku_delivery_caption;
      TextView skuDeliveryCaption = ViewBindings.findChildViewById(rootView, id);
      if (skuDeliveryCaption == null) {
        break missingId;
      }

      id = R.id.sku_value;
      TextView skuValue = ViewBindings.findChildViewById(rootView, id);
      if (skuValue == null) {
        break missingId;
      }

      return new ItemSkuAxisBinding((LinearLayout) rootView, skuSeeMore, skuDetailArrow, skuOptions, skuAxisProperties, divider, optionList, skuAxisName, skuDeliveryCaption, skuValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
