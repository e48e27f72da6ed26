package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import jp.co.valvilio.android.R;

/**
 * Binding of item_notification_settings: a notification settings row: the push type's title and description, its switch and the divider.
 */
public final class NotificationSettingsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final SwitchCompat switchButton;

  @NonNull
  public final View divider;

  private NotificationSettingsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView descriptionText, @NonNull SwitchCompat switchButton, @NonNull View divider) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.switchButton = switchButton;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSettingsItemBinding bind(@NonNull View rootView) {
    TextView titleText = rootView.findViewById(R.id.title_text);
    if (titleText == null) {
      throw new NullPointerException("Missing required view with ID: title_text");
    }
    TextView descriptionText = rootView.findViewById(R.id.description_text);
    if (descriptionText == null) {
      throw new NullPointerException("Missing required view with ID: description_text");
    }
    SwitchCompat switchButton = rootView.findViewById(R.id.switch_button);
    if (switchButton == null) {
      throw new NullPointerException("Missing required view with ID: switch_button");
    }
    View divider = rootView.findViewById(R.id.divider);
    if (divider == null) {
      throw new NullPointerException("Missing required view with ID: divider");
    }
    return new NotificationSettingsItemBinding((LinearLayout) rootView, titleText, descriptionText, switchButton, divider);
  }
}
