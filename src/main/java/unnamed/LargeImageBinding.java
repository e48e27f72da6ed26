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
 * Binds widget_content_page_large_image, one large image of a content-page image widget: its frame, image and captions.
 */
public final class LargeImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout widgetImageLargeFrame;

  @NonNull
  public final NetworkImageView widgetImageLargeImage;

  @NonNull
  public final TextView widgetImageLargeCaption;

  @NonNull
  public final TextView widgetImageLargeCaptionLargest;

  public LargeImageBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout widgetImageLargeFrame, @NonNull NetworkImageView widgetImageLargeImage, @NonNull TextView widgetImageLargeCaption, @NonNull TextView widgetImageLargeCaptionLargest) {
    this.rootView = rootView;
    this.widgetImageLargeFrame = widgetImageLargeFrame;
    this.widgetImageLargeImage = widgetImageLargeImage;
    this.widgetImageLargeCaption = widgetImageLargeCaption;
    this.widgetImageLargeCaptionLargest = widgetImageLargeCaptionLargest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LargeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LargeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_content_page_large_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LargeImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.widget_image_large_frame;
      FrameLayout widgetImageLargeFrame = ViewBindings.findChildViewById(rootView, id);
      if (widgetImageLargeFrame == null) {
        break missingId;
      }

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

      id = R.id.widget_image_large_caption_largest;
      TextView widgetImageLargeCaptionLargest = ViewBindings.findChildViewById(rootView, id);
      if (widgetImageLargeCaptionLargest == null) {
        break missingId;
      }

      return new LargeImageBinding((LinearLayout) rootView, widgetImageLargeFrame, widgetImageLargeImage, widgetImageLargeCaption, widgetImageLargeCaptionLargest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
