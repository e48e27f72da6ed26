/*
 * Gives typed access to the button_point_club layout: a ConstraintLayout root with an icon and an
 * auto-sizing text. Inflating, with or without attaching to a parent, always ends in bind. Bind
 * looks up the two children and returns a binding only when both exist; otherwise it throws with
 * the name of the first missing id.
 */
package jp.co.valvilio.ichiba.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.ichiba.framework.R;
import jp.co.valvilio.lib.ui.widget.AutoSizeTextView;

public final class ButtonPointClubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pointIcon;

  @NonNull
  public final AutoSizeTextView pointText;

  @NonNull
  public static ButtonPointClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonPointClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the return value is the layout root, not the parent; the explicit
    // addView then does the attaching, and it throws if parent is null.
    View root = inflater.inflate(R.layout.button_point_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ButtonPointClubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pointIcon, @NonNull AutoSizeTextView pointText) {
    this.rootView = rootView;
    this.pointIcon = pointIcon;
    this.pointText = pointText;
  }

  @NonNull
  public static ButtonPointClubBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The icon is checked before the text, so when both are missing the message names
      // point_icon.
      id = R.id.point_icon;
      ImageView pointIcon = ViewBindings.findChildViewById(rootView, id);
      if (pointIcon == null) {
        break missingId;
      }

      id = R.id.point_text;
      AutoSizeTextView pointText = ViewBindings.findChildViewById(rootView, id);
      if (pointText == null) {
        break missingId;
      }

      // Any root that is not a ConstraintLayout fails this cast after both lookups pass.
      return new ButtonPointClubBinding((ConstraintLayout) rootView, pointIcon, pointText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
