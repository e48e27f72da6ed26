/*
 * Binds PointsDialogFragment's view fields and click handlers from a view hierarchy.
 * PointsDialogFragment calls it through ButterKnife.inject with the inflated dialog layout. inject
 * assigns eight fields and attaches seven click listeners, each forwarding to a fragment method.
 * reset clears those fields afterwards.
 */
package jp.co.valvilio.android.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class PointsDialogFragment$$ViewInjector {
    /**
     * Each lookup uses findRequiredView, which fails with an error naming the quoted field or
     * method if the id is missing from source. So the layout passed in must contain all fifteen
     * ids, and populateViews may then use every field without null checks.
     */
    public static void inject(ButterKnife.Finder finder, final PointsDialogFragment target, Object source) {
        target.mMemberRank = (ImageView) finder.findRequiredView(source, R.id.member_rank_icon, "field 'mMemberRank'");
        target.mMemberUserName = (TextView) finder.findRequiredView(source, R.id.user_name, "field 'mMemberUserName'");
        target.mMemberTotalPoints = (TextView) finder.findRequiredView(source, R.id.member_total_points, "field 'mMemberTotalPoints'");
        target.mMemberTimedPoints = (TextView) finder.findRequiredView(source, R.id.member_timed_points, "field 'mMemberTimedPoints'");
        target.mMemberCashPoints = (TextView) finder.findRequiredView(source, R.id.member_cash_points, "field 'mMemberCashPoints'");
        target.mMemberCashPointsLabel = (TextView) finder.findRequiredView(source, R.id.member_cash_points_label, "field 'mMemberCashPointsLabel'");
        // The separator is stored as a plain View with no cast, because populateViews only changes
        // its RelativeLayout rules.
        target.mMemberPointSeparator = finder.findRequiredView(source, R.id.member_point_separator, "field 'mMemberPointSeparator'");
        target.mMemberFutureGrantedPoints = (TextView) finder.findRequiredView(source, R.id.member_future_granted_points, "field 'mMemberFutureGrantedPoints'");
        // The quoted method names are used only in the failure message; the click actually calls
        // openPointsDefinition, and likewise each listener below calls the fragment method shown
        // in its body.
        finder.findRequiredView(source, R.id.member_points_explanation, "method 'onPointsExlanationClicked'").setOnClickListener(
            new View.OnClickListener() {
                @Override public final void onClick(
                    View p0) {
                    target.openPointsDefinition();
                }
            });
        finder.findRequiredView(source, R.id.my_rakuten_button, "method 'onMyPageClicked'").setOnClickListener(
            new View.OnClickListener() {
                @Override public final void onClick(
                    View p0) {
                    target.openMyPage();
                }
            });
        finder.findRequiredView(source, R.id.my_coupon, "method 'onMyCouponClicked'").setOnClickListener(
            new View.OnClickListener() {
                @Override public final void onClick(
                    View p0) {
                    target.openMyCoupon();
                }
            });
        finder.findRequiredView(source, R.id.point_club_button, "method 'onPointClubClicked'").setOnClickListener(
            new View.OnClickListener() {
                @Override public final void onClick(
                    View p0) {
                    target.openPointClub();
                }
            });
        finder.findRequiredView(source, R.id.edy_button, "method 'onEdyClicked'").setOnClickListener(
            new View.OnClickListener() {
                @Override public final void onClick(
                    View p0) {
                    target.openEdyExchange();
                }
            });
        // Both logout handlers dismiss the dialog and then call the PointsDialogListener found in
        // onAttach, so that listener must be set before these buttons are clicked.
        finder.findRequiredView(source, R.id.logout_this_app, "method 'onLogoutThisAppClicked'").setOnClickListener(
            new View.OnClickListener() {
                @Override public final void onClick(
                    View p0) {
                    target.logoutThisApp();
                }
            });
        finder.findRequiredView(source, R.id.logout_all_apps, "method 'onLogoutAllAppsclicked'").setOnClickListener(
            new View.OnClickListener() {
                @Override public final void onClick(
                    View p0) {
                    target.logoutAllApps();
                }
            });
    }

    /**
     * Clears only the eight field references; the click listeners set in inject stay on their
     * views and still hold the target.
     */
    public static void reset(PointsDialogFragment target) {
        target.mMemberRank = null;
        target.mMemberUserName = null;
        target.mMemberTotalPoints = null;
        target.mMemberTimedPoints = null;
        target.mMemberCashPoints = null;
        target.mMemberCashPointsLabel = null;
        target.mMemberPointSeparator = null;
        target.mMemberFutureGrantedPoints = null;
    }
}
