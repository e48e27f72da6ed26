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
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of ad_banner_header.xml: written by hand in the shape of the generated bindings.
 */
public final class AdBannerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rakutenrewardAdBannerClaim;

  @NonNull
  public final ImageView rakutenrewardAdBannerClose;

  @NonNull
  public final TextView rakutenrewardAdBannerMissionComplete;

  public AdBannerHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView rakutenrewardAdBannerClaim, @NonNull ImageView rakutenrewardAdBannerClose, @NonNull TextView rakutenrewardAdBannerMissionComplete) {
    this.rootView = rootView;
    this.rakutenrewardAdBannerClaim = rakutenrewardAdBannerClaim;
    this.rakutenrewardAdBannerClose = rakutenrewardAdBannerClose;
    this.rakutenrewardAdBannerMissionComplete = rakutenrewardAdBannerMissionComplete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdBannerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdBannerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_banner_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdBannerHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rakutenreward_ad_banner_claim;
      TextView rakutenrewardAdBannerClaim = ViewBindings.findChildViewById(rootView, id);
      if (rakutenrewardAdBannerClaim == null) {
        break missingId;
      }

      id = R.id.rakutenreward_ad_banner_close;
      ImageView rakutenrewardAdBannerClose = ViewBindings.findChildViewById(rootView, id);
      if (rakutenrewardAdBannerClose == null) {
        break missingId;
      }

      id = R.id.rakutenreward_ad_banner_mission_complete;
      TextView rakutenrewardAdBannerMissionComplete = ViewBindings.findChildViewById(rootView, id);
      if (rakutenrewardAdBannerMissionComplete == null) {
        break missingId;
      }

      return new AdBannerHeaderBinding((ConstraintLayout) rootView, rakutenrewardAdBannerClaim, rakutenrewardAdBannerClose, rakutenrewardAdBannerMissionComplete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
