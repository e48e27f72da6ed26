/*
 * View binding for a services widget item layout. inflate creates the layout and bind looks up its
 * image, image container and title children. If any of them is absent, bind fails at once with the
 * missing view's resource name. The root must be a ConstraintLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

public final class ServicesWidgetItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NetworkImageView image;

  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final TextView title;

  public ServicesWidgetItemBinding(@NonNull ConstraintLayout rootView, @NonNull NetworkImageView image,
      @NonNull CardView imageContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.imageContainer = imageContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServicesWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the parent can supply layout params, then
    // attaches by hand. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(LayoutResourceIds3.item_top_services_widget_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServicesWidgetItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the search, so breaking out of this block leaves id naming
    // the first child not found. The order image, container, title decides which one is reported.
    missingId: {
      id = ViewIds15.image;
      NetworkImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds15.image_container;
      CardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = ViewIds15.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ServicesWidgetItemBinding((ConstraintLayout) rootView, image, imageContainer,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
