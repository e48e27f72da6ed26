/*
 * View binding for the member info item. inflate expands the layout and hands its root to bind,
 * which finds each child view by ID, wraps nested layouts in their own binding classes and stores
 * everything in final fields. The root must be a ConstraintLayout and serves as both rootView and
 * memberInfo. Guideline and maintenance container are looked up without a check and may be null.
 * Any other missing child stops binding with a NullPointerException that names the resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import jp.co.valvilio.ichiba.framework.ui.widget.MyCouponButton;
import jp.co.valvilio.ichiba.framework.ui.widget.NotificationButton;
import jp.co.valvilio.ichiba.framework.ui.widget.PointClubButton;
import jp.co.valvilio.lib.ui.widget.AutoResizeTextView;

public final class ItemTopMemberInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout detailContainer;

  @NonNull
  public final FrameLayout errorContainer;

  /**
   * Null when the root has no child with the guideline ID.
   */
  @Nullable
  public final View guideline;

  @NonNull
  public final FrameLayout loadingContainer;

  /**
   * Null when the root has no child with the maintenance container ID.
   */
  @Nullable
  public final FrameLayout maintenanceContainer;

  /**
   * Same view object as rootView.
   */
  @NonNull
  public final ConstraintLayout memberInfo;

  @NonNull
  public final LinearLayout memberInfoContainer;

  @NonNull
  public final AutoResizeTextView memberName;

  @NonNull
  public final MyCouponButton myCouponButton;

  @NonNull
  public final NotificationButton notificationButton;

  @NonNull
  public final PointClubButton pointClubButton;

  /**
   * Nested binding built over the found child view, not the view itself.
   */
  @NonNull
  public final PointsSummaryBinding pointContainerHorizontal;

  @NonNull
  public final VerticalPointBinding pointContainerVertical;

  @NonNull
  public final ImageView rankBadge;

  @NonNull
  public final MaterialButton reloadButton;

  @NonNull
  public final SokuhaiBinding sokuhaiMiniappWidget;

  /**
   * Stores each argument unchanged; bind supplies them after checking that the required views
   * exist.
   */
  public ItemTopMemberInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout detailContainer, @NonNull FrameLayout errorContainer,
      @Nullable View guideline, @NonNull FrameLayout loadingContainer,
      @Nullable FrameLayout maintenanceContainer, @NonNull ConstraintLayout memberInfo,
      @NonNull LinearLayout memberInfoContainer, @NonNull AutoResizeTextView memberName,
      @NonNull MyCouponButton myCouponButton, @NonNull NotificationButton notificationButton,
      @NonNull PointClubButton pointClubButton, @NonNull PointsSummaryBinding pointContainerHorizontal,
      @NonNull VerticalPointBinding pointContainerVertical, @NonNull ImageView rankBadge,
      @NonNull MaterialButton reloadButton, @NonNull SokuhaiBinding sokuhaiMiniappWidget) {
    this.rootView = rootView;
    this.detailContainer = detailContainer;
    this.errorContainer = errorContainer;
    this.guideline = guideline;
    this.loadingContainer = loadingContainer;
    this.maintenanceContainer = maintenanceContainer;
    this.memberInfo = memberInfo;
    this.memberInfoContainer = memberInfoContainer;
    this.memberName = memberName;
    this.myCouponButton = myCouponButton;
    this.notificationButton = notificationButton;
    this.pointClubButton = pointClubButton;
    this.pointContainerHorizontal = pointContainerHorizontal;
    this.pointContainerVertical = pointContainerVertical;
    this.rankBadge = rankBadge;
    this.reloadButton = reloadButton;
    this.sokuhaiMiniappWidget = sokuhaiMiniappWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that inflate returns the layout's own root for bind. Attaching
    // is done afterwards by addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutResourceIds3.item_top_member_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopMemberInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A failed check leaves this block with id still holding the ID just looked up, and that ID is
    // resolved to a name after the block.
    missingId: {
      id = ViewIds15.detail_container;
      ConstraintLayout detailContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailContainer == null) {
        break missingId;
      }

      id = ViewIds15.error_container;
      FrameLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      // Optional view, so no null check here.
      View guideline = ViewBindings.findChildViewById(rootView, ViewIds15.guideline);
      id = ViewIds15.loading_container;
      FrameLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      FrameLayout maintenanceContainer = ViewBindings.findChildViewById(rootView, ViewIds15.maintenance_container);

      // The root is cast rather than looked up, so a root of another type fails with
      // ClassCastException.
      ConstraintLayout memberInfo = (ConstraintLayout) rootView;

      id = ViewIds15.member_info_container;
      LinearLayout memberInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (memberInfoContainer == null) {
        break missingId;
      }

      id = ViewIds15.member_name;
      AutoResizeTextView memberName = ViewBindings.findChildViewById(rootView, id);
      if (memberName == null) {
        break missingId;
      }

      id = ViewIds15.my_coupon_button;
      MyCouponButton myCouponButton = ViewBindings.findChildViewById(rootView, id);
      if (myCouponButton == null) {
        break missingId;
      }

      id = ViewIds15.notification_button;
      NotificationButton notificationButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationButton == null) {
        break missingId;
      }

      id = ViewIds15.point_club_button;
      PointClubButton pointClubButton = ViewBindings.findChildViewById(rootView, id);
      if (pointClubButton == null) {
        break missingId;
      }

      id = ViewIds15.point_container_horizontal;
      View pointContainerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (pointContainerHorizontal == null) {
        break missingId;
      }
      // Only the view is checked here; the nested binding runs its own required-view checks and
      // can fail separately.
      PointsSummaryBinding binding_pointContainerHorizontal = PointsSummaryBinding.bind(pointContainerHorizontal);

      id = ViewIds15.point_container_vertical;
      View pointContainerVertical = ViewBindings.findChildViewById(rootView, id);
      if (pointContainerVertical == null) {
        break missingId;
      }
      VerticalPointBinding binding_pointContainerVertical = VerticalPointBinding.bind(pointContainerVertical);

      id = ViewIds15.rank_badge;
      ImageView rankBadge = ViewBindings.findChildViewById(rootView, id);
      if (rankBadge == null) {
        break missingId;
      }

      id = ViewIds15.reload_button;
      MaterialButton reloadButton = ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }

      id = ViewIds15.sokuhai_miniapp_widget;
      View sokuhaiMiniappWidget = ViewBindings.findChildViewById(rootView, id);
      if (sokuhaiMiniappWidget == null) {
        break missingId;
      }
      SokuhaiBinding binding_sokuhaiMiniappWidget = SokuhaiBinding.bind(sokuhaiMiniappWidget);

      // The root is passed twice, as rootView and as memberInfo.
      return new ItemTopMemberInfoBinding((ConstraintLayout) rootView, detailContainer,
          errorContainer, guideline, loadingContainer, maintenanceContainer,
          (ConstraintLayout) rootView, memberInfoContainer, memberName, myCouponButton,
          notificationButton, pointClubButton, binding_pointContainerHorizontal,
          binding_pointContainerVertical, rankBadge, reloadButton, binding_sokuhaiMiniappWidget);
    }
    // getResourceName yields the full package:type/entry name of the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
