/*
 * Binds the member point fragment's views and click handlers to a layout, and releases them again.
 * inject first runs the base fragment's injector, then looks up nine views by id and stores them
 * in the target's fields, then attaches a click listener to seven more views, each forwarding to
 * one handler method on the target. reset runs the base reset and then nulls the same nine fields,
 * while the click listeners stay on the views. Every lookup is required, so a layout missing any
 * of these ids fails during inject.
 */
package jp.co.valvilio.android.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

// Generated code from Butter Knife. Do not modify!
public class MemberPointRateFragment$$ViewInjector {
    /**
     * source is the root the finder searches, and target is captured by the anonymous listeners
     * below, so each click calls into the fragment instance that was injected here.
     */
    public static void inject(ButterKnife.Finder finder, final MemberPointRateFragment target, Object source) {
        // Base fields are bound first, so the base part of the fragment is populated before this
        // subclass's fields and handlers.
        BasePointRateFragment$$ViewInjector.inject(finder, target, source);

        // Each cast must match the widget type in the layout; the quoted string only names the
        // field in the error raised when the id is absent.
        target.mMemberRankType = (TextView)finder.findRequiredView(source, R.id.user_rank_type, "field 'mMemberRankType'");
        target.mMemberRankIcon = (ImageView)finder.findRequiredView(source, R.id.member_rank_icon, "field 'mMemberRankIcon'");
        target.mMemberUserName = (TextView)finder.findRequiredView(source, R.id.user_name, "field 'mMemberUserName'");
        target.mMemberTotalPoints = (TextView)finder.findRequiredView(source, R.id.member_total_points, "field 'mMemberTotalPoints'");
        target.mMemberTimedPoints = (TextView)finder.findRequiredView(source, R.id.member_timed_points, "field 'mMemberTimedPoints'");
        target.mMemberCashPoints = (TextView)finder.findRequiredView(source, R.id.member_cash_points, "field 'mMemberCashPoints'");
        target.mMemberCashPointsLabel = (TextView)finder.findRequiredView(source, R.id.member_cash_points_label, "field 'mMemberCashPointsLabel'");
        // Held as a plain View because only its layout parameters are changed, never its content.
        target.mMemberPointSeparator = (View)finder.findRequiredView(source, R.id.member_point_separator, "field 'mMemberPointSeparator'");
        target.mMemberFutureGrantedPoints = (TextView)finder.findRequiredView(source, R.id.member_future_granted_points, "field 'mMemberFutureGrantedPoints'");
        // The looked-up view is not stored; only its listener is kept, and the listener ignores
        // the clicked view p0.
        finder.findRequiredView(source, R.id.member_points_explanation, "method 'onPointsExlanationClicked'").setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onPointsExplanationClicked();
                    }
                });
        finder.findRequiredView(source, R.id.my_rakuten, "method 'onMyRakutenClicked'").setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onMyRakutenClicked();
                    }
                });
        finder.findRequiredView(source, R.id.my_coupon, "method 'onMyCouponClicked'").setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onMyCouponClicked();
                    }
                });
        finder.findRequiredView(source, R.id.point_club, "method 'onPointClubClicked'").setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onPointClubClicked();
                    }
                });
        finder.findRequiredView(source, R.id.edy_button, "method 'onEdyClicked'").setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onEdyClicked();
                    }
                });
        // Both logout listeners reach handlers that call the fragment's host listener, so they
        // rely on onAttach having set it before any click.
        finder.findRequiredView(source, R.id.logout_this_app, "method 'onLogoutThisAppClicked'").setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onLogoutThisAppClicked();
                    }
                });
        finder.findRequiredView(source, R.id.logout_all_apps, "method 'onLogoutAllAppsClicked'").setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onLogoutAllAppsClicked();
                    }
                });
    }

    /**
     * After this call the fragment no longer refers to the old views; listeners set during inject
     * are not removed.
     */
    public static void reset(MemberPointRateFragment target) {
        BasePointRateFragment$$ViewInjector.reset(target);
        target.mMemberRankType = null;
        target.mMemberRankIcon = null;
        target.mMemberUserName = null;
        target.mMemberTotalPoints = null;
        target.mMemberTimedPoints = null;
        target.mMemberCashPoints = null;
        target.mMemberCashPointsLabel = null;
        target.mMemberPointSeparator = null;
        target.mMemberFutureGrantedPoints = null;
    }
}
