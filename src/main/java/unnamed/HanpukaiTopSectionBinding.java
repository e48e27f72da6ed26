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
import jp.co.valvilio.ichiba.feature.item.widget.pricepoints.HanpukaiPricePointsSectionView;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

/**
 * Binds purchase_overlay_hanpukai_top_section, the purchase overlay's top section of a hanpukai (repeat purchase) item: image, title, stock and the price and points block.
 */
public final class HanpukaiTopSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NetworkImageView itemImage;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemStock;

  @NonNull
  public final HanpukaiPricePointsSectionView actions;

  public HanpukaiTopSectionBinding(@NonNull LinearLayout rootView, @NonNull NetworkImageView itemImage, @NonNull TextView itemTitle, @NonNull TextView itemStock, @NonNull HanpukaiPricePointsSectionView actions) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
    this.itemStock = itemStock;
    this.actions = actions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HanpukaiTopSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HanpukaiTopSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.purchase_overlay_hanpukai_top_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HanpukaiTopSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_image;
      NetworkImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_stock;
      TextView itemStock = ViewBindings.findChildViewById(rootView, id);
      if (itemStock == null) {
        break missingId;
      }

      id = R.id.actions;
      HanpukaiPricePointsSectionView actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      return new HanpukaiTopSectionBinding((LinearLayout) rootView, itemImage, itemTitle, itemStock, actions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
