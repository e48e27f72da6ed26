package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import jp.co.valvilio.ichiba.feature.sokuhai.SokuhaiMiniAppWebView;

import jp.co.valvilio.android.R;

/**
 * Binding of fragment_sokuhai_mini_app: the quick-delivery mini app screen
 */
public final class SokuhaiMiniAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final EditText addressBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SokuhaiMiniAppWebView webview;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  private SokuhaiMiniAppBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull ImageView backButton, @NonNull ImageView closeButton, @NonNull EditText addressBar, @NonNull ProgressBar progressBar, @NonNull SokuhaiMiniAppWebView webview, @NonNull BottomNavigationView bottomNavigation) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.addressBar = addressBar;
    this.progressBar = progressBar;
    this.webview = webview;
    this.bottomNavigation = bottomNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SokuhaiMiniAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SokuhaiMiniAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sokuhai_mini_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SokuhaiMiniAppBinding bind(@NonNull View rootView) {
    Toolbar toolbar = rootView.findViewById(R.id.toolbar);
    if (toolbar == null) {
      throw new NullPointerException("Missing required view with ID: toolbar");
    }
    ImageView backButton = rootView.findViewById(R.id.back_button);
    if (backButton == null) {
      throw new NullPointerException("Missing required view with ID: back_button");
    }
    ImageView closeButton = rootView.findViewById(R.id.close_button);
    if (closeButton == null) {
      throw new NullPointerException("Missing required view with ID: close_button");
    }
    EditText addressBar = rootView.findViewById(R.id.address_bar);
    if (addressBar == null) {
      throw new NullPointerException("Missing required view with ID: address_bar");
    }
    ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
    if (progressBar == null) {
      throw new NullPointerException("Missing required view with ID: progress_bar");
    }
    SokuhaiMiniAppWebView webview = rootView.findViewById(R.id.webview);
    if (webview == null) {
      throw new NullPointerException("Missing required view with ID: webview");
    }
    BottomNavigationView bottomNavigation = rootView.findViewById(R.id.bottom_navigation);
    if (bottomNavigation == null) {
      throw new NullPointerException("Missing required view with ID: bottom_navigation");
    }
    return new SokuhaiMiniAppBinding((LinearLayout) rootView, toolbar, backButton, closeButton, addressBar, progressBar, webview, bottomNavigation);
  }
}
