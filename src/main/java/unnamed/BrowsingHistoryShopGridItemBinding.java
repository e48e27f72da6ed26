package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.SquareNetworkImageView;

/**
 * Binding class for the item_browsing_history_shop_grid layout, written by hand: the views that its callers use.
 */
public final class BrowsingHistoryShopGridItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final SquareNetworkImageView ivShopImage;

  @NonNull
  public final CheckBox cbSelect;

  private BrowsingHistoryShopGridItemBinding(@NonNull FrameLayout rootView, @NonNull SquareNetworkImageView ivShopImage, @NonNull CheckBox cbSelect) {
    this.root = rootView;
    this.ivShopImage = ivShopImage;
    this.cbSelect = cbSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static BrowsingHistoryShopGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowsingHistoryShopGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_browsing_history_shop_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowsingHistoryShopGridItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_shop_image;
      SquareNetworkImageView ivShopImage = ViewBindings.findChildViewById(rootView, id);
      if (ivShopImage == null) {
        break missingId;
      }
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }
      return new BrowsingHistoryShopGridItemBinding((FrameLayout) rootView, ivShopImage, cbSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
