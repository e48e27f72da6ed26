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
import jp.co.valvilio.android.R;

/**
 * Binds item_spu_base_point_area_item_view, a base point row of the SPU dialog.
 */
public final class ItemSpuBasePointAreaItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View pointRatePointAreaItemSeparator;

  @NonNull
  public final TextView pointRatePointAreaTitle;

  @NonNull
  public final TextView pointRatePointAreaPrefixPlus;

  @NonNull
  public final TextView pointRatePointAreaRate;

  @NonNull
  public final TextView pointRatePointAreaUnit;

  @NonNull
  public final TextView pointRatePointAreaSuffix;

  private ItemSpuBasePointAreaItemViewBinding(@NonNull LinearLayout rootView, @NonNull View pointRatePointAreaItemSeparator, @NonNull TextView pointRatePointAreaTitle, @NonNull TextView pointRatePointAreaPrefixPlus, @NonNull TextView pointRatePointAreaRate, @NonNull TextView pointRatePointAreaUnit, @NonNull TextView pointRatePointAreaSuffix) {
    this.rootView = rootView;
    this.pointRatePointAreaItemSeparator = pointRatePointAreaItemSeparator;
    this.pointRatePointAreaTitle = pointRatePointAreaTitle;
    this.pointRatePointAreaPrefixPlus = pointRatePointAreaPrefixPlus;
    this.pointRatePointAreaRate = pointRatePointAreaRate;
    this.pointRatePointAreaUnit = pointRatePointAreaUnit;
    this.pointRatePointAreaSuffix = pointRatePointAreaSuffix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpuBasePointAreaItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpuBasePointAreaItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spu_base_point_area_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpuBasePointAreaItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.point_rate_point_area_item_separator;
      View pointRatePointAreaItemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (pointRatePointAreaItemSeparator == null) {
        break missingId;
      }

      id = R.id.point_rate_point_area_title;
      TextView pointRatePointAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (pointRatePointAreaTitle == null) {
        break missingId;
      }

      id = R.id.point_rate_point_area_prefix_plus;
      TextView pointRatePointAreaPrefixPlus = ViewBindings.findChildViewById(rootView, id);
      if (pointRatePointAreaPrefixPlus == null) {
        break missingId;
      }

      id = R.id.point_rate_point_area_rate;
      TextView pointRatePointAreaRate = ViewBindings.findChildViewById(rootView, id);
      if (pointRatePointAreaRate == null) {
        break missingId;
      }

      id = R.id.point_rate_point_area_unit;
      TextView pointRatePointAreaUnit = ViewBindings.findChildViewById(rootView, id);
      if (pointRatePointAreaUnit == null) {
        break missingId;
      }

      id = R.id.point_rate_point_area_suffix;
      TextView pointRatePointAreaSuffix = ViewBindings.findChildViewById(rootView, id);
      if (pointRatePointAreaSuffix == null) {
        break missingId;
      }

      return new ItemSpuBasePointAreaItemViewBinding((LinearLayout) rootView, pointRatePointAreaItemSeparator, pointRatePointAreaTitle, pointRatePointAreaPrefixPlus, pointRatePointAreaRate, pointRatePointAreaUnit, pointRatePointAreaSuffix);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
