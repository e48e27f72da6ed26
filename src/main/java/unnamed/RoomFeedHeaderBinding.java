package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

import jp.co.valvilio.android.R;

/**
 * Binding of item_room_feed_header: the room feed's header row (RoomFeedAdapter). The root, the link container and
 * the two images stand at the types that the legacy ItemRoomFeedHeaderBindingImpl casts, which the row reads as Views
 * and image views with a URL.
 */
public final class RoomFeedHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final NetworkImageView headerImage;

  @NonNull
  public final TextView headerMessage;

  @NonNull
  public final View headerLinkContainer;

  @NonNull
  public final NetworkImageView headerLinkImage;

  @NonNull
  public final TextView headerLinkText;

  private RoomFeedHeaderBinding(@NonNull View rootView, @NonNull NetworkImageView headerImage, @NonNull TextView headerMessage, @NonNull View headerLinkContainer, @NonNull NetworkImageView headerLinkImage, @NonNull TextView headerLinkText) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.headerMessage = headerMessage;
    this.headerLinkContainer = headerLinkContainer;
    this.headerLinkImage = headerLinkImage;
    this.headerLinkText = headerLinkText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomFeedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomFeedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_feed_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomFeedHeaderBinding bind(@NonNull View rootView) {
    NetworkImageView headerImage = rootView.findViewById(R.id.header_image);
    if (headerImage == null) {
      throw new NullPointerException("Missing required view with ID: header_image");
    }
    TextView headerMessage = rootView.findViewById(R.id.header_message);
    if (headerMessage == null) {
      throw new NullPointerException("Missing required view with ID: header_message");
    }
    View headerLinkContainer = rootView.findViewById(R.id.header_link_container);
    if (headerLinkContainer == null) {
      throw new NullPointerException("Missing required view with ID: header_link_container");
    }
    NetworkImageView headerLinkImage = rootView.findViewById(R.id.header_link_image);
    if (headerLinkImage == null) {
      throw new NullPointerException("Missing required view with ID: header_link_image");
    }
    TextView headerLinkText = rootView.findViewById(R.id.header_link_text);
    if (headerLinkText == null) {
      throw new NullPointerException("Missing required view with ID: header_link_text");
    }
    return new RoomFeedHeaderBinding(rootView, headerImage, headerMessage, headerLinkContainer, headerLinkImage, headerLinkText);
  }
}
