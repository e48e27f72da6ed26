package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

/**
 * Binds item_benefits_calculation_disclaimer, the point calculation's notes and bottom banner.
 */
public final class BenefitsCalculationDisclaimerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtHometownTaxPoint;

  @NonNull
  public final TextView txtDiscMultiSkuItemSelection;

  @NonNull
  public final TextView txtDiscNoPointUsage;

  @NonNull
  public final TextView txtDiscPointWillBeLimited;

  @NonNull
  public final TextView txtDiscPointLimited;

  @NonNull
  public final TextView txtPointLimitExplanation;

  @NonNull
  public final TextView txtDiscSpuPointExcluded;

  @NonNull
  public final TextView txtCardBasePointBonus;

  @NonNull
  public final TextView txtCardPointCalcDisc;

  @NonNull
  public final TextView txtDiscSokuhaiCardPointLimited;

  @NonNull
  public final NetworkImageView imgBottomBanner;

  public BenefitsCalculationDisclaimerBinding(@NonNull LinearLayout rootView, @NonNull TextView txtHometownTaxPoint, @NonNull TextView txtDiscMultiSkuItemSelection, @NonNull TextView txtDiscNoPointUsage, @NonNull TextView txtDiscPointWillBeLimited, @NonNull TextView txtDiscPointLimited, @NonNull TextView txtPointLimitExplanation, @NonNull TextView txtDiscSpuPointExcluded, @NonNull TextView txtCardBasePointBonus, @NonNull TextView txtCardPointCalcDisc, @NonNull TextView txtDiscSokuhaiCardPointLimited, @NonNull NetworkImageView imgBottomBanner) {
    this.rootView = rootView;
    this.txtHometownTaxPoint = txtHometownTaxPoint;
    this.txtDiscMultiSkuItemSelection = txtDiscMultiSkuItemSelection;
    this.txtDiscNoPointUsage = txtDiscNoPointUsage;
    this.txtDiscPointWillBeLimited = txtDiscPointWillBeLimited;
    this.txtDiscPointLimited = txtDiscPointLimited;
    this.txtPointLimitExplanation = txtPointLimitExplanation;
    this.txtDiscSpuPointExcluded = txtDiscSpuPointExcluded;
    this.txtCardBasePointBonus = txtCardBasePointBonus;
    this.txtCardPointCalcDisc = txtCardPointCalcDisc;
    this.txtDiscSokuhaiCardPointLimited = txtDiscSokuhaiCardPointLimited;
    this.imgBottomBanner = imgBottomBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefitsCalculationDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenefitsCalculationDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_benefits_calculation_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitsCalculationDisclaimerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_hometown_tax_point;
      TextView txtHometownTaxPoint = ViewBindings.findChildViewById(rootView, id);
      if (txtHometownTaxPoint == null) {
        break missingId;
      }

      id = R.id.txt_disc_multi_sku_item_selection;
      TextView txtDiscMultiSkuItemSelection = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscMultiSkuItemSelection == null) {
        break missingId;
      }

      id = R.id.txt_disc_no_point_usage;
      TextView txtDiscNoPointUsage = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscNoPointUsage == null) {
        break missingId;
      }

      id = R.id.txt_disc_point_will_be_limited;
      TextView txtDiscPointWillBeLimited = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscPointWillBeLimited == null) {
        break missingId;
      }

      id = R.id.txt_disc_point_limited;
      TextView txtDiscPointLimited = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscPointLimited == null) {
        break missingId;
      }

      id = R.id.txt_point_limit_explanation;
      TextView txtPointLimitExplanation = ViewBindings.findChildViewById(rootView, id);
      if (txtPointLimitExplanation == null) {
        break missingId;
      }

      id = R.id.txt_disc_spu_point_excluded;
      TextView txtDiscSpuPointExcluded = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscSpuPointExcluded == null) {
        break missingId;
      }

      id = R.id.txt_card_base_point_bonus;
      TextView txtCardBasePointBonus = ViewBindings.findChildViewById(rootView, id);
      if (txtCardBasePointBonus == null) {
        break missingId;
      }

      id = R.id.txt_card_point_calc_disc;
      TextView txtCardPointCalcDisc = ViewBindings.findChildViewById(rootView, id);
      if (txtCardPointCalcDisc == null) {
        break missingId;
      }

      id = R.id.txt_disc_sokuhai_card_point_limited;
      TextView txtDiscSokuhaiCardPointLimited = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscSokuhaiCardPointLimited == null) {
        break missingId;
      }

      id = R.id.img_bottom_banner;
      NetworkImageView imgBottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomBanner == null) {
        break missingId;
      }

      return new BenefitsCalculationDisclaimerBinding((LinearLayout) rootView, txtHometownTaxPoint, txtDiscMultiSkuItemSelection, txtDiscNoPointUsage, txtDiscPointWillBeLimited, txtDiscPointLimited, txtPointLimitExplanation, txtDiscSpuPointExcluded, txtCardBasePointBonus, txtCardPointCalcDisc, txtDiscSokuhaiCardPointLimited, imgBottomBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
