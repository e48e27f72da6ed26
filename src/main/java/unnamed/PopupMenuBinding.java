package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the feed's action pop-up (FeedFragment): its one action, not interested; layout feed_popup_menu.
 */
public final class PopupMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView actionMenu;

  private PopupMenuBinding(@NonNull FrameLayout rootView, @NonNull TextView actionMenu) {
    this.rootView = rootView;
    this.actionMenu = actionMenu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuBinding bind(@NonNull View rootView) {
    TextView actionMenu = rootView.findViewById(R.id.actionMenu);
    if (actionMenu == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.actionMenu));
    }
    return new PopupMenuBinding((FrameLayout) rootView, actionMenu);
  }
}
