/*
 * Binds a HomeMemberInfoView's fields and click handlers to views found in a source, and clears
 * those fields again. inject first runs the SmartProgressView injector so that inherited fields
 * are bound. It then looks up each id through the finder: required lookups for the logged-in and
 * logged-out panels, badge, name, counters and room container, and optional lookups for the
 * point-rate and detail views. Last, it adds click listeners that forward to the target's handler
 * methods. reset runs the superclass reset and then nulls every field that inject assigned.
 */
package jp.co.valvilio.android.home;

import android.view.View;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.view.SmartProgressView$$ViewInjector;

public class HomeMemberInfoView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HomeMemberInfoView target, Object source) {
    // The superclass injector runs before any lookup here, so fields declared in SmartProgressView
    // are already set by the time this class's views and listeners are bound.
    SmartProgressView$$ViewInjector.inject(finder, target, source);

    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field in that failure, so a layout missing any of these ids stops injection at that lookup.
    view = finder.findRequiredView(source, R.id.home_member_info_logged_in, "field 'mLoggedInView'");
    target.mLoggedInView = view;
    view = finder.findRequiredView(source, R.id.home_member_info_logged_out, "field 'mLoggedOutView'");
    target.mLoggedOutView = view;
    view = finder.findRequiredView(source, R.id.home_member_rank_badge, "field 'mRankBadge'");
    // The cast throws ClassCastException if the element under this id is not an ImageView; the
    // same holds for each typed assignment below.
    target.mRankBadge = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.home_member_name, "field 'mUserName'");
    target.mUserName = (jp.co.valvilio.android.common.view.AutoResizeTextView) view;
    view = finder.findRequiredView(source, R.id.home_member_total_points, "field 'mMemberTotalPoints'");
    target.mMemberTotalPoints = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.home_member_timed_points, "field 'mMemberTimedPoints'");
    target.mMemberTimedPoints = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.home_member_coupon_total, "field 'mMemberTotalCoupon'");
    target.mMemberTotalCoupon = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.room_button_container, "field 'mRoomButtonContainer'");
    target.mRoomButtonContainer = view;
    // Optional lookups leave the field null when the id is missing, so layouts without the
    // point-rate block still inject, and the next five fields are then null.
    view = finder.findOptionalView(source, R.id.member_info_detail_button);
    target.mMemberInfoDetail = view;
    view = finder.findOptionalView(source, R.id.member_info_point_rate);
    target.mPointRateView = view;
    view = finder.findOptionalView(source, R.id.member_info_point_rate_title);
    target.mPointRateTitle = (android.widget.TextView) view;
    view = finder.findOptionalView(source, R.id.member_info_point_rate_counter);
    target.mPointRateCounter = (android.widget.TextView) view;
    view = finder.findOptionalView(source, R.id.member_info_point_rate_suffix);
    target.mPointRateSuffix = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.home_register_button, "method 'onRegisterClicked'");
    // Each listener captures the final target and passes the clicked view straight to its handler,
    // so these calls need the handler methods to be reachable from this package.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onRegisterClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.home_login_button, "method 'onLoginClicked'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onLoginClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.home_member_coupon_section, "method 'onMyCouponClicked'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onMyCouponClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.home_member_info_points_section, "method 'onPointsClicked'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onPointsClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.home_member_title, "method 'onMemberInfoClicked'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onMemberInfoClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.home_room_button, "method 'onRoomButtonClicked'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onRoomButtonClicked(p0);
        }
      });
  }

  /**
   * Nulls the bound view fields but leaves the click listeners that inject set on their views in
   * place.
   */
  public static void reset(HomeMemberInfoView target) {
    SmartProgressView$$ViewInjector.reset(target);
    target.mLoggedInView = null;
    target.mLoggedOutView = null;
    target.mRankBadge = null;
    target.mUserName = null;
    target.mMemberTotalPoints = null;
    target.mMemberTimedPoints = null;
    target.mMemberTotalCoupon = null;
    target.mRoomButtonContainer = null;
    target.mMemberInfoDetail = null;
    target.mPointRateView = null;
    target.mPointRateTitle = null;
    target.mPointRateCounter = null;
    target.mPointRateSuffix = null;
  }
}
