/*
 * Binds a LinearLayout root and four child views found by id. The root is also exposed as
 * basePointAreaContainer, so both fields refer to one object. inflate inflates without attaching,
 * adds the view to the parent only when asked, and calls bind, which throws NullPointerException
 * naming the first id not found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SpuBasePointAreaHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout basePointAreaContainer;

  @NonNull
  public final TextView headerItemPoints;

  @NonNull
  public final TextView headerItemSuffix;

  @NonNull
  public final TextView headerItemTitle;

  @NonNull
  public final ImageView spuIcon;

  public SpuBasePointAreaHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout basePointAreaContainer, @NonNull TextView headerItemPoints,
      @NonNull TextView headerItemSuffix, @NonNull TextView headerItemTitle,
      @NonNull ImageView spuIcon) {
    this.root = rootView;
    this.basePointAreaContainer = basePointAreaContainer;
    this.headerItemPoints = headerItemPoints;
    this.headerItemSuffix = headerItemSuffix;
    this.headerItemTitle = headerItemTitle;
    this.spuIcon = spuIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SpuBasePointAreaHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent gives the root its layout parameters. Attaching happens only through
    // addView below, which throws NullPointerException if parent is null.
    View root = inflater.inflate(LayoutResources3.item_spu_base_point_area_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpuBasePointAreaHeaderBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id.
    int id;
    missingId: {
      // The container is the root itself, not a child lookup, so a root that is not a LinearLayout
      // throws ClassCastException here before any id is checked.
      LinearLayout basePointAreaContainer = (LinearLayout) rootView;

      // No break comes before this assignment, so id is always assigned on every path that reaches
      // the message below.
      id = ViewIds5.header_item_points;
      TextView headerItemPoints = ViewBindings.findChildViewById(rootView, id);
      if (headerItemPoints == null) {
        break missingId;
      }

      id = ViewIds5.header_item_suffix;
      TextView headerItemSuffix = ViewBindings.findChildViewById(rootView, id);
      if (headerItemSuffix == null) {
        break missingId;
      }

      // For example, if header_item_points and header_item_suffix resolve but header_item_title
      // does not, the exception names header_item_title and spu_icon is skipped.
      id = ViewIds5.header_item_title;
      TextView headerItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerItemTitle == null) {
        break missingId;
      }

      id = ViewIds5.spu_icon;
      ImageView spuIcon = ViewBindings.findChildViewById(rootView, id);
      if (spuIcon == null) {
        break missingId;
      }

      return new SpuBasePointAreaHeaderBinding((LinearLayout) rootView, basePointAreaContainer,
          headerItemPoints, headerItemSuffix, headerItemTitle, spuIcon);
    }
    // An id the resources cannot name throws Resources.NotFoundException instead of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
