/*
 * Binds the item_discovery_content_text_list_item layout, whose layout id comes from
 * ResourceIds10. bind collects five children in order: the badge widget, colour line, network
 * image, its card container and the title. It returns them with the root cast to ConstraintLayout.
 * A missing child aborts with a NullPointerException naming that child, and inflate always binds
 * the layout's own root.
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

import jp.co.valvilio.ichiba.feature.discovery.item.widget.DiscoveryBadgeWidget;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

/**
 * A view binding for the {@code item_discovery_content_text_list_item} layout.
 */
public final class ItemDiscoveryContentTextListItemBinding implements ViewBinding {

  @NonNull public final ConstraintLayout root;

  @NonNull public final DiscoveryBadgeWidget badge;

  @NonNull public final View colorLine;

  @NonNull public final NetworkImageView image;

  @NonNull public final CardView imageContainer;

  @NonNull public final TextView title;

  public ItemDiscoveryContentTextListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull DiscoveryBadgeWidget badge, @NonNull View colorLine, @NonNull NetworkImageView image,
      @NonNull CardView imageContainer, @NonNull TextView title) {
    this.root = rootView;
    this.badge = badge;
    this.colorLine = colorLine;
    this.image = image;
    this.imageContainer = imageContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDiscoveryContentTextListItemBinding bind(@NonNull View rootView) {
    // id records each lookup in turn, so the failure path can name the child that was not found.
    int id;
    missingId: {
      // The badge, image, image_container and title ids come from ViewIds15; only colorLine is
      // read from R.id.
      id = ViewIds15.badge;
      DiscoveryBadgeWidget badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.colorLine;
      View colorLine = ViewBindings.findChildViewById(rootView, id);
      if (colorLine == null) {
        break missingId;
      }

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

      // All five children were found at this point; a root that is not a ConstraintLayout fails
      // the cast with ClassCastException.
      return new ItemDiscoveryContentTextListItemBinding((ConstraintLayout) rootView, badge,
          colorLine, image, imageContainer, title);
    }
    // If image_container is absent, id still equals ViewIds15.image_container, and getResourceName
    // turns it into the reported name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemDiscoveryContentTextListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so that bind receives the layout root and not parent; parent
    // still supplies layout parameters.
    View root = inflater.inflate(ResourceIds10.item_discovery_content_text_list_item, parent, false);
    // Attaching happens only on request, and only after inflation has finished.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
