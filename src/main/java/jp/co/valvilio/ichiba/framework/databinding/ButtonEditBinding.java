/*
 * Wraps the edit button layout, whose root is a TextView. bind checks for null and casts it, and
 * the binding exposes the root both through getRoot and through the editButton field.
 */
package jp.co.valvilio.ichiba.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.valvilio.ichiba.framework.R;

public final class ButtonEditBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView editButton;

  private ButtonEditBinding(@NonNull TextView rootView, @NonNull TextView editButton) {
    this.rootView = rootView;
    this.editButton = editButton;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is attached below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.button_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonEditBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // editButton is the root itself, not a child, so there is no ID lookup and no missing-view
    // error for this layout.
    TextView editButton = (TextView) rootView;

    return new ButtonEditBinding((TextView) rootView, editButton);
  }
}
