package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.framework.ui.widget.ThankYouShopLabel;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

/**
 * Binding of item_bookmark_shop_list: a bookmarked shop's list row (image, name, 39-shop label, point campaign, coupon and shop-of-the-year buttons, overflow menu, selection checkbox).
 */
public final class BookmarkShopItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout couponButton;

  @NonNull
  public final ImageView couponIcon;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final ImageView overflowMenu;

  @NonNull
  public final TextView pointLabel;

  @NonNull
  public final TextView pointPeriod;

  @NonNull
  public final TextView pointRate;

  @NonNull
  public final TextView pointSellType;

  @NonNull
  public final ThankYouShopLabel shop39Badge;

  @NonNull
  public final NetworkImageView shopImage;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final LinearLayout soyButton;

  @NonNull
  public final ImageView soyIcon;

  @NonNull
  public final TextView soyTitle;

  @NonNull
  public static BookmarkShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bookmark_shop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private BookmarkShopItemBinding(@NonNull FrameLayout rootView, @NonNull CheckBox checkbox, @NonNull LinearLayout couponButton, @NonNull ImageView couponIcon, @NonNull TextView couponText, @NonNull LinearLayout infoContainer, @NonNull ImageView overflowMenu, @NonNull TextView pointLabel, @NonNull TextView pointPeriod, @NonNull TextView pointRate, @NonNull TextView pointSellType, @NonNull ThankYouShopLabel shop39Badge, @NonNull NetworkImageView shopImage, @NonNull TextView shopName, @NonNull LinearLayout soyButton, @NonNull ImageView soyIcon, @NonNull TextView soyTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.couponButton = couponButton;
    this.couponIcon = couponIcon;
    this.couponText = couponText;
    this.infoContainer = infoContainer;
    this.overflowMenu = overflowMenu;
    this.pointLabel = pointLabel;
    this.pointPeriod = pointPeriod;
    this.pointRate = pointRate;
    this.pointSellType = pointSellType;
    this.shop39Badge = shop39Badge;
    this.shopImage = shopImage;
    this.shopName = shopName;
    this.soyButton = soyButton;
    this.soyIcon = soyIcon;
    this.soyTitle = soyTitle;
  }

  @NonNull
  public static BookmarkShopItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its id for the error message.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.coupon_button;
      LinearLayout couponButton = ViewBindings.findChildViewById(rootView, id);
      if (couponButton == null) {
        break missingId;
      }

      id = R.id.coupon_icon;
      ImageView couponIcon = ViewBindings.findChildViewById(rootView, id);
      if (couponIcon == null) {
        break missingId;
      }

      id = R.id.coupon_text;
      TextView couponText = ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.info_container;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.overflow_menu;
      ImageView overflowMenu = ViewBindings.findChildViewById(rootView, id);
      if (overflowMenu == null) {
        break missingId;
      }

      id = R.id.point_label;
      TextView pointLabel = ViewBindings.findChildViewById(rootView, id);
      if (pointLabel == null) {
        break missingId;
      }

      id = R.id.point_period;
      TextView pointPeriod = ViewBindings.findChildViewById(rootView, id);
      if (pointPeriod == null) {
        break missingId;
      }

      id = R.id.point_rate;
      TextView pointRate = ViewBindings.findChildViewById(rootView, id);
      if (pointRate == null) {
        break missingId;
      }

      id = R.id.point_sell_type;
      TextView pointSellType = ViewBindings.findChildViewById(rootView, id);
      if (pointSellType == null) {
        break missingId;
      }

      id = R.id.shop_39_badge;
      ThankYouShopLabel shop39Badge = ViewBindings.findChildViewById(rootView, id);
      if (shop39Badge == null) {
        break missingId;
      }

      id = R.id.shop_image;
      NetworkImageView shopImage = ViewBindings.findChildViewById(rootView, id);
      if (shopImage == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.soy_button;
      LinearLayout soyButton = ViewBindings.findChildViewById(rootView, id);
      if (soyButton == null) {
        break missingId;
      }

      id = R.id.soy_icon;
      ImageView soyIcon = ViewBindings.findChildViewById(rootView, id);
      if (soyIcon == null) {
        break missingId;
      }

      id = R.id.soy_title;
      TextView soyTitle = ViewBindings.findChildViewById(rootView, id);
      if (soyTitle == null) {
        break missingId;
      }

      return new BookmarkShopItemBinding((FrameLayout) rootView, checkbox, couponButton, couponIcon, couponText, infoContainer, overflowMenu, pointLabel, pointPeriod, pointRate, pointSellType, shop39Badge, shopImage, shopName, soyButton, soyIcon, soyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
