package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.android.R;

/**
 * View binding of the add-to-cart error popup (layout item_detail_cart_error_popup): the message
 * box and its two lines, the message and the setting (error code) message.
 */
public final class PopupMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSettingMessage;

  private PopupMessageBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView tvMessage, @NonNull TextView tvSettingMessage) {
    this.rootView = rootView;
    this.container = container;
    this.tvMessage = tvMessage;
    this.tvSettingMessage = tvSettingMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources3.item_detail_cart_error_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_setting_message;
      TextView tvSettingMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingMessage == null) {
        break missingId;
      }

      return new PopupMessageBinding((FrameLayout) rootView, container, tvMessage,
          tvSettingMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
