package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds fragment_free_text, the free-text customization sheet: description, text field, error, counter, cancel and confirm.
 */
public final class FragmentFreeTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView freeTextBottomDescription;

  @NonNull
  public final EditText freeTextEditText;

  @NonNull
  public final TextView freeTextError;

  @NonNull
  public final TextView freeTextCounter;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  public FragmentFreeTextBinding(@NonNull LinearLayout rootView, @NonNull TextView freeTextBottomDescription, @NonNull EditText freeTextEditText, @NonNull TextView freeTextError, @NonNull TextView freeTextCounter, @NonNull Button cancelButton, @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.freeTextBottomDescription = freeTextBottomDescription;
    this.freeTextEditText = freeTextEditText;
    this.freeTextError = freeTextError;
    this.freeTextCounter = freeTextCounter;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_free_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.free_text_description;
      TextView freeTextBottomDescription = ViewBindings.findChildViewById(rootView, id);
      if (freeTextBottomDescription == null) {
        break missingId;
      }

      id = R.id.free_text_edit;
      EditText freeTextEditText = ViewBindings.findChildViewById(rootView, id);
      if (freeTextEditText == null) {
        break missingId;
      }

      id = R.id.free_text_error;
      TextView freeTextError = ViewBindings.findChildViewById(rootView, id);
      if (freeTextError == null) {
        break missingId;
      }

      id = R.id.free_text_count;
      TextView freeTextCounter = ViewBindings.findChildViewById(rootView, id);
      if (freeTextCounter == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      return new FragmentFreeTextBinding((LinearLayout) rootView, freeTextBottomDescription, freeTextEditText, freeTextError, freeTextCounter, cancelButton, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
