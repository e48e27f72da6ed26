package unnamed;

import jp.co.valvilio.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.FrameLayout;

/**
 * Holds the views of the widget_clearable_edit_text layout that its fragment uses.
 */
public final class ClearableEditTextBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView deleteButton;

  public ClearableEditTextBinding(@NonNull FrameLayout rootView, @NonNull EditText editText, @NonNull ImageView deleteButton) {
    this.rootView = rootView;
    this.editText = editText;
    this.deleteButton = deleteButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearableEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_clearable_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearableEditTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.delete_button;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      return new ClearableEditTextBinding((FrameLayout) rootView, editText, deleteButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
