package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.valvilio.android.R;

/**
 * Binding of dialog_logout_prompt: the logout dialog: log out of this app, of all the group's apps, or cancel.
 */
public final class LogoutDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ichibaLogout;

  @NonNull
  public final Button logoutFromAllRakutenApps;

  @NonNull
  public final Button cancel;

  private LogoutDialogBinding(@NonNull LinearLayout rootView, @NonNull Button ichibaLogout, @NonNull Button logoutFromAllRakutenApps, @NonNull Button cancel) {
    this.rootView = rootView;
    this.ichibaLogout = ichibaLogout;
    this.logoutFromAllRakutenApps = logoutFromAllRakutenApps;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_logout_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoutDialogBinding bind(@NonNull View rootView) {
    Button ichibaLogout = rootView.findViewById(R.id.ichiba_logout);
    if (ichibaLogout == null) {
      throw new NullPointerException("Missing required view with ID: ichiba_logout");
    }
    Button logoutFromAllRakutenApps = rootView.findViewById(R.id.logout_from_all_rakuten_apps);
    if (logoutFromAllRakutenApps == null) {
      throw new NullPointerException("Missing required view with ID: logout_from_all_rakuten_apps");
    }
    Button cancel = rootView.findViewById(R.id.cancel);
    if (cancel == null) {
      throw new NullPointerException("Missing required view with ID: cancel");
    }
    return new LogoutDialogBinding((LinearLayout) rootView, ichibaLogout, logoutFromAllRakutenApps, cancel);
  }
}
