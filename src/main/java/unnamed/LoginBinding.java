package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.valvilio.ichiba.framework.ui.widget.MyCouponButton;
import jp.co.valvilio.ichiba.framework.ui.widget.NotificationButton;
import jp.co.valvilio.ichiba.framework.ui.widget.PointClubButton;

/**
 * View binding of layout item_top_login (written by hand): the top feed's login section: login prompt, point club, coupons and notifications, the mini app.
 */
public final class LoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final LinearLayout loginContainer;

  @NonNull
  public final TextView loginMessage;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final PointClubButton pointClubButton;

  @NonNull
  public final MyCouponButton myCouponButton;

  @NonNull
  public final NotificationButton notificationButton;

  @NonNull
  public final SokuhaiMiniAppLayoutBinding miniApp;

  private LoginBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar loginProgress, @NonNull LinearLayout loginContainer, @NonNull TextView loginMessage, @NonNull TextView loginButton, @NonNull PointClubButton pointClubButton, @NonNull MyCouponButton myCouponButton, @NonNull NotificationButton notificationButton, @NonNull SokuhaiMiniAppLayoutBinding miniApp) {
    this.rootView = rootView;
    this.loginProgress = loginProgress;
    this.loginContainer = loginContainer;
    this.loginMessage = loginMessage;
    this.loginButton = loginButton;
    this.pointClubButton = pointClubButton;
    this.myCouponButton = myCouponButton;
    this.notificationButton = notificationButton;
    this.miniApp = miniApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_top_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.login_progress;
      ProgressBar loginProgress = ViewBindings.findChildViewById(rootView, id);
      if (loginProgress == null) {
        break missingId;
      }

      id = R.id.login_container;
      LinearLayout loginContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginContainer == null) {
        break missingId;
      }

      id = R.id.login_message;
      TextView loginMessage = ViewBindings.findChildViewById(rootView, id);
      if (loginMessage == null) {
        break missingId;
      }

      id = R.id.login_button;
      TextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.point_club_button;
      PointClubButton pointClubButton = ViewBindings.findChildViewById(rootView, id);
      if (pointClubButton == null) {
        break missingId;
      }

      id = R.id.my_coupon_button;
      MyCouponButton myCouponButton = ViewBindings.findChildViewById(rootView, id);
      if (myCouponButton == null) {
        break missingId;
      }

      id = R.id.notification_button;
      NotificationButton notificationButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationButton == null) {
        break missingId;
      }

      id = R.id.mini_app;
      View miniAppView = ViewBindings.findChildViewById(rootView, id);
      if (miniAppView == null) {
        break missingId;
      }
      SokuhaiMiniAppLayoutBinding miniApp = SokuhaiMiniAppLayoutBinding.bind(miniAppView);

      return new LoginBinding((LinearLayout) rootView, loginProgress, loginContainer, loginMessage, loginButton, pointClubButton, myCouponButton, notificationButton, miniApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
