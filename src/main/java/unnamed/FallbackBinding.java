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
 * Binding of item_notification_notifier_notification_template_99: the notification list's row for the other templates (FallbackBinder)
 */
public final class FallbackBinding implements ViewBinding {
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

  private FallbackBinding(@NonNull LinearLayout rootView, @NonNull NetworkImageView image, @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView unread) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.unread = unread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FallbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notification_notifier_notification_template_99, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FallbackBinding bind(@NonNull View rootView) {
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
    return new FallbackBinding((LinearLayout) rootView, image, title, subtitle, unread);
  }
}
