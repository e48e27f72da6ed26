package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

/**
 * Binds widget_content_page_title, a title widget: text or image.
 */
public final class ShopWidgetBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView widgetTitleText;

  @NonNull
  public final NetworkImageView widgetTitleImage;

  public ShopWidgetBinding(@NonNull FrameLayout rootView, @NonNull TextView widgetTitleText, @NonNull NetworkImageView widgetTitleImage) {
    this.rootView = rootView;
    this.widgetTitleText = widgetTitleText;
    this.widgetTitleImage = widgetTitleImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_content_page_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.widget_title_text;
      TextView widgetTitleText = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitleText == null) {
        break missingId;
      }

      id = R.id.widget_title_image;
      NetworkImageView widgetTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitleImage == null) {
        break missingId;
      }

      return new ShopWidgetBinding((FrameLayout) rootView, widgetTitleText, widgetTitleImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
