package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds dialog_shop_announcement, the shop's announcement dialog: title, scrolling message, divider and close button.
 */
public final class AnnouncementDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dialogAnnouncementTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView dialogAnnouncementMessage;

  @NonNull
  public final View divider;

  @NonNull
  public final Button closeButton;

  public AnnouncementDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogAnnouncementTitle, @NonNull ScrollView scrollView, @NonNull TextView dialogAnnouncementMessage, @NonNull View divider, @NonNull Button closeButton) {
    this.rootView = rootView;
    this.dialogAnnouncementTitle = dialogAnnouncementTitle;
    this.scrollView = scrollView;
    this.dialogAnnouncementMessage = dialogAnnouncementMessage;
    this.divider = divider;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnouncementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnouncementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_shop_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnouncementDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_announcement_title;
      TextView dialogAnnouncementTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogAnnouncementTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.dialog_announcement_message;
      TextView dialogAnnouncementMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogAnnouncementMessage == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      return new AnnouncementDialogBinding((LinearLayout) rootView, dialogAnnouncementTitle, scrollView, dialogAnnouncementMessage, divider, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
