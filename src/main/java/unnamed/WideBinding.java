package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

import jp.co.valvilio.android.R;

/**
 * Binding of item_notification_push_notification: a stored push notification's row (NotificationItemBinder)
 */
public final class WideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NetworkImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView caption;

  @NonNull
  public final View unreadIndicator;

  private WideBinding(@NonNull LinearLayout rootView, @NonNull NetworkImageView image, @NonNull TextView title, @NonNull TextView date, @NonNull TextView caption, @NonNull View unreadIndicator) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.date = date;
    this.caption = caption;
    this.unreadIndicator = unreadIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notification_push_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WideBinding bind(@NonNull View rootView) {
    NetworkImageView image = rootView.findViewById(R.id.image);
    if (image == null) {
      throw new NullPointerException("Missing required view with ID: image");
    }
    TextView title = rootView.findViewById(R.id.title);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: title");
    }
    TextView date = rootView.findViewById(R.id.date);
    if (date == null) {
      throw new NullPointerException("Missing required view with ID: date");
    }
    TextView caption = rootView.findViewById(R.id.caption);
    if (caption == null) {
      throw new NullPointerException("Missing required view with ID: caption");
    }
    View unreadIndicator = rootView.findViewById(R.id.unread_indicator);
    if (unreadIndicator == null) {
      throw new NullPointerException("Missing required view with ID: unread_indicator");
    }
    return new WideBinding((LinearLayout) rootView, image, title, date, caption, unreadIndicator);
  }
}
