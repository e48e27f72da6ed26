package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.valvilio.android.R;

/**
 * Binding of dialog_sokuhai_mini_app_exit: the mini app's close confirmation
 */
public final class DialogCloseConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox skipCheckBox;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonClose;

  private DialogCloseConfirmBinding(@NonNull LinearLayout rootView, @NonNull CheckBox skipCheckBox, @NonNull Button buttonCancel, @NonNull Button buttonClose) {
    this.rootView = rootView;
    this.skipCheckBox = skipCheckBox;
    this.buttonCancel = buttonCancel;
    this.buttonClose = buttonClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloseConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloseConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sokuhai_mini_app_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloseConfirmBinding bind(@NonNull View rootView) {
    CheckBox skipCheckBox = rootView.findViewById(R.id.skip_check_box);
    if (skipCheckBox == null) {
      throw new NullPointerException("Missing required view with ID: skip_check_box");
    }
    Button buttonCancel = rootView.findViewById(R.id.button_cancel);
    if (buttonCancel == null) {
      throw new NullPointerException("Missing required view with ID: button_cancel");
    }
    Button buttonClose = rootView.findViewById(R.id.button_close);
    if (buttonClose == null) {
      throw new NullPointerException("Missing required view with ID: button_close");
    }
    return new DialogCloseConfirmBinding((LinearLayout) rootView, skipCheckBox, buttonCancel, buttonClose);
  }
}
