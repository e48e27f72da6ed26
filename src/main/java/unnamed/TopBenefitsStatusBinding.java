/*
 * View binding for the benefits status item layout, holding typed references to its root and
 * nineteen named parts. inflate creates the layout and hands it to bind. bind looks up each child
 * by id in a fixed order and either builds the binding or throws a NullPointerException naming the
 * first id it could not find. The root doubles as benefitsStatus, so that field is never looked up
 * and can never be reported missing. The two recycler views come from different RecyclerView
 * classes.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class TopBenefitsStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout background;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout benefitsStatus;

  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * The androidx RecyclerView, unlike serviceRecyclerView below.
   */
  @NonNull
  public final RecyclerView disclaimerRecyclerView;

  @NonNull
  public final FrameLayout errorContainer;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final FrameLayout maintenanceContainer;

  @NonNull
  public final MaterialButton reloadButton;

  @NonNull
  public final ImageView seeAllButton;

  /**
   * A different RecyclerView class from disclaimerRecyclerView. It is fully qualified because the
   * androidx import already takes the simple name.
   */
  @NonNull
  public final jp.co.valvilio.lib.ui.recyclerview.RecyclerView serviceRecyclerView;

  @NonNull
  public final ConstraintLayout spuButton;

  /**
   * Like every part except benefitsStatus, this is found by searching the whole root tree by its
   * own id, not inside spuButton.
   */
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
  public final LinearLayout totalPointRateContainer;

  @NonNull
  public final TextView totalPointRatePrefix;

  @NonNull
  public final TextView totalPointRateSuffix;

  /**
   * Arguments are stored as given, and their order matters. Many share a type, such as the six
   * ConstraintLayouts, so a swapped argument still compiles. bind passes the root for both
   * rootView and benefitsStatus.
   */
  public TopBenefitsStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull ConstraintLayout benefitsStatus,
      @NonNull ConstraintLayout contentContainer, @NonNull RecyclerView disclaimerRecyclerView,
      @NonNull FrameLayout errorContainer, @NonNull ConstraintLayout itemContainer,
      @NonNull FrameLayout maintenanceContainer, @NonNull MaterialButton reloadButton,
      @NonNull ImageView seeAllButton,
      @NonNull jp.co.valvilio.lib.ui.recyclerview.RecyclerView serviceRecyclerView,
      @NonNull ConstraintLayout spuButton, @NonNull ImageView spuButtonIcon,
      @NonNull TextView spuButtonPrefix, @NonNull TextView spuButtonSuffix,
      @NonNull ConstraintLayout summaryContainer, @NonNull TextView totalPointRate,
      @NonNull LinearLayout totalPointRateContainer, @NonNull TextView totalPointRatePrefix,
      @NonNull TextView totalPointRateSuffix) {
    this.rootView = rootView;
    this.background = background;
    this.benefitsStatus = benefitsStatus;
    this.contentContainer = contentContainer;
    this.disclaimerRecyclerView = disclaimerRecyclerView;
    this.errorContainer = errorContainer;
    this.itemContainer = itemContainer;
    this.maintenanceContainer = maintenanceContainer;
    this.reloadButton = reloadButton;
    this.seeAllButton = seeAllButton;
    this.serviceRecyclerView = serviceRecyclerView;
    this.spuButton = spuButton;
    this.spuButtonIcon = spuButtonIcon;
    this.spuButtonPrefix = spuButtonPrefix;
    this.spuButtonSuffix = spuButtonSuffix;
    this.summaryContainer = summaryContainer;
    this.totalPointRate = totalPointRate;
    this.totalPointRateContainer = totalPointRateContainer;
    this.totalPointRatePrefix = totalPointRatePrefix;
    this.totalPointRateSuffix = totalPointRateSuffix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBenefitsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the parent supplies layout params, then
    // adds the view itself. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(LayoutResourceIds3.item_top_benefits_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the inflated root of this layout and a ConstraintLayout, since it is cast to
   * that type twice below.
   */
  @NonNull
  public static TopBenefitsStatusBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step records its id before the lookup, so a break leaves id holding the
    // first missing view's id for the message below.
    missingId: {
      id = ViewIds15.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // No lookup and no null check here: the root view itself serves as the benefits status
      // container.
      ConstraintLayout benefitsStatus = (ConstraintLayout) rootView;

      // Lookups run in field order: content container, disclaimer list, error container and on
      // through the total point rate parts. If several views are missing, only the earliest in
      // this order is reported.
      id = ViewIds15.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = ViewIds15.disclaimer_recycler_view;
      RecyclerView disclaimerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerRecyclerView == null) {
        break missingId;
      }

      id = ViewIds15.error_container;
      FrameLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = ViewIds15.item_container;
      ConstraintLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = ViewIds15.maintenance_container;
      FrameLayout maintenanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceContainer == null) {
        break missingId;
      }

      id = ViewIds15.reload_button;
      MaterialButton reloadButton = ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }

      id = ViewIds15.see_all_button;
      ImageView seeAllButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllButton == null) {
        break missingId;
      }

      id = ViewIds15.service_recycler_view;
      // The target type comes from the variable declaration, so a view of another class under this
      // id fails with ClassCastException at this assignment.
      jp.co.valvilio.lib.ui.recyclerview.RecyclerView serviceRecyclerView =
          ViewBindings.findChildViewById(rootView, id);
      if (serviceRecyclerView == null) {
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

      id = ViewIds15.total_point_rate_container;
      LinearLayout totalPointRateContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalPointRateContainer == null) {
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

      // Reached only when all eighteen lookups succeeded; the root is passed twice, as rootView
      // and as benefitsStatus.
      return new TopBenefitsStatusBinding((ConstraintLayout) rootView, background, benefitsStatus,
          contentContainer, disclaimerRecyclerView, errorContainer, itemContainer,
          maintenanceContainer, reloadButton, seeAllButton, serviceRecyclerView, spuButton,
          spuButtonIcon, spuButtonPrefix, spuButtonSuffix, summaryContainer, totalPointRate,
          totalPointRateContainer, totalPointRatePrefix, totalPointRateSuffix);
    }
    // Converts the recorded id to its full resource name so the exception message shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
