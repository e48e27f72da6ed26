package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of item_shop_top_announcement.xml (the shop top's announcement row: a tappable title): written by hand in the shape of the bindings beside it.
 */
public final class BindingItem implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View shopTopAnnouncementContainer;

  @NonNull
  public final TextView txtAnnouncementTitle;

  private BindingItem(@NonNull View rootView, @NonNull View shopTopAnnouncementContainer, @NonNull TextView txtAnnouncementTitle) {
    this.rootView = rootView;
    this.shopTopAnnouncementContainer = shopTopAnnouncementContainer;
    this.txtAnnouncementTitle = txtAnnouncementTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BindingItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindingItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_top_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindingItem bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shop_top_announcement_container;
      View shopTopAnnouncementContainer = ViewBindings.findChildViewById(rootView, id);
      if (shopTopAnnouncementContainer == null) {
        break missingId;
      }

      id = R.id.txt_announcement_title;
      TextView txtAnnouncementTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAnnouncementTitle == null) {
        break missingId;
      }

      return new BindingItem(rootView, shopTopAnnouncementContainer, txtAnnouncementTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
