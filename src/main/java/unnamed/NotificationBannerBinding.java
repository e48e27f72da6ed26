package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

import jp.co.valvilio.android.R;

/**
 * Binding of item_notification_notifier_notification_template_6: the notification list's template 6 row (BannerBinder)
 */
public final class NotificationBannerBinding implements ViewBinding {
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
  public final ConstraintLayout group1;

  @NonNull
  public final TextView field2;

  @NonNull
  public final TextView colon1;

  @NonNull
  public final TextView field3;

  @NonNull
  public final ConstraintLayout group2;

  @NonNull
  public final TextView field4;

  @NonNull
  public final TextView colon2;

  @NonNull
  public final TextView field5;

  private NotificationBannerBinding(@NonNull LinearLayout rootView, @NonNull NetworkImageView image, @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView unread, @NonNull TextView field1, @NonNull ConstraintLayout group1, @NonNull TextView field2, @NonNull TextView colon1, @NonNull TextView field3, @NonNull ConstraintLayout group2, @NonNull TextView field4, @NonNull TextView colon2, @NonNull TextView field5) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.unread = unread;
    this.field1 = field1;
    this.group1 = group1;
    this.field2 = field2;
    this.colon1 = colon1;
    this.field3 = field3;
    this.group2 = group2;
    this.field4 = field4;
    this.colon2 = colon2;
    this.field5 = field5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notification_notifier_notification_template_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBannerBinding bind(@NonNull View rootView) {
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
    ConstraintLayout group1 = rootView.findViewById(R.id.group_1);
    if (group1 == null) {
      throw new NullPointerException("Missing required view with ID: group_1");
    }
    TextView field2 = rootView.findViewById(R.id.field_2);
    if (field2 == null) {
      throw new NullPointerException("Missing required view with ID: field_2");
    }
    TextView colon1 = rootView.findViewById(R.id.colon_1);
    if (colon1 == null) {
      throw new NullPointerException("Missing required view with ID: colon_1");
    }
    TextView field3 = rootView.findViewById(R.id.field_3);
    if (field3 == null) {
      throw new NullPointerException("Missing required view with ID: field_3");
    }
    ConstraintLayout group2 = rootView.findViewById(R.id.group_2);
    if (group2 == null) {
      throw new NullPointerException("Missing required view with ID: group_2");
    }
    TextView field4 = rootView.findViewById(R.id.field_4);
    if (field4 == null) {
      throw new NullPointerException("Missing required view with ID: field_4");
    }
    TextView colon2 = rootView.findViewById(R.id.colon_2);
    if (colon2 == null) {
      throw new NullPointerException("Missing required view with ID: colon_2");
    }
    TextView field5 = rootView.findViewById(R.id.field_5);
    if (field5 == null) {
      throw new NullPointerException("Missing required view with ID: field_5");
    }
    return new NotificationBannerBinding((LinearLayout) rootView, image, title, subtitle, unread, field1, group1, field2, colon1, field3, group2, field4, colon2, field5);
  }
}
