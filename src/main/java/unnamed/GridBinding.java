package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;
import jp.co.valvilio.lib.ui.widget.AutoResizeTextView;

import jp.co.valvilio.android.R;

/**
 * Binding of item_notification_notifier_notification_template_2: the notification list's template 2 row (NotifierBinder)
 */
public final class GridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NetworkImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView unread;

  @NonNull
  public final TextView attribute;

  @NonNull
  public final AutoResizeTextView description;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final TextView green;

  private GridBinding(@NonNull LinearLayout rootView, @NonNull NetworkImageView image, @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView unread, @NonNull TextView attribute, @NonNull AutoResizeTextView description, @NonNull ImageView shopImage, @NonNull TextView green) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.unread = unread;
    this.attribute = attribute;
    this.description = description;
    this.shopImage = shopImage;
    this.green = green;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notification_notifier_notification_template_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridBinding bind(@NonNull View rootView) {
    NetworkImageView image = rootView.findViewById(R.id.image);
    if (image == null) {
      throw new NullPointerException("Missing required view with ID: image");
    }
    TextView title = rootView.findViewById(R.id.title);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: title");
    }
    TextView subtitle = rootView.findViewById(R.id.subtitle);
    if (subtitle == null) {
      throw new NullPointerException("Missing required view with ID: subtitle");
    }
    TextView unread = rootView.findViewById(R.id.unread);
    if (unread == null) {
      throw new NullPointerException("Missing required view with ID: unread");
    }
    TextView attribute = rootView.findViewById(R.id.attribute);
    if (attribute == null) {
      throw new NullPointerException("Missing required view with ID: attribute");
    }
    AutoResizeTextView description = rootView.findViewById(R.id.description);
    if (description == null) {
      throw new NullPointerException("Missing required view with ID: description");
    }
    ImageView shopImage = rootView.findViewById(R.id.shop_image);
    if (shopImage == null) {
      throw new NullPointerException("Missing required view with ID: shop_image");
    }
    TextView green = rootView.findViewById(R.id.green);
    if (green == null) {
      throw new NullPointerException("Missing required view with ID: green");
    }
    return new GridBinding((LinearLayout) rootView, image, title, subtitle, unread, attribute, description, shopImage, green);
  }
}
