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
 * View binding of rakutenreward_core_banner_50.xml: written by hand in the shape of the generated bindings.
 */
public final class AdBanner50Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rakutenrewardBanner50Error;

  @NonNull
  public final ImageView rakutenrewardBanner50ErrorIcon;

  @NonNull
  public final ProgressBar rakutenrewardBanner50Loading;

  @NonNull
  public final AdBannerHeaderBinding rakutenrewardBanner50TopLayout;

  @NonNull
  public final RewardSDKCustomWebView rakutenrewardBanner50Webview;

  public AdBanner50Binding(@NonNull ConstraintLayout rootView, @NonNull TextView rakutenrewardBanner50Error, @NonNull ImageView rakutenrewardBanner50ErrorIcon, @NonNull ProgressBar rakutenrewardBanner50Loading, @NonNull AdBannerHeaderBinding rakutenrewardBanner50TopLayout, @NonNull RewardSDKCustomWebView rakutenrewardBanner50Webview) {
    this.rootView = rootView;
    this.rakutenrewardBanner50Error = rakutenrewardBanner50Error;
    this.rakutenrewardBanner50ErrorIcon = rakutenrewardBanner50ErrorIcon;
    this.rakutenrewardBanner50Loading = rakutenrewardBanner50Loading;
    this.rakutenrewardBanner50TopLayout = rakutenrewardBanner50TopLayout;
    this.rakutenrewardBanner50Webview = rakutenrewardBanner50Webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
