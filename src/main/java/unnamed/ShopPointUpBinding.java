/*
 * Binds the shop point-up layout: a LinearLayout root holding a close button, a RecyclerView list
 * and a toolbar, kept as final fields. inflate builds the tree from
 * R.layout.fragment_shop_point_up, optionally adds it to parent, then calls bind. bind looks up
 * the three ids in order and either returns the binding or throws naming the first missing id.
 */
package unnamed;

import jp.co.valvilio.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.ichiba.framework.ui.widget.CloseButton;

public final class ShopPointUpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CloseButton pointUpCloseButton;

  @NonNull
  public final RecyclerView pointUpList;

  @NonNull
  public final Toolbar pointUpToolbar;

  public ShopPointUpBinding(@NonNull LinearLayout rootView,
      @NonNull CloseButton pointUpCloseButton, @NonNull RecyclerView pointUpList,
      @NonNull Toolbar pointUpToolbar) {
    this.rootView = rootView;
    this.pointUpCloseButton = pointUpCloseButton;
    this.pointUpList = pointUpList;
    this.pointUpToolbar = pointUpToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopPointUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, not parent, which is what bind
    // must receive. Adding to parent happens only afterward, and only on request.
    View root = inflater.inflate(R.layout.fragment_shop_point_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopPointUpBinding bind(@NonNull View rootView) {
    int id;
    // A null from any of the three lookups breaks out of this block. Reaching the return means all
    // three were found under the root.
    missingId: {
      id = R.id.point_up_close_button;
      CloseButton pointUpCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (pointUpCloseButton == null) {
        break missingId;
      }

      id = R.id.point_up_list;
      RecyclerView pointUpList = ViewBindings.findChildViewById(rootView, id);
      if (pointUpList == null) {
        break missingId;
      }

      id = R.id.point_up_toolbar;
      Toolbar pointUpToolbar = ViewBindings.findChildViewById(rootView, id);
      if (pointUpToolbar == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, so a root of another type fails after the
      // child lookups succeed.
      return new ShopPointUpBinding((LinearLayout) rootView, pointUpCloseButton, pointUpList,
          pointUpToolbar);
    }
    // id still holds the lookup that failed. For example, if point_up_list is absent, the message
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
