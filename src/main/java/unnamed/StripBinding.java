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
 * Binding of item_notification_notifier_notification_template_7: the notification list's template 7 row (StripBinder)
 */
public final class StripBinding implements ViewBinding {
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
  public final TextView field1Text;

  @NonNull
  public final AutoResizeTextView field2Text;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final TextView field3Text;

  @NonNull
  public final TextView combinedText;

  private StripBinding(@NonNull LinearLayout rootView, @NonNull NetworkImageView image, @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView unread, @NonNull TextView field1Text, @NonNull AutoResizeTextView field2Text, @NonNull ImageView shopImage, @NonNull TextView field3Text, @NonNull TextView combinedText) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.unread = unread;
    this.field1Text = field1Text;
    this.field2Text = field2Text;
    this.shopImage = shopImage;
    this.field3Text = field3Text;
    this.combinedText = combinedText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notification_notifier_notification_template_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StripBinding bind(@NonNull View rootView) {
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
    TextView field1Text = rootView.findViewById(R.id.field_1_text);
    if (field1Text == null) {
      throw new NullPointerException("Missing required view with ID: field_1_text");
    }
    AutoResizeTextView field2Text = rootView.findViewById(R.id.field_2_text);
    if (field2Text == null) {
      throw new NullPointerException("Missing required view with ID: field_2_text");
    }
    ImageView shopImage = rootView.findViewById(R.id.shop_image);
    if (shopImage == null) {
      throw new NullPointerException("Missing required view with ID: shop_image");
    }
    TextView field3Text = rootView.findViewById(R.id.field_3_text);
    if (field3Text == null) {
      throw new NullPointerException("Missing required view with ID: field_3_text");
    }
    TextView combinedText = rootView.findViewById(R.id.combined_text);
    if (combinedText == null) {
      throw new NullPointerException("Missing required view with ID: combined_text");
    }
    return new StripBinding((LinearLayout) rootView, image, title, subtitle, unread, field1Text, field2Text, shopImage, field3Text, combinedText);
  }
}
