package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.valvilio.android.R;

/**
 * Binding of notification_reminder_os_level_banner: the banner asking for the system's notification permission
 */
public final class NotificationOsBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pushNotificationBannerDescription;

  @NonNull
  public final Button pushNotificationBannerActionBtn;

  @NonNull
  public final ImageView pushNotificationBannerCloseBtn;

  private NotificationOsBannerBinding(@NonNull LinearLayout rootView, @NonNull TextView pushNotificationBannerDescription, @NonNull Button pushNotificationBannerActionBtn, @NonNull ImageView pushNotificationBannerCloseBtn) {
    this.rootView = rootView;
    this.pushNotificationBannerDescription = pushNotificationBannerDescription;
    this.pushNotificationBannerActionBtn = pushNotificationBannerActionBtn;
    this.pushNotificationBannerCloseBtn = pushNotificationBannerCloseBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationOsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationOsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_reminder_os_level_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationOsBannerBinding bind(@NonNull View rootView) {
    TextView pushNotificationBannerDescription = rootView.findViewById(R.id.push_notification_banner_description);
    if (pushNotificationBannerDescription == null) {
      throw new NullPointerException("Missing required view with ID: push_notification_banner_description");
    }
    Button pushNotificationBannerActionBtn = rootView.findViewById(R.id.push_notification_banner_button_action);
    if (pushNotificationBannerActionBtn == null) {
      throw new NullPointerException("Missing required view with ID: push_notification_banner_button_action");
    }
    ImageView pushNotificationBannerCloseBtn = rootView.findViewById(R.id.push_notification_banner_close_btn);
    if (pushNotificationBannerCloseBtn == null) {
      throw new NullPointerException("Missing required view with ID: push_notification_banner_close_btn");
    }
    return new NotificationOsBannerBinding((LinearLayout) rootView, pushNotificationBannerDescription, pushNotificationBannerActionBtn, pushNotificationBannerCloseBtn);
  }
}
