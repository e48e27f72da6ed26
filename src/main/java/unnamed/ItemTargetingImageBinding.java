package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

/**
 * Binds widget_section_targeting_image_item_horizontal, one banner of the looping targeting
 * carousel: the image in its container, its caption and the hidden caption read out instead.
 */
public final class ItemTargetingImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView widgetTargetImageCaptionLargest;

  @NonNull
  public final NetworkImageView widgetTargetingImage;

  @NonNull
  public final TextView widgetTargetingImageCaption;

  @NonNull
  public final FrameLayout widgetTargetingImageContainer;

  public ItemTargetingImageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView widgetTargetImageCaptionLargest, @NonNull NetworkImageView widgetTargetingImage, @NonNull TextView widgetTargetingImageCaption, @NonNull FrameLayout widgetTargetingImageContainer) {
    this.rootView = rootView;
    this.widgetTargetImageCaptionLargest = widgetTargetImageCaptionLargest;
    this.widgetTargetingImage = widgetTargetingImage;
    this.widgetTargetingImageCaption = widgetTargetingImageCaption;
    this.widgetTargetingImageContainer = widgetTargetingImageContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTargetingImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTargetingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources3.widget_section_targeting_image_item_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTargetingImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds5.widget_target_image_caption_largest;
      TextView widgetTargetImageCaptionLargest = ViewBindings.findChildViewById(rootView, id);
      if (widgetTargetImageCaptionLargest == null) {
        break missingId;
      }

      id = ViewIds5.widget_targeting_image;
      NetworkImageView widgetTargetingImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetTargetingImage == null) {
        break missingId;
      }

      id = ViewIds5.widget_targeting_image_caption;
      TextView widgetTargetingImageCaption = ViewBindings.findChildViewById(rootView, id);
      if (widgetTargetingImageCaption == null) {
        break missingId;
      }

      id = R.id.widget_targeting_image_container;
      FrameLayout widgetTargetingImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (widgetTargetingImageContainer == null) {
        break missingId;
      }

      return new ItemTargetingImageBinding((ConstraintLayout) rootView, widgetTargetImageCaptionLargest, widgetTargetingImage, widgetTargetingImageCaption, widgetTargetingImageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
