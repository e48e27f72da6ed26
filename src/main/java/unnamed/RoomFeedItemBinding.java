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

import jp.co.valvilio.android.R;

/**
 * Binding of item_room_feed_item: a room feed item row (RoomFeedAdapter)
 */
public final class RoomFeedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NetworkImageView itemImage;

  @NonNull
  public final NetworkImageView userImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView likes;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final TextView comment;

  private RoomFeedItemBinding(@NonNull LinearLayout rootView, @NonNull NetworkImageView itemImage, @NonNull NetworkImageView userImage, @NonNull TextView userName, @NonNull TextView likes, @NonNull ImageView menuButton, @NonNull TextView comment) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.userImage = userImage;
    this.userName = userName;
    this.likes = likes;
    this.menuButton = menuButton;
    this.comment = comment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_feed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomFeedItemBinding bind(@NonNull View rootView) {
    NetworkImageView itemImage = rootView.findViewById(R.id.item_image);
    if (itemImage == null) {
      throw new NullPointerException("Missing required view with ID: item_image");
    }
    NetworkImageView userImage = rootView.findViewById(R.id.user_image);
    if (userImage == null) {
      throw new NullPointerException("Missing required view with ID: user_image");
    }
    TextView userName = rootView.findViewById(R.id.user_name);
    if (userName == null) {
      throw new NullPointerException("Missing required view with ID: user_name");
    }
    TextView likes = rootView.findViewById(R.id.likes);
    if (likes == null) {
      throw new NullPointerException("Missing required view with ID: likes");
    }
    ImageView menuButton = rootView.findViewById(R.id.menu_button);
    if (menuButton == null) {
      throw new NullPointerException("Missing required view with ID: menu_button");
    }
    TextView comment = rootView.findViewById(R.id.comment);
    if (comment == null) {
      throw new NullPointerException("Missing required view with ID: comment");
    }
    return new RoomFeedItemBinding((LinearLayout) rootView, itemImage, userImage, userName, likes, menuButton, comment);
  }
}
