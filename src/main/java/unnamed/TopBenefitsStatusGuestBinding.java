/*
 * Binds the guest variant of the top benefits status layout, holding direct references to its root
 * and fourteen named child views. bind() looks up each child by id in a fixed order and stops at
 * the first one missing, then throws a NullPointerException naming that id's resource. inflate()
 * inflates the item layout without attaching it, adds the root to the parent only when asked, and
 * then delegates to bind().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.ichiba.framework.ui.widget.imageview.NetworkImageView;

public final class TopBenefitsStatusGuestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same view object as rootView, because the layout root itself carries this role.
   */
  @NonNull
  public final ConstraintLayout benefitsStatus;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final RecyclerView disclaimerRecyclerView;

  /**
   * Typed as a plain View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView loginMessage;

  /**
   * A NetworkImageView rather than a standard ImageView; a view of another class under this id
   * fails at the cast inside findChildViewById.
   */
  @NonNull
  public final NetworkImageView spuBannerImage;

  @NonNull
  public final ConstraintLayout spuButton;

  @NonNull
  public final ImageView spuButtonIcon;

  @NonNull
  public final TextView spuButtonPrefix;

  @NonNull
  public final TextView spuButtonSuffix;

  @NonNull
  public final ConstraintLayout summaryContainer;

  @NonNull
  public final TextView totalPointRate;

  @NonNull
  public final TextView totalPointRatePrefix;

  @NonNull
  public final TextView totalPointRateSuffix;

  /**
   * Only stores the references; bind() is the path that checks every view exists.
   */
  public TopBenefitsStatusGuestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout benefitsStatus, @NonNull ConstraintLayout contentContainer,
      @NonNull RecyclerView disclaimerRecyclerView, @NonNull View divider,
      @NonNull TextView loginMessage, @NonNull NetworkImageView spuBannerImage,
      @NonNull ConstraintLayout spuButton, @NonNull ImageView spuButtonIcon,
      @NonNull TextView spuButtonPrefix, @NonNull TextView spuButtonSuffix,
      @NonNull ConstraintLayout summaryContainer, @NonNull TextView totalPointRate,
      @NonNull TextView totalPointRatePrefix, @NonNull TextView totalPointRateSuffix) {
    this.rootView = rootView;
    this.benefitsStatus = benefitsStatus;
    this.contentContainer = contentContainer;
    this.disclaimerRecyclerView = disclaimerRecyclerView;
    this.divider = divider;
    this.loginMessage = loginMessage;
    this.spuBannerImage = spuBannerImage;
    this.spuButton = spuButton;
    this.spuButtonIcon = spuButtonIcon;
    this.spuButtonPrefix = spuButtonPrefix;
    this.spuButtonSuffix = spuButtonSuffix;
    this.summaryContainer = summaryContainer;
    this.totalPointRate = totalPointRate;
    this.totalPointRatePrefix = totalPointRatePrefix;
    this.totalPointRateSuffix = totalPointRateSuffix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBenefitsStatusGuestBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, leaving id set to the first id that was not found.
    missingId: {
      // Needs no lookup and so cannot fail, but throws ClassCastException when the root is not a
      // ConstraintLayout.
      ConstraintLayout benefitsStatus = (ConstraintLayout) rootView;

      // The lookup searches descendants of rootView, so the views need not be direct children.
      id = ViewIds15.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // Each lookup is checked right away, so a later view is never looked up once an earlier one
      // is missing.
      id = ViewIds15.disclaimer_recycler_view;
      RecyclerView disclaimerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerRecyclerView == null) {
        break missingId;
      }

      id = ViewIds15.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds15.login_message;
      TextView loginMessage = ViewBindings.findChildViewById(rootView, id);
      if (loginMessage == null) {
        break missingId;
      }

      id = ViewIds15.spu_banner_image;
      NetworkImageView spuBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (spuBannerImage == null) {
        break missingId;
      }

      id = ViewIds15.spu_button;
      ConstraintLayout spuButton = ViewBindings.findChildViewById(rootView, id);
      if (spuButton == null) {
        break missingId;
      }

      id = ViewIds15.spu_button_icon;
      ImageView spuButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (spuButtonIcon == null) {
        break missingId;
      }

      id = ViewIds15.spu_button_prefix;
      TextView spuButtonPrefix = ViewBindings.findChildViewById(rootView, id);
      if (spuButtonPrefix == null) {
        break missingId;
      }

      id = ViewIds15.spu_button_suffix;
      TextView spuButtonSuffix = ViewBindings.findChildViewById(rootView, id);
      if (spuButtonSuffix == null) {
        break missingId;
      }

      id = ViewIds15.summary_container;
      ConstraintLayout summaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (summaryContainer == null) {
        break missingId;
      }

      id = ViewIds15.total_point_rate;
      TextView totalPointRate = ViewBindings.findChildViewById(rootView, id);
      if (totalPointRate == null) {
        break missingId;
      }

      id = ViewIds15.total_point_rate_prefix;
      TextView totalPointRatePrefix = ViewBindings.findChildViewById(rootView, id);
      if (totalPointRatePrefix == null) {
        break missingId;
      }

      id = ViewIds15.total_point_rate_suffix;
      TextView totalPointRateSuffix = ViewBindings.findChildViewById(rootView, id);
      if (totalPointRateSuffix == null) {
        break missingId;
      }

      // The root is cast a second time here, so it is passed both as rootView and as
      // benefitsStatus.
      return new TopBenefitsStatusGuestBinding((ConstraintLayout) rootView, benefitsStatus,
          contentContainer, disclaimerRecyclerView, divider, loginMessage, spuBannerImage, spuButton,
          spuButtonIcon, spuButtonPrefix, spuButtonSuffix, summaryContainer, totalPointRate,
          totalPointRatePrefix, totalPointRateSuffix);
    }
    // Reached only through a break, which turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TopBenefitsStatusGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind needs.
    View root = inflater.inflate(LayoutResourceIds3.item_top_benefits_status_guest, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
