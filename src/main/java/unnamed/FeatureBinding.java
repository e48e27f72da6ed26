package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;
import jp.co.valvilio.lib.ui.widget.AutoResizeTextView;

import jp.co.valvilio.android.R;

/**
 * Binding of item_notification_notifier_notification_template_12: the notification list's template 12 row (NotifierViewBinder)
 */
public final class FeatureBinding implements ViewBinding {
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
  public final TextView field1;

  @NonNull
  public final AutoResizeTextView field2;

  @NonNull
  public final TextView field3;

  @NonNull
  public final TextView field4;

  @NonNull
  public final ConstraintLayout group1;

  @NonNull
  public final TextView field5;

  @NonNull
  public final TextView colon;

  @NonNull
  public final TextView field6;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final TextView field7;

  private FeatureBinding(@NonNull LinearLayout rootView, @NonNull NetworkImageView image, @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView unread, @NonNull TextView field1, @NonNull AutoResizeTextView field2, @NonNull TextView field3, @NonNull TextView field4, @NonNull ConstraintLayout group1, @NonNull TextView field5, @NonNull TextView colon, @NonNull TextView field6, @NonNull ImageView shopImage, @NonNull TextView field7) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.unread = unread;
    this.field1 = field1;
    this.field2 = field2;
    this.field3 = field3;
    this.field4 = field4;
    this.group1 = group1;
    this.field5 = field5;
    this.colon = colon;
    this.field6 = field6;
    this.shopImage = shopImage;
    this.field7 = field7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notification_notifier_notification_template_12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureBinding bind(@NonNull View rootView) {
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
    TextView field1 = rootView.findViewById(R.id.field_1);
    if (field1 == null) {
      throw new NullPointerException("Missing required view with ID: field_1");
    }
    AutoResizeTextView field2 = rootView.findViewById(R.id.field_2);
    if (field2 == null) {
      throw new NullPointerException("Missing required view with ID: field_2");
    }
    TextView field3 = rootView.findViewById(R.id.field_3);
    if (field3 == null) {
      throw new NullPointerException("Missing required view with ID: field_3");
    }
    TextView field4 = rootView.findViewById(R.id.field_4);
    if (field4 == null) {
      throw new NullPointerException("Missing required view with ID: field_4");
    }
    ConstraintLayout group1 = rootView.findViewById(R.id.group_1);
    if (group1 == null) {
      throw new NullPointerException("Missing required view with ID: group_1");
    }
    TextView field5 = rootView.findViewById(R.id.field_5);
    if (field5 == null) {
      throw new NullPointerException("Missing required view with ID: field_5");
    }
    TextView colon = rootView.findViewById(R.id.colon);
    if (colon == null) {
      throw new NullPointerException("Missing required view with ID: colon");
    }
    TextView field6 = rootView.findViewById(R.id.field_6);
    if (field6 == null) {
      throw new NullPointerException("Missing required view with ID: field_6");
    }
    ImageView shopImage = rootView.findViewById(R.id.shop_image);
    if (shopImage == null) {
      throw new NullPointerException("Missing required view with ID: shop_image");
    }
    TextView field7 = rootView.findViewById(R.id.field_7);
    if (field7 == null) {
      throw new NullPointerException("Missing required view with ID: field_7");
    }
    return new FeatureBinding((LinearLayout) rootView, image, title, subtitle, unread, field1, field2, field3, field4, group1, field5, colon, field6, shopImage, field7);
  }
}
