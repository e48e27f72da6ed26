/*
 * Gives typed access to the button_option layout: a ConstraintLayout root holding two text buttons
 * and an image delete button. Both inflate overloads produce a detached root and hand it to bind.
 * Bind finds the three children by id, stopping at the first absent one and throwing with its
 * resource name, so a returned binding always carries all three views.
 */
package jp.co.valvilio.ichiba.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.ichiba.framework.R;

public final class ButtonOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView defaultButton;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final TextView selectedButton;

  @NonNull
  public static ButtonOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root that bind expects; passing parent still gives
    // it matching layout params. A null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.button_option, parent, false);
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

  private ButtonOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView defaultButton, @NonNull ImageView deleteButton,
      @NonNull TextView selectedButton) {
    this.rootView = rootView;
    this.defaultButton = defaultButton;
    this.deleteButton = deleteButton;
    this.selectedButton = selectedButton;
  }

  @NonNull
  public static ButtonOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked in order default, delete, selected. A layout lacking only selected_button
      // therefore gets through the first two lookups before the error reports selected_button.
      id = R.id.default_button;
      TextView defaultButton = ViewBindings.findChildViewById(rootView, id);
      if (defaultButton == null) {
        break missingId;
      }

      id = R.id.delete_button;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.selected_button;
      TextView selectedButton = ViewBindings.findChildViewById(rootView, id);
      if (selectedButton == null) {
        break missingId;
      }

      // The root is cast only after all three children are found; a root of any other type throws
      // ClassCastException.
      return new ButtonOptionBinding((ConstraintLayout) rootView, defaultButton, deleteButton,
          selectedButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
