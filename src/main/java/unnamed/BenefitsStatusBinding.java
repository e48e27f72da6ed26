package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

/**
 * View binding of layout item_top_benefits_status_campaign (written by hand): a campaign card of the top feed's benefits status.
 */
public final class BenefitsStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout thumbnail;

  @NonNull
  public final TextView serviceTypeSpu;

  @NonNull
  public final TextView serviceTypeCampaign;

  @NonNull
  public final NetworkImageView statusIcon;

  @NonNull
  public final NetworkImageView serviceIcon;

  @NonNull
  public final TextView servicePointPlus;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView servicePointMax;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final LinearLayout startPointContainer;

  @NonNull
  public final NetworkImageView bannerIcon;

  @NonNull
  public final TextView bannerText;

  private BenefitsStatusBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout thumbnail, @NonNull TextView serviceTypeSpu, @NonNull TextView serviceTypeCampaign, @NonNull NetworkImageView statusIcon, @NonNull NetworkImageView serviceIcon, @NonNull TextView servicePointPlus, @NonNull TextView rate, @NonNull TextView servicePointMax, @NonNull TextView subtitle, @NonNull LinearLayout startPointContainer, @NonNull NetworkImageView bannerIcon, @NonNull TextView bannerText) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.serviceTypeSpu = serviceTypeSpu;
    this.serviceTypeCampaign = serviceTypeCampaign;
    this.statusIcon = statusIcon;
    this.serviceIcon = serviceIcon;
    this.servicePointPlus = servicePointPlus;
    this.rate = rate;
    this.servicePointMax = servicePointMax;
    this.subtitle = subtitle;
    this.startPointContainer = startPointContainer;
    this.bannerIcon = bannerIcon;
    this.bannerText = bannerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefitsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenefitsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_top_benefits_status_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitsStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.thumbnail;
      FrameLayout thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.service_type_spu;
      TextView serviceTypeSpu = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeSpu == null) {
        break missingId;
      }

      id = R.id.service_type_campaign;
      TextView serviceTypeCampaign = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeCampaign == null) {
        break missingId;
      }

      id = R.id.status_icon;
      NetworkImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.service_icon;
      NetworkImageView serviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceIcon == null) {
        break missingId;
      }

      id = R.id.service_point_plus;
      TextView servicePointPlus = ViewBindings.findChildViewById(rootView, id);
      if (servicePointPlus == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.service_point_max;
      TextView servicePointMax = ViewBindings.findChildViewById(rootView, id);
      if (servicePointMax == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.start_point_container;
      LinearLayout startPointContainer = ViewBindings.findChildViewById(rootView, id);
      if (startPointContainer == null) {
        break missingId;
      }

      id = R.id.banner_icon;
      NetworkImageView bannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (bannerIcon == null) {
        break missingId;
      }

      id = R.id.banner_text;
      TextView bannerText = ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      return new BenefitsStatusBinding((LinearLayout) rootView, thumbnail, serviceTypeSpu, serviceTypeCampaign, statusIcon, serviceIcon, servicePointPlus, rate, servicePointMax, subtitle, startPointContainer, bannerIcon, bannerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
