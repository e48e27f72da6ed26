package com.valvilio.gap.ads.mission_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvilio.gap.ads.mission_core.R;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.valvilio.gap.ads.mission_core.ui.web.RewardSDKCustomWebView;

/**
 * View binding of ad_banner_250.xml: written by hand in the shape of the generated bindings.
 */
public final class AdBanner250Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rakutenrewardBanner250Error;

  @NonNull
  public final ImageView rakutenrewardBanner250ErrorIcon;

  @NonNull
  public final ProgressBar rakutenrewardBanner250Loading;

  @NonNull
  public final AdBannerHeaderBinding rakutenrewardBanner250TopLayout;

  @NonNull
  public final RewardSDKCustomWebView rakutenrewardBanner250Webview;

  private AdBanner250Binding(@NonNull ConstraintLayout rootView, @NonNull TextView rakutenrewardBanner250Error, @NonNull ImageView rakutenrewardBanner250ErrorIcon, @NonNull ProgressBar rakutenrewardBanner250Loading, @NonNull AdBannerHeaderBinding rakutenrewardBanner250TopLayout, @NonNull RewardSDKCustomWebView rakutenrewardBanner250Webview) {
    this.rootView = rootView;
    this.rakutenrewardBanner250Error = rakutenrewardBanner250Error;
    this.rakutenrewardBanner250ErrorIcon = rakutenrewardBanner250ErrorIcon;
    this.rakutenrewardBanner250Loading = rakutenrewardBanner250Loading;
    this.rakutenrewardBanner250TopLayout = rakutenrewardBanner250TopLayout;
    this.rakutenrewardBanner250Webview = rakutenrewardBanner250Webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdBanner250Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdBanner250Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_banner_250, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdBanner250Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rakutenreward_banner_250_error;
      TextView rakutenrewardBanner250Error = ViewBindings.findChildViewById(rootView, id);
      if (rakutenrewardBanner250Error == null) {
        break missingId;
      }

      id = R.id.rakutenreward_banner_250_error_icon;
      ImageView rakutenrewardBanner250ErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (rakutenrewardBanner250ErrorIcon == null) {
        break missingId;
      }

      id = R.id.rakutenreward_banner_250_loading;
      ProgressBar rakutenrewardBanner250Loading = ViewBindings.findChildViewById(rootView, id);
      if (rakutenrewardBanner250Loading == null) {
        break missingId;
      }

      id = R.id.rakutenreward_banner_250_top_layout;
      View rakutenrewardBanner250TopLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (rakutenrewardBanner250TopLayoutView == null) {
        break missingId;
      }
      AdBannerHeaderBinding rakutenrewardBanner250TopLayout = AdBannerHeaderBinding.bind(rakutenrewardBanner250TopLayoutView);

      id = R.id.rakutenreward_banner_250_webview;
      RewardSDKCustomWebView rakutenrewardBanner250Webview = ViewBindings.findChildViewById(rootView, id);
      if (rakutenrewardBanner250Webview == null) {
        break missingId;
      }

      return new AdBanner250Binding((ConstraintLayout) rootView, rakutenrewardBanner250Error, rakutenrewardBanner250ErrorIcon, rakutenrewardBanner250Loading, rakutenrewardBanner250TopLayout, rakutenrewardBanner250Webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
