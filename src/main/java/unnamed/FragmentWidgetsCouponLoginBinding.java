/*
 * Binds the coupon login screen layout, rooted at a ConstraintLayout, to ten typed child views.
 * inflate creates the tree and calls bind, which looks up each child by id in constructor order.
 * bind returns a binding only when all ten exist; the first missing one aborts with a
 * NullPointerException naming its resource. Field names differ from the layout ids: most come from
 * coupon_login_* ids, loading maps to loadingIndicator, and the title and toolbar ids come from
 * ViewIds rather than R.id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentWidgetsCouponLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final ConstraintLayout loginContainer;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final AppCompatImageView loginImage;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters keep the layout-derived names, such as couponLoginHelp and loading, and are stored
   * under shorter field names. The argument order in bind must match this list, because several
   * adjacent parameters share the TextView type and a swap would still compile.
   */
  public FragmentWidgetsCouponLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView couponLoginButtonLogin, @NonNull ConstraintLayout couponLoginContainer,
      @NonNull TextView couponLoginHelp, @NonNull AppCompatImageView couponLoginImage,
      @NonNull TextView couponLoginInfo, @NonNull TextView couponLoginMessage,
      @NonNull TextView couponLoginTitle, @NonNull ProgressBar loading, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.root = rootView;
    this.loginButton = couponLoginButtonLogin;
    this.loginContainer = couponLoginContainer;
    this.helpText = couponLoginHelp;
    this.loginImage = couponLoginImage;
    this.infoText = couponLoginInfo;
    this.messageText = couponLoginMessage;
    this.titleText = couponLoginTitle;
    this.loadingIndicator = loading;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentWidgetsCouponLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root reaches bind. attachToParent true with a null
    // parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_widgets_coupon_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetsCouponLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view's id, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.coupon_login_button_login;
      TextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.coupon_login_container;
      ConstraintLayout loginContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginContainer == null) {
        break missingId;
      }

      id = R.id.coupon_login_help;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.coupon_login_image;
      AppCompatImageView loginImage = ViewBindings.findChildViewById(rootView, id);
      if (loginImage == null) {
        break missingId;
      }

      id = R.id.coupon_login_info;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.coupon_login_message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.coupon_login_title;
      // titleText, from coupon_login_title, and title, from ViewIds below, are two different
      // TextViews.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // These two ids come from ViewIds instead of R.id, so they must match the ids actually used
      // in this layout for the lookups to succeed.
      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and the argument order mirrors the
      // constructor's parameter list.
      return new FragmentWidgetsCouponLoginBinding((ConstraintLayout) rootView, loginButton,
          loginContainer, helpText, loginImage, infoText, messageText, titleText, loadingIndicator,
          title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
