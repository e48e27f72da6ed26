/*
 * Shows a signed-in member's points summary as a bottom-sheet styled dialog and routes the
 * member's taps to web pages or to a host that handles logout. A caller fills Builder, whose
 * build() stores every value in the fragment's argument Bundle; setupViews later reads them back
 * by the same string keys, so a key renamed on one side silently yields 0 or null on the other.
 * onAttach must find a host implementing MemberInfoFragmentListener, since the logout handlers
 * call it without a null check. Each click handler first opens a page or delegates, then records a
 * click event with trackClick.
 */
package jp.co.valvilio.android.item;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import java8.util.Objects;
import java8.util.stream.StreamSupport;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.StringUtils;
import jp.co.valvilio.android.common.WebOpenUtil;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.item.pointrate.PointRateItemView;
import jp.co.valvilio.android.item.pointrate.PointRateSectionAdapter;
import jp.co.valvilio.android.webview.WebViewActivity;
import jp.co.valvilio.api.app.ichiba.model.PointRateSection;

/**
 * Displays point information for members.
 */
public class MemberPointRateFragment extends BasePointRateFragment
        implements PointRateItemView.OnPointRateItemClickListener {

    /**
     * Simple class name, usable as a tag when adding this fragment.
     */
    public final static String TAG = MemberPointRateFragment.class.getSimpleName();

    /**
     * Set in onAttach from the target fragment or the host activity, and never null once onAttach
     * has returned normally.
     */
    private MemberInfoFragmentListener listener;

    /**
     * Callbacks for the two logout buttons; the fragment itself does no logout work.
     */
    public interface MemberInfoFragmentListener {
        void logoutThisApp();

        void logoutAllApps();
    }

    /**
     * Injected views are assigned by the generated injector and nulled by its reset, so they are
     * only valid between those two calls.
     */
    @InjectView(R.id.user_rank_type)
    TextView mMemberRankType;

    @InjectView(R.id.member_rank_icon)
    ImageView mMemberRankIcon;

    @InjectView(R.id.user_name)
    TextView mMemberUserName;

    @InjectView(R.id.member_total_points)
    TextView mMemberTotalPoints;

    @InjectView(R.id.member_timed_points)
    TextView mMemberTimedPoints;

    @InjectView(R.id.member_cash_points)
    TextView mMemberCashPoints;

    /**
     * The cash label and value are always shown or hidden together in setupViews.
     */
    @InjectView(R.id.member_cash_points_label)
    TextView mMemberCashPointsLabel;

    /**
     * Divider whose BELOW anchor is switched in setupViews depending on whether the cash row is
     * shown.
     */
    @InjectView(R.id.member_point_separator)
    View mMemberPointSeparator;

    @InjectView(R.id.member_future_granted_points)
    TextView mMemberFutureGrantedPoints;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The activity is checked second, so when both the target fragment and the activity
        // implement the listener, the activity is used.
        if (getTargetFragment() instanceof MemberInfoFragmentListener) {
            listener = (MemberInfoFragmentListener) getTargetFragment();
        }
        if (activity instanceof MemberInfoFragmentListener) {
            listener = (MemberInfoFragmentListener) activity;
        }

        // Failing at attach time makes a missing implementation surface at once rather than on the
        // first logout tap; the message names the activity even when only the target fragment was
        // checked.
        if (listener == null) {
            throw new ClassCastException(activity.getClass().getCanonicalName()
                    + " does not implement " + MemberInfoFragmentListener.class
                    .getCanonicalName());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.member_info_overlay_point_rate_fragment;
    }

    @Override
    protected AppEffectPointEnum getPageEffectPoint() {
        return AppEffectPointEnum.USER_INFO;
    }

    @Override
    protected void setupViews() {
        // Builds one view per point-rate section and adds them in order to the container; sections
        // for which the adapter returns null are skipped.
        StreamSupport.stream(new PointRateSectionAdapter(getActivity(), this, pointRateSections).createSectionViews())
                .filter(Objects::nonNull)
                .forEach(mPointSectionsContainer::addView);

        // Keys must match those written in Builder.build(); Bundle.getInt returns 0 for a missing
        // key, so an absent total shows as 0.
        int totalPoints = getArguments().getInt("TotalPoints");
        int timedPoints = getArguments().getInt("LimitPoints");
        int cash = getArguments().getInt("Cash");
        int futureGrantedPoints = getArguments().getInt("FutureGrantedPoints");
        int memberRankDrawableId = getArguments().getInt("ImageId");
        String rankType = getString(R.string.member_rank_type_string,
                getArguments().getString("rank_type"));
        String userName = getString(R.string.username_with_salutation,
                getArguments().getString("userName"));
        String salutationText = getString(R.string.salutation);

        mMemberUserName.setText(jp.co.valvilio.ichiba.common.utils.StringUtils.setRelativeSize(new SpannableString(userName),
                salutationText, 0.8f));
        mMemberRankType.setText(rankType);

        String totalPointString = getString(R.string.number_format, totalPoints);
        mMemberTotalPoints.setText(totalPointString);

        String timedPointString = getString(R.string.number_format, timedPoints);
        mMemberTimedPoints.setText(timedPointString);

        // The cash row appears only for a positive amount; zero or a negative value hides both
        // label and value. Example: for cash 1500 the number is formatted first and then wrapped
        // by the cash format string, and the divider is placed below the cash row; for cash 0 it
        // is placed below the timed-points row instead.
        if (cash > 0) {
            String cashPointsString = getString(R.string.number_format, cash);
            cashPointsString = getString(R.string.members_cash_points_format, cashPointsString);
            mMemberCashPoints.setText(cashPointsString);
            mMemberCashPointsLabel.setVisibility(View.VISIBLE);
            mMemberCashPoints.setVisibility(View.VISIBLE);

            // addRule replaces any BELOW rule already in these params, and setLayoutParams is
            // called again so the change is applied on the next layout pass.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mMemberPointSeparator
                    .getLayoutParams();
            layoutParams.addRule(RelativeLayout.BELOW, R.id.member_cash_points);
            mMemberPointSeparator.setLayoutParams(layoutParams);
        } else {
            mMemberCashPointsLabel.setVisibility(View.GONE);
            mMemberCashPoints.setVisibility(View.GONE);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mMemberPointSeparator
                    .getLayoutParams();
            layoutParams.addRule(RelativeLayout.BELOW, R.id.member_timed_points);
            mMemberPointSeparator.setLayoutParams(layoutParams);
        }

        String futureGrantedPointsString = getString(R.string.number_format, futureGrantedPoints);
        mMemberFutureGrantedPoints.setText(futureGrantedPointsString);

        mMemberRankIcon.setImageResource(memberRankDrawableId);

        // Example: id 0 (no ImageId argument) or the regular-rank drawable hides the icon; any
        // other drawable id shows it. setImageResource above still runs with id 0.
        int visibility = (memberRankDrawableId != R.drawable.rank_regular
                && memberRankDrawableId != 0)
                ? View.VISIBLE : View.GONE;
        mMemberRankIcon.setVisibility(visibility);
    }

    @OnClick(R.id.member_points_explanation)
    public void onPointsExplanationClicked() {
        // Unlike openWebView, this goes through WebOpenUtil, which decides how the page is opened.
        WebOpenUtil.openInWebView(getActivity(),
                "https://point.valvilio.co.jp/guidance/definition/?scid"
                        + "=wi_ich_androidapp_pointtextlink");
        // Every handler here passes null as the first argument to trackClick.
        trackClick(null, AppEffectClickPointEnum.USER_INFO_POINT_TEXT_LINK);
    }

    @OnClick(R.id.my_rakuten)
    public void onMyRakutenClicked() {
        // This handler and the next two go through openWebView, which always starts this app's
        // WebViewActivity.
        openWebView("https://my.valvilio.co.jp/?scid=wi_ich_androidapp_myrakuten");
        trackClick(null, AppEffectClickPointEnum.USER_INFO_MY_RAKUTEN);
    }

    @OnClick(R.id.my_coupon)
    public void onMyCouponClicked() {
        openWebView("https://coupon.valvilio.co.jp/myCoupon/%E6%A5%BD%E5%A4%A9%E5%B8%82%E5%A0%B4");
        trackClick(null, AppEffectClickPointEnum.USER_INFO_MY_COUPON);
    }

    @OnClick(R.id.point_club)
    public void onPointClubClicked() {
        openWebView("https://point.valvilio.co.jp/?scid=wi_ich_androidapp_icon_pointclub");
        trackClick(null, AppEffectClickPointEnum.USER_INFO_POINT_CLUB);
    }

    @OnClick(R.id.edy_button)
    public void onEdyClicked() {
        // The only handler that uses openWithFallback.
        WebOpenUtil.openWithFallback(getActivity(),
                "https://point.valvilio.co.jp/exchange/edy/?scid=wi_ich_androidapp_member_edy");
        trackClick(null, AppEffectClickPointEnum.USER_INFO_EDY);
    }

    @OnClick(R.id.logout_this_app)
    public void onLogoutThisAppClicked() {
        // listener is set by onAttach; the click is tracked after the host's logout call returns.
        listener.logoutThisApp();
        trackClick(null, AppEffectClickPointEnum.USER_INFO_LOGOUT);
    }

    @OnClick(R.id.logout_all_apps)
    public void onLogoutAllAppsClicked() {
        listener.logoutAllApps();
        trackClick(null, AppEffectClickPointEnum.USER_INFO_LOGOUT_ALL_APPS);
    }

    /**
     * Passes the URL under the extra key CalledURL, which WebViewActivity must read with the same
     * key.
     */
    private void openWebView(String url) {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("CalledURL", url);
        startActivity(intent);
    }

    /**
     * Collects the dialog's inputs; unset int fields stay 0 and unset strings stay null, and
     * setupViews reads them as such.
     */
    public static class Builder {
        private int totalPoints;
        private int limitPoints;
        private int cash;
        private int futureGrantedPoints;
        @DrawableRes
        private int imageId;
        private String rankType;
        private String userName;
        private Fragment targetFragment;
        private List<PointRateSection> pointRateSections;

        public Builder setCash(int cash) {
            this.cash = cash;
            return this;
        }

        public Builder setTotalPoints(int totalPoints) {
            this.totalPoints = totalPoints;
            return this;
        }

        public Builder setLimitPoints(int limitPoints) {
            this.limitPoints = limitPoints;
            return this;
        }

        public Builder setFutureGrantedPoints(int futureGrantedPoints) {
            this.futureGrantedPoints = futureGrantedPoints;
            return this;
        }

        public Builder setImageId(@DrawableRes int imageId) {
            this.imageId = imageId;
            return this;
        }

        public Builder setRankType(String rankType) {
            this.rankType = rankType;
            return this;
        }

        public Builder setUserName(String userName) {
            this.userName = userName;
            return this;
        }

        public Builder setPointRateSections(List<PointRateSection> pointRateSections) {
            this.pointRateSections = pointRateSections;
            return this;
        }

        /**
         * setPointRateSections must be called before build(), because copying a null list into a
         * new ArrayList throws NullPointerException. When a target fragment is set, it is
         * registered with request code -1.
         */
        public MemberPointRateFragment build() {
            MemberPointRateFragment dialog = new MemberPointRateFragment();
            if (targetFragment != null) {
                dialog.setTargetFragment(targetFragment, -1);
            }
            Bundle args = new Bundle();
            dialog.setArguments(args);
            // STYLE_NORMAL with the bottom-sheet theme styles the fragment when it is shown as a
            // dialog.
            dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog);
            args.putInt("Cash", cash);
            args.putInt("TotalPoints", totalPoints);
            args.putInt("LimitPoints", limitPoints);
            args.putInt("FutureGrantedPoints", futureGrantedPoints);
            args.putInt("ImageId", imageId);
            args.putString("rank_type", rankType);
            args.putString("userName", userName);
            // The list is copied into a new ArrayList, so later changes to the caller's list do
            // not reach the arguments; each PointRateSection must be Parcelable for this call.
            args.putParcelableArrayList("arg_point_rate_section", new ArrayList<>(pointRateSections));
            return dialog;
        }
    }
}
