/*
 * Binds a reload control whose LinearLayout root holds a ConstraintLayout button with an icon and
 * a text view, and exposes the three children as fields. Only bind is provided, so callers must
 * supply a view that is already inflated.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReloadButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout reloadButton;

  @NonNull
  public final ImageView reloadIcon;

  @NonNull
  public final TextView reloadText;

  public ReloadButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout reloadButton, @NonNull ImageView reloadIcon,
      @NonNull TextView reloadText) {
    this.rootView = rootView;
    this.reloadButton = reloadButton;
    this.reloadIcon = reloadIcon;
    this.reloadText = reloadText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReloadButtonBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception naming its ID.
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the first missing child.
    // The children are checked in this order: button, icon, text.
    missingId: {
      id = ViewIds15.reload_button;
      ConstraintLayout reloadButton = ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }

      id = ViewIds15.reload_icon;
      ImageView reloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (reloadIcon == null) {
        break missingId;
      }

      id = ViewIds15.reload_text;
      TextView reloadText = ViewBindings.findChildViewById(rootView, id);
      if (reloadText == null) {
        break missingId;
      }

      // Casts the root, so a root that is not a LinearLayout fails here with ClassCastException
      // even when all three children exist.
      return new ReloadButtonBinding((LinearLayout) rootView, reloadButton, reloadIcon, reloadText);
    }
    // Resolves the failed ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
