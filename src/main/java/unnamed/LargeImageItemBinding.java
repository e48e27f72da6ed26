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

import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

/**
 * Binds widget_section_image_large_item_vertical, one large image of a shop page with its caption.
 */
public final class LargeImageItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NetworkImageView widgetImageLargeImage;

  @NonNull
  public final TextView widgetImageLargeCaption;

  public LargeImageItemBinding(@NonNull LinearLayout rootView, @NonNull NetworkImageView widgetImageLargeImage, @NonNull TextView widgetImageLargeCaption) {
    this.rootView = rootView;
    this.widgetImageLargeImage = widgetImageLargeImage;
    this.widgetImageLargeCaption = widgetImageLargeCaption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LargeImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LargeImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_section_image_large_item_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LargeImageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.widget_image_large_image;
      NetworkImageView widgetImageLargeImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetImageLargeImage == null) {
        break missingId;
      }

      id = R.id.widget_image_large_caption;
      TextView widgetImageLargeCaption = ViewBindings.findChildViewById(rootView, id);
      if (widgetImageLargeCaption == null) {
        break missingId;
      }

      return new LargeImageItemBinding((LinearLayout) rootView, widgetImageLargeImage, widgetImageLargeCaption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
