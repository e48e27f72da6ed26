package jp.co.valvilio.ichiba.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.valvilio.ichiba.framework.R;

/**
 * Binds dialog_with_bold_title, the alert dialog's custom view with a bold title and a message (the item page's section dialogs).
 */
public final class DialogWithBoldTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView dialogMessage;

  public DialogWithBoldTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogTitle, @NonNull TextView dialogMessage) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.dialogMessage = dialogMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithBoldTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithBoldTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_with_bold_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithBoldTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      return new DialogWithBoldTitleBinding((LinearLayout) rootView, dialogTitle, dialogMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
