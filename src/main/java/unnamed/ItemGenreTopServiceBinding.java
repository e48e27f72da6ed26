/*
 * View binding for a ConstraintLayout-rooted layout holding a network image view and a text view.
 * inflate always inflates detached, adds the root to the parent itself when asked, then delegates
 * to bind. bind looks up each required child by id and either builds the binding or throws a
 * NullPointerException naming the first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

public final class ItemGenreTopServiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NetworkImageView serviceImage;

  @NonNull
  public final TextView serviceName;

  public ItemGenreTopServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull NetworkImageView serviceImage, @NonNull TextView serviceName) {
    this.rootView = rootView;
    this.serviceImage = serviceImage;
    this.serviceName = serviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenreTopServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which bind needs, so attaching is done
    // by hand. A true flag with a null parent throws at addView.
    View root = inflater.inflate(LayoutResources2.item_genre_top_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenreTopServiceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Labeled block: any break skips the return and falls through to the error below. For example,
    // a present service_image but absent service_name reports service_name.
    missingId: {
      id = GroupIdRes.service_image;
      NetworkImageView serviceImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceImage == null) {
        break missingId;
      }

      id = GroupIdRes.service_name;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root of another type throws ClassCastException.
      return new ItemGenreTopServiceBinding((ConstraintLayout) rootView, serviceImage, serviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
