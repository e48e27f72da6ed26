package jp.co.valvilio.android.home;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Optional;

import java.text.NumberFormat;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.account.member.MemberRankType;
import jp.co.valvilio.android.common.SystemUiUtils;
import jp.co.valvilio.android.common.VersionCompatibleUtil;
import jp.co.valvilio.android.common.view.AutoResizeTextView;
import jp.co.valvilio.android.common.view.SmartProgressView;

/**
 * Custom view for the MemberInfo section.
 */
public class HomeMemberInfoView extends SmartProgressView {

    /**
     * Inflated once by getContentView() and then reused for the life of this view.
     */
    protected View contentView;

    /**
     * Kept as the narrower interface so the click handlers can reach the open* methods. It is null
     * until setCallback() runs, so that call must come before any click is handled.
     */
    HomeMemberViewCallback callback;

    @InjectView(R.id.home_member_info_logged_in)
    protected View mLoggedInView;

    @InjectView(R.id.home_member_info_logged_out)
    protected View mLoggedOutView;

    @InjectView(R.id.home_member_rank_badge)
    protected ImageView mRankBadge;

    @InjectView(R.id.home_member_name)
    protected AutoResizeTextView mUserName;

    @InjectView(R.id.home_member_total_points)
    protected TextView mMemberTotalPoints;

    @InjectView(R.id.home_member_timed_points)
    protected TextView mMemberTimedPoints;

    @InjectView(R.id.home_member_coupon_total)
    protected TextView mMemberTotalCoupon;

    @InjectView(R.id.room_button_container)
    protected View mRoomButtonContainer;

    /**
     * Optional fields stay null when the inflated layout lacks the view. The point-rate setters
     * and the logged-out branch of setIsLoggedIn() require those views to be present.
     */
    @Optional
    @InjectView(R.id.member_info_detail_button)
    protected View mMemberInfoDetail;

    @Optional
    @InjectView(R.id.member_info_point_rate)
    protected View mPointRateView;

    @Optional
    @InjectView(R.id.member_info_point_rate_title)
    protected TextView mPointRateTitle;

    @Optional
    @InjectView(R.id.member_info_point_rate_counter)
    protected TextView mPointRateCounter;

    @Optional
    @InjectView(R.id.member_info_point_rate_suffix)
    protected TextView mPointRateSuffix;

    /**
     * Starts false, so an initial setIsLoggedIn(false) registers no layout listener and an initial
     * setIsLoggedIn(true) does.
     */
    boolean loggedIn = false;

    /**
     * Callbacks for clicks on view elements.
     */
    public interface HomeMemberViewCallback extends SmartProgressViewCallback {
        void openRegister(String tagString);

        void openLogin(String tagString);

        void openPoints(String tagString);

        void openMemberInfo(String tagString);

        void openCoupons(String tagString);

        void openRoom(String tagString);
    }

    public HomeMemberInfoView(Context context) {
        super(context);
    }

    public HomeMemberInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeMemberInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Passes the callback to the superclass as well, so both hold the same object.
     */
    public void setCallback(HomeMemberViewCallback callback) {
        super.setCallback(callback);
        this.callback = callback;
    }

    @OnClick(R.id.home_register_button)
    public void onRegisterClicked(View coupon) {
        // Taps that SystemUiUtils reports as a double click are dropped, so the callback fires
        // once per tap.
        if (!SystemUiUtils.isDoubleClick()) {
            // The wrapper used in the navi drawer ignores this tag and sends its own.
            callback.openRegister("HOME_SC_TAG");
        }
    }

    @OnClick(R.id.home_login_button)
    public void onLoginClicked(View coupon) {
        if (!SystemUiUtils.isDoubleClick()) {
            callback.openLogin("HOME_SC_TAG");
        }
    }

    @OnClick(R.id.home_member_coupon_section)
    public void onMyCouponClicked(View coupon) {
        if (!SystemUiUtils.isDoubleClick()) {
            callback.openCoupons("HOME_SC_TAG");
        }
    }

    @OnClick(R.id.home_member_info_points_section)
    public void onPointsClicked(View points) {
        if (!SystemUiUtils.isDoubleClick()) {
            callback.openPoints("HOME_SC_TAG");
        }
    }

    @OnClick(R.id.home_member_title)
    public void onMemberInfoClicked(View userTitle) {
        if (!SystemUiUtils.isDoubleClick()) {
            callback.openMemberInfo("HOME_SC_TAG");
        }
    }

    @OnClick(R.id.home_room_button)
    public void onRoomButtonClicked(View roomButton) {
        if (!SystemUiUtils.isDoubleClick()) {
            callback.openRoom("HOME_SC_TAG");
        }
    }

    /**
     * Calling this method will make logged in or logged out UI elementes visible.
     *
     * @param isLoggedIn true if user is logged in
     */
    public void setIsLoggedIn(boolean isLoggedIn) {
        //Observe the layout size change.
        if (loggedIn != isLoggedIn) {
            // Runs only when the state changes, so repeated calls with the same value do not stack
            // layout listeners.
            observeUserNameLayout(isLoggedIn);
        }

        loggedIn = isLoggedIn;
        if (loggedIn) {
            mLoggedInView.setVisibility(VISIBLE);
            mLoggedOutView.setVisibility(GONE);
        } else {
            mLoggedInView.setVisibility(GONE);
            mLoggedOutView.setVisibility(VISIBLE);
            // The point rate view is hidden on logout but not shown again on login; callers must
            // call setPointRateVisibility().
            mPointRateView.setVisibility(GONE);
        }
    }

    /**
     * Holds the handler to add the delay
     * And refresh the size of the user name
     *
     * @param shouldObserve boolean to trigger the size change listener
     */
    public void observeUserNameLayout(boolean shouldObserve) {
        if (shouldObserve) {
            // One-shot listener that acts on the next layout pass after a login-state change.
            mUserName.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Restores the original size first so that shrinking done for an earlier name
                    // does not carry over.
                    mUserName.setTextSize(TypedValue.COMPLEX_UNIT_PX, mUserName.getOriginalTextSize());
                    mUserName.setMaxTextSize(mUserName.getOriginalTextSize());

                    // Uses the main looper because resize() touches the view.
                    Handler handler = new Handler(Looper.getMainLooper());
                    // resize() runs after 3000 ms.
                    handler.postDelayed(this::refreshUserNameSize, 3000L);

                    // Removes the listener, so each login transition runs exactly one reset.
                    VersionCompatibleUtil.removeOnGlobalLayoutListener(mUserName.getViewTreeObserver(), this);
                }

                final void refreshUserNameSize() {
                    mUserName.resize();
                }
            });
        }
    }

    /**
     * Sets visibilty of the room button.
     *
     * @param visible true if room button to be made visible
     */
    public void setRoomButtonVisibility(boolean visible) {
        mRoomButtonContainer.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Set user name in logged in member view.
     *
     * @param firstName user's first name
     * @param lastName  user's last name
     */
    public void setUserName(String firstName, String lastName) {
        // The order of first and last name in the shown text comes from the member_name format
        // string, not from the argument order.
        mUserName.setText(context.getString(R.string.member_name, firstName, lastName));
    }

    /**
     * If rank is not Regular and not Unknown, a rank badge will be displayed.
     *
     * @param rank member rank
     */
    public void setRankBadge(final MemberRankType rank) {
        // Rank must be non-null, because any other value reaches rank.getIconId().
        if (rank == MemberRankType.REGULAR || rank == MemberRankType.UNKNOWN) {
            mRankBadge.setVisibility(GONE);
        } else {
            mRankBadge.setVisibility(VISIBLE);
            mRankBadge.setImageDrawable(context.getResources().getDrawable(rank.getIconId()));
        }
    }

    /**
     * Member's total points value.
     *
     * @param totalPoints total points for member
     */
    public void setTotalPoints(int totalPoints) {
        // Uses default-locale grouping, so 12345 shows as "12,345" in an English locale.
        String formattedTotalPoints = NumberFormat.getNumberInstance().format(totalPoints);
        mMemberTotalPoints.setText(formattedTotalPoints);
    }

    /**
     * Member's timed points value.
     *
     * @param totalTimedPoints total timed points for member
     */
    public void setTotalTimedPoints(int totalTimedPoints) {
        String formattedTimedPoints = NumberFormat.getNumberInstance().format(totalTimedPoints);
        mMemberTimedPoints.setText(formattedTimedPoints);
    }

    /**
     * Set the total number of coupons a member has.
     *
     * @param totalNumCoupons number of coupons to display.
     */
    public void setTotalCoupons(int totalNumCoupons) {
        mMemberTotalCoupon.setText(NumberFormat.getNumberInstance().format(totalNumCoupons));
    }

    /**
     * Set point rate visibility.
     *
     * @param visibility View.VISIBLE or View.GONE
     */
    public void setPointRateVisibility(int visibility) {
        // Expects a View visibility constant such as VISIBLE or GONE.
        mPointRateView.setVisibility(visibility);
    }

    /**
     * Set point rate detail button visibility.
     *
     * @param visibility View.VISIBLE or View.GONE
     */
    public void setDetailButtonVisibility(int visibility) {
        mMemberInfoDetail.setVisibility(visibility);
    }

    /**
     * Set point rate title.
     *
     * @param title title String
     */
    public void setPointRateTitle(String title) {
        mPointRateTitle.setText(title);
    }

    /**
     * Set point rate counter number.
     *
     * @param counter counter number String
     */
    public void setPointRateCounter(String counter) {
        mPointRateCounter.setText(counter);
    }

    /**
     * Set point rate suffix.
     *
     * @param suffix suffix String
     */
    public void setPointRateSuffix(String suffix) {
        mPointRateSuffix.setText(suffix);
    }

    @Override
    @NonNull
    public View getContentView() {
        if (contentView == null) {
            // With a null root, the layout_ attributes on the layout's root element are not
            // applied.
            contentView = LayoutInflater.from(context)
                    .inflate(R.layout.home_member_info_content, null); // parent view is not needed in this case.
        }
        return contentView;
    }
}
