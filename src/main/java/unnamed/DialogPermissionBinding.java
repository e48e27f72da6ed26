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

/**
 * Binds dialog_voice_search_record_permission, the voice search's microphone-permission dialog with its settings and cancel buttons.
 */
public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dialogTextButtonCancel;

  @NonNull
  public final TextView dialogTextButtonOk;

  public DialogPermissionBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogTextButtonCancel, @NonNull TextView dialogTextButtonOk) {
    this.rootView = rootView;
    this.dialogTextButtonCancel = dialogTextButtonCancel;
    this.dialogTextButtonOk = dialogTextButtonOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_voice_search_record_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_text_button_cancel;
      TextView dialogTextButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogTextButtonCancel == null) {
        break missingId;
      }

      id = R.id.dialog_text_button_ok;
      TextView dialogTextButtonOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogTextButtonOk == null) {
        break missingId;
      }

      return new DialogPermissionBinding((LinearLayout) rootView, dialogTextButtonCancel, dialogTextButtonOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
