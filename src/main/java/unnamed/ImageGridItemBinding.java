package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

/**
 * Binds widget_content_page_image_grid_item, one small image of the content page's horizontal image widget.
 */
public final class ImageGridItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final NetworkImageView widgetImageSmallImage;

  @NonNull
  public final TextView widgetImageSmallCaption;

  @NonNull
  public final TextView widgetImageSmallCaptionLargest;

  public ImageGridItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout imageContainer, @NonNull NetworkImageView widgetImageSmallImage, @NonNull TextView widgetImageSmallCaption, @NonNull TextView widgetImageSmallCaptionLargest) {
    this.rootView = rootView;
    this.imageContainer = imageContainer;
    this.widgetImageSmallImage = widgetImageSmallImage;
    this.widgetImageSmallCaption = widgetImageSmallCaption;
    this.widgetImageSmallCaptionLargest = widgetImageSmallCaptionLargest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_content_page_image_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageGridItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_container;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.widget_image_small_image;
      NetworkImageView widgetImageSmallImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetImageSmallImage == null) {
        break missingId;
      }

      id = R.id.widget_image_small_caption;
      TextView widgetImageSmallCaption = ViewBindings.findChildViewById(rootView, id);
      if (widgetImageSmallCaption == null) {
        break missingId;
      }

      id = R.id.widget_image_small_caption_largest;
      TextView widgetImageSmallCaptionLargest = ViewBindings.findChildViewById(rootView, id);
      if (widgetImageSmallCaptionLargest == null) {
        break missingId;
      }

      return new ImageGridItemBinding((LinearLayout) rootView, imageContainer, widgetImageSmallImage, widgetImageSmallCaption, widgetImageSmallCaptionLargest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
