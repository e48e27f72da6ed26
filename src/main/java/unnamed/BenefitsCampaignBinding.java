/*
 * View binding for a constraint-layout item with three text views for a campaign prefix, rate and
 * suffix. inflate creates the view tree and passes its root to bind. bind looks up the three
 * children in that order and throws a NullPointerException naming the first missing ID.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BenefitsCampaignBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView campaignPrefix;

  @NonNull
  public final TextView campaignRate;

  @NonNull
  public final TextView campaignSuffix;

  public BenefitsCampaignBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView campaignPrefix, @NonNull TextView campaignRate,
      @NonNull TextView campaignSuffix) {
    this.rootView = rootView;
    this.campaignPrefix = campaignPrefix;
    this.campaignRate = campaignRate;
    this.campaignSuffix = campaignSuffix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefitsCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added explicitly only on request, so bind receives the
    // layout's root. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_benefits_status_header_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitsCampaignBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the code after the labeled block can report which
    // view was missing.
    int id;
    missingId: {
      id = ResourceIds.campaign_prefix;
      TextView campaignPrefix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (campaignPrefix == null) {
        break missingId;
      }

      id = ResourceIds.campaign_rate;
      TextView campaignRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (campaignRate == null) {
        break missingId;
      }

      id = ResourceIds.campaign_suffix;
      TextView campaignSuffix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (campaignSuffix == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException after
      // all lookups have succeeded.
      return new BenefitsCampaignBinding((ConstraintLayout) rootView, campaignPrefix, campaignRate,
          campaignSuffix);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
