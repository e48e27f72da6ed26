/*
 * View binding for a coupon list row. inflate builds the layout detached and attaches it if asked,
 * then bind looks up the icon, the name and the see-more button by id. bind either returns a
 * binding holding all of them or throws, naming the first id it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCouponListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * This is the same object as root: bind casts rootView itself into this field instead of looking
   * up a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView couponIcon;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final ImageView shopInfoSeeMoreButton;

  public ItemCouponListItemBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout container,
      @NonNull ImageView couponIcon, @NonNull TextView couponName,
      @NonNull ImageView shopInfoSeeMoreButton) {
    this.root = root;
    this.container = container;
    this.couponIcon = couponIcon;
    this.couponName = couponName;
    this.shopInfoSeeMoreButton = shopInfoSeeMoreButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCouponListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned View as the row's own root rather
    // than parent. Attaching is done separately, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_coupon_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.coupon_icon;
      // The generic return type means a view of another class under this id fails here with
      // ClassCastException, not with the missing-view error.
      ImageView couponIcon = ViewBindings.findChildViewById(rootView, id);
      if (couponIcon == null) {
        break missingId;
      }

      id = R.id.coupon_name;
      TextView couponName = ViewBindings.findChildViewById(rootView, id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.shop_info_see_more_button;
      ImageView shopInfoSeeMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoSeeMoreButton == null) {
        break missingId;
      }

      return new ItemCouponListItemBinding((ConstraintLayout) rootView, container, couponIcon,
          couponName, shopInfoSeeMoreButton);
    }
    // id still holds the last id assigned before the break, so a missing coupon_name gives a
    // message ending in its package:id/coupon_name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
