package com.valvilio.gap.ads.mission_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvilio.gap.ads.mission_core.R;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.core.widget.ContentLoadingProgressBar;

/**
 * View binding of activity_auth_login_web_view.xml: written by hand in the shape of the generated bindings.
 */
public final class ActivityAuthLoginWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton rakutenrewardCoreBtnClose;

  @NonNull
  public final ContentLoadingProgressBar rakutenrewardCoreProgressBar;

  @NonNull
  public final WebView rakutenrewardCoreWebView;

  private ActivityAuthLoginWebViewBinding(@NonNull LinearLayout rootView, @NonNull ImageButton rakutenrewardCoreBtnClose, @NonNull ContentLoadingProgressBar rakutenrewardCoreProgressBar, @NonNull WebView rakutenrewardCoreWebView) {
    this.rootView = rootView;
    this.rakutenrewardCoreBtnClose = rakutenrewardCoreBtnClose;
    this.rakutenrewardCoreProgressBar = rakutenrewardCoreProgressBar;
    this.rakutenrewardCoreWebView = rakutenrewardCoreWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthLoginWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthLoginWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_auth_login_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthLoginWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rakutenreward_core_btn_close;
      ImageButton rakutenrewardCoreBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (rakutenrewardCoreBtnClose == null) {
        break missingId;
      }

      id = R.id.rakutenreward_core_progress_bar;
      ContentLoadingProgressBar rakutenrewardCoreProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (rakutenrewardCoreProgressBar == null) {
        break missingId;
      }

      id = R.id.rakutenreward_core_web_view;
      WebView rakutenrewardCoreWebView = ViewBindings.findChildViewById(rootView, id);
      if (rakutenrewardCoreWebView == null) {
        break missingId;
      }

      return new ActivityAuthLoginWebViewBinding((LinearLayout) rootView, rakutenrewardCoreBtnClose, rakutenrewardCoreProgressBar, rakutenrewardCoreWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
