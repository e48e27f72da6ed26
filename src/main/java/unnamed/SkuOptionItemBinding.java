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
 * Binds item_sku_option, one option of an SKU axis (SkuOptionAdapter).
 */
public final class SkuOptionItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutSkuOptionContainer;

  @NonNull
  public final TextView textSkuOptionLabel;

  @NonNull
  public final TextView textSkuOptionName;

  @NonNull
  public final TextView skuOptionalText;

  @NonNull
  public final TextView skuLargestOptionalText;

  @NonNull
  public final TextView skuQuantityText;

  @NonNull
  public final TextView skuLargestQuantityText;

  private SkuOptionItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutSkuOptionContainer, @NonNull TextView textSkuOptionLabel, @NonNull TextView textSkuOptionName, @NonNull TextView skuOptionalText, @NonNull TextView skuLargestOptionalText, @NonNull TextView skuQuantityText, @NonNull TextView skuLargestQuantityText) {
    this.rootView = rootView;
    this.layoutSkuOptionContainer = layoutSkuOptionContainer;
    this.textSkuOptionLabel = textSkuOptionLabel;
    this.textSkuOptionName = textSkuOptionName;
    this.skuOptionalText = skuOptionalText;
    this.skuLargestOptionalText = skuLargestOptionalText;
    this.skuQuantityText = skuQuantityText;
    this.skuLargestQuantityText = skuLargestQuantityText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkuOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkuOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sku_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkuOptionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_sku_option_container;
      LinearLayout layoutSkuOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutSkuOptionContainer == null) {
        break missingId;
      }

      id = R.id.text_sku_option_label;
      TextView textSkuOptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (textSkuOptionLabel == null) {
        break missingId;
      }

      id = R.id.text_sku_option_name;
      TextView textSkuOptionName = ViewBindings.findChildViewById(rootView, id);
      if (textSkuOptionName == null) {
        break missingId;
      }

      id = R.id.sku_optional_text;
      TextView skuOptionalText = ViewBindings.findChildViewById(rootView, id);
      if (skuOptionalText == null) {
        break missingId;
      }

      id = R.id.sku_largest_optional_text;
      TextView skuLargestOptionalText = ViewBindings.findChildViewById(rootView, id);
      if (skuLargestOptionalText == null) {
        break missingId;
      }

      id = R.id.sku_quantity_text;
      TextView skuQuantityText = ViewBindings.findChildViewById(rootView, id);
      if (skuQuantityText == null) {
        break missingId;
      }

      id = R.id.sku_largest_quantity_text;
      TextView skuLargestQuantityText = ViewBindings.findChildViewById(rootView, id);
      if (skuLargestQuantityText == null) {
        break missingId;
      }

      return new SkuOptionItemBinding((LinearLayout) rootView, layoutSkuOptionContainer, textSkuOptionLabel, textSkuOptionName, skuOptionalText, skuLargestOptionalText, skuQuantityText, skuLargestQuantityText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
