package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

/**
 * Binds item_rproduct, one row of the product page: the app icon, the "new" label, name, summary,
 * and the action icon with its text.
 */
public final class RProductItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NetworkImageView actionIcon;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final NetworkImageView appIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView newIcon;

  @NonNull
  public final TextView summary;

  public RProductItemBinding(@NonNull LinearLayout rootView, @NonNull NetworkImageView actionIcon,
      @NonNull TextView actionText, @NonNull NetworkImageView appIcon, @NonNull TextView name,
      @NonNull TextView newIcon, @NonNull TextView summary) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.actionText = actionText;
    this.appIcon = appIcon;
    this.name = name;
    this.newIcon = newIcon;
    this.summary = summary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rproduct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RProductItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_icon;
      NetworkImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.app_icon;
      NetworkImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.new_icon;
      TextView newIcon = ViewBindings.findChildViewById(rootView, id);
      if (newIcon == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      return new RProductItemBinding((LinearLayout) rootView, actionIcon, actionText, appIcon, name,
          newIcon, summary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
