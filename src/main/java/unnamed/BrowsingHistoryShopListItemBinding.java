package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.valvilio.ichiba.framework.ui.widget.ThankYouShopLabel;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

/**
 * Binding class for the item_browsing_history_shop_list layout, written by hand: the views that its callers use.
 */
public final class BrowsingHistoryShopListItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final NetworkImageView ivShopImage;

  @NonNull
  public final TextView tvShopTitle;

  @NonNull
  public final ThankYouShopLabel ivShop39Logo;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivOverflowMenu;

  private BrowsingHistoryShopListItemBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout layoutContent, @NonNull NetworkImageView ivShopImage, @NonNull TextView tvShopTitle, @NonNull ThankYouShopLabel ivShop39Logo, @NonNull CheckBox cbSelect, @NonNull ImageView ivOverflowMenu) {
    this.root = rootView;
    this.layoutContent = layoutContent;
    this.ivShopImage = ivShopImage;
    this.tvShopTitle = tvShopTitle;
    this.ivShop39Logo = ivShop39Logo;
    this.cbSelect = cbSelect;
    this.ivOverflowMenu = ivOverflowMenu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static BrowsingHistoryShopListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowsingHistoryShopListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_browsing_history_shop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowsingHistoryShopListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }
      id = R.id.iv_shop_image;
      NetworkImageView ivShopImage = ViewBindings.findChildViewById(rootView, id);
      if (ivShopImage == null) {
        break missingId;
      }
      id = R.id.tv_shop_title;
      TextView tvShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTitle == null) {
        break missingId;
      }
      id = R.id.iv_shop_39_logo;
      ThankYouShopLabel ivShop39Logo = ViewBindings.findChildViewById(rootView, id);
      if (ivShop39Logo == null) {
        break missingId;
      }
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }
      id = R.id.iv_overflow_menu;
      ImageView ivOverflowMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivOverflowMenu == null) {
        break missingId;
      }
      return new BrowsingHistoryShopListItemBinding((FrameLayout) rootView, layoutContent, ivShopImage, tvShopTitle, ivShop39Logo, cbSelect, ivOverflowMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
