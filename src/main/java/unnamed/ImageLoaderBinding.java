/*
 * Binds the image loader screen: inflate builds its layout, and bind resolves the busy indicator,
 * image, title and toolbar beneath a CoordinatorLayout root. bind looks them up in that order and
 * keeps the ID being sought in id. It breaks out at the first null, so the thrown
 * NullPointerException names that ID. Only when all four are found does it build the binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.ichiba.feature.imagesearch.widgets.BusyIndicator;

public final class ImageLoaderBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final BusyIndicator busyIndicator;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  public ImageLoaderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BusyIndicator busyIndicator, @NonNull ImageView image,
      @NonNull AppCompatTextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.busyIndicator = busyIndicator;
    this.image = image;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is this layout's own root. The parent receives it
    // through addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_image_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageLoaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.busy_indicator;
      BusyIndicator busyIndicator = ViewBindings.findChildViewById(rootView, id);
      if (busyIndicator == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting to CoordinatorLayout means a root of any other type fails with ClassCastException
      // after the lookups succeed.
      return new ImageLoaderBinding((CoordinatorLayout) rootView, busyIndicator, image, title,
          toolbar);
    }
    // Reached only through a break; id then holds the first missing view's ID, shown by its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
