/*
 * Binds the item_shop_point_up_top layout to typed fields: its root LinearLayout and one TextView
 * child found by id. inflate creates the view unattached, optionally adds it to the parent, then
 * hands it to bind, which does the lookup.
 */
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
 * A view binding that represents the layout: <i>item_shop_point_up_top.xml</i>
 *
 * @see LayoutResourceIds2#item_shop_point_up_top
 */
public final class PointUpTopBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final TextView pointUpTopUntil;

  public PointUpTopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pointUpTopUntil) {
    this.rootView = rootView;
    this.pointUpTopUntil = pointUpTopUntil;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointUpTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so the returned root is the
    // new view itself. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutResourceIds2.item_shop_point_up_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointUpTopBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing child break out to the shared error path while id still
    // holds the id it looked up.
    missingId: {
      id = ViewIds13.point_up_top_until;
      TextView pointUpTopUntil = ViewBindings.findChildViewById(rootView, id);
      if (pointUpTopUntil == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new PointUpTopBinding((LinearLayout) rootView, pointUpTopUntil);
    }
    // Reached only when the child lookup returns null, and names the missing view by its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
