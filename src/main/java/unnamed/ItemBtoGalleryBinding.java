package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

/**
 * Binds item_bto_gallery_image_view, one image of the build-to-order gallery.
 */
public final class ItemBtoGalleryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final NetworkImageView itemBtoGalleryImage;

  public ItemBtoGalleryBinding(@NonNull FrameLayout rootView, @NonNull NetworkImageView itemBtoGalleryImage) {
    this.rootView = rootView;
    this.itemBtoGalleryImage = itemBtoGalleryImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBtoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBtoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources3.item_bto_gallery_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBtoGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds5.item_bto_gallery_image;
      NetworkImageView itemBtoGalleryImage = ViewBindings.findChildViewById(rootView, id);
      if (itemBtoGalleryImage == null) {
        break missingId;
      }

      return new ItemBtoGalleryBinding((FrameLayout) rootView, itemBtoGalleryImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
