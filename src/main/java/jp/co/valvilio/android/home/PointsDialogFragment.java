package jp.co.valvilio.android.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.StringUtils;
import jp.co.valvilio.android.common.WebOpenUtil;
import jp.co.valvilio.android.common.base.BaseFragment;
import jp.co.valvilio.android.common.dialog.IchibaDialog;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.android.webview.WebViewActivity;

/**
 * A wrapper for a logout {@link android.app.DialogFragment}.
 *
 */
public class PointsDialogFragment extends BaseFragment {

    private static final Class<PointsDialogFragment> fragmentClass = PointsDialogFragment.class;
    private PointsDialogListener listener;

    @InjectView(R.id.member_rank_icon)
    ImageView mMemberRank;

    @InjectView(R.id.user_name)
    TextView mMemberUserName;

    @InjectView(R.id.member_total_points)
    TextView mMemberTotalPoints;

    @InjectView(R.id.member_timed_points)
    TextView mMemberTimedPoints;

    @InjectView(R.id.member_cash_points)
    TextView mMemberCashPoints;

    @InjectView(R.id.member_cash_points_label)
    TextView mMemberCashPointsLabel;

    @InjectView(R.id.member_point_separator)
    View mMemberPointSeparator;

    @InjectView(R.id.member_future_granted_points)
    TextView mMemberFutureGrantedPoints;

    /**
     * Resolves the listener. A target fragment is checked first, but an activity that implements
     * the interface replaces it. Attaching with neither throws ClassCastException.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        if (getTargetFragment() instanceof PointsDialogListener) {
            listener = (PointsDialogListener) getTargetFragment();
        }

        if (activity instanceof PointsDialogListener) {
            listener = (PointsDialogListener) activity;
        }

        if (listener == null) {
            throw new ClassCastException(activity.getClass().getCanonicalName()
                    + " does not implement " + PointsDialogListener.class.getCanonicalName());
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Get layout inflater to inflate views inside alert dialog.
        LayoutInflater layoutInflater =
                (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflate any layout and get views from it.
        View usersPointsView = layoutInflater.inflate(R.layout.logout_dialog, null);
        // populateViews reads the bound fields, which stay null until injection fills them, so
        // injection has to come first.
        ButterKnife.inject(this, usersPointsView);
        // Set values for all views.
        populateViews();
        int width = getResources().getDimensionPixelSize(R.dimen.points_dialog_width);
        IchibaDialog.Builder builder = new IchibaDialog.Builder(getActivity())
                // Set views.
                .setView(usersPointsView,
                        new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Only back-key releases are tracked, so one press is reported once rather than for both
        // the down and the up event. Returning false leaves the key to the dialog's default
        // handling.
        builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getAction() == KeyEvent.ACTION_UP) {
                    trackClick(AppEffectClickPointEnum.HARDWARE_BACK_BUTTON);
                }
                return false;
            }
        });
        // Define a max width and max height for dialogs.
        builder.maxWidth = (int) getResources().getDimension(R.dimen.points_dialog_max_width);
        // The int casts drop the fraction of each dimension, e.g. 312.7 pixels becomes 312.
        builder.maxHeight = (int) getResources().getDimension(R.dimen.points_dialog_max_height);
        builder.contentSeparatorVisibility = View.GONE;

        IchibaDialog dialog = builder.create();

        // Do not close the dialog if the user taps outside the dialog.
        dialog.setCanceledOnTouchOutside(false);

        // Track the page view of the logout dialog.
        AppMeasurementWrapper.create().trackParams(AppEffectPointEnum.USER_INFO);

        return dialog;
    }

    /**
     * Sets the values for all needed views.
     */
    private void populateViews() {
        // Bundle.getInt returns 0 for a missing key. So absent arguments show zero points, hide
        // the cash row and hide the rank icon.
        int totalPoints = getArguments().getInt("TotalPoints");
        int limitPoints = getArguments().getInt("LimitPoints");
        int cashPoints = getArguments().getInt("Cash");
        int futureGrantedPoints = getArguments().getInt("FutureGrantedPoints");
        int imageId = getArguments().getInt("ImageId");

        String userName = getString(R.string.username_with_salutation,
                getArguments().getString("userName"));

        String salutation = getString(R.string.salutation);

        // Set name.
        SpannableString spannableString = new SpannableString(userName);
        // The salutation at 80% of the name's size.
        mMemberUserName.setText(jp.co.valvilio.ichiba.common.utils.StringUtils.setRelativeSize(spannableString, salutation, 0.8f));

        // Set points value.
        String total = getString(R.string.number_format, totalPoints);
        mMemberTotalPoints.setText(total);

        // Set timed points value.
        String timedPoints = getString(R.string.number_format, limitPoints);
        mMemberTimedPoints.setText(timedPoints);

        // Cash row is not shown if it has a 0 or less value.
        if (cashPoints > 0) {

            // Set cash points value.
            String cash = getString(R.string.number_format, cashPoints);
            mMemberCashPoints.setText(getString(R.string.members_cash_points_format, cash));

            // Show cash row in case is hidden.
            mMemberCashPointsLabel.setVisibility(View.VISIBLE);
            mMemberCashPoints.setVisibility(View.VISIBLE);

            // Update the horizontal line below cash points.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mMemberPointSeparator
                    .getLayoutParams();
            // addRule replaces any earlier BELOW anchor, so the separator always sits under the
            // last visible row whichever branch ran before.
            params.addRule(RelativeLayout.BELOW, R.id.member_cash_points);
            mMemberPointSeparator.setLayoutParams(params);
        } else {
            // Hide cash row.
            mMemberCashPointsLabel.setVisibility(View.GONE);
            mMemberCashPoints.setVisibility(View.GONE);

            // Update the horizontal line below timed points.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mMemberPointSeparator
                    .getLayoutParams();
            params.addRule(RelativeLayout.BELOW, R.id.member_timed_points);
            mMemberPointSeparator.setLayoutParams(params);
        }

        // Set future granted points.
        String futurePoints = getString(R.string.number_format, futureGrantedPoints);
        mMemberFutureGrantedPoints.setText(futurePoints);

        // Set member rank.
        mMemberRank.setImageResource(imageId);

        // Regular users have an empty image;
        int visibility = imageId == R.drawable.rank_regular || imageId == 0 ? View.GONE
                : View.VISIBLE;
        // The icon is hidden both for the regular rank drawable and for 0, which is what a missing
        // "ImageId" argument gives.
        mMemberRank.setVisibility(visibility);
    }

    /**
     * Opens the webpage defining points.
     */
    @SuppressWarnings("unused")
    @OnClick(R.id.member_points_explanation)
    public final void openPointsDefinition() {
        // Unlike the in-app pages, this link and the exchange button go through WebOpenUtil
        // instead of WebViewActivity.
        WebOpenUtil.openInWebView(getActivity(),
                "https://points.example/guidance/definition/?scid=wi_ich_androidapp_pointtextlink");
        trackClick(AppEffectClickPointEnum.USER_INFO_POINT_TEXT_LINK);
    }

    /**
     * Opens the member page webpage.
     */
    @SuppressWarnings("unused")
    @OnClick(R.id.my_rakuten_button)
    public final void openMyPage() {
        openUrl("https://mypage.example/?scid=wi_ich_androidapp_mypage");
        trackClick(AppEffectClickPointEnum.USER_INFO_MY_RAKUTEN);
    }

    /**
     * Opens my coupon webpage.
     */
    @SuppressWarnings("unused")
    @OnClick(R.id.my_coupon)
    public final void openMyCoupon() {
        String myCouponUrl =
                "https://coupon.example/myCoupon/market";
        openUrl(myCouponUrl);
        trackClick(AppEffectClickPointEnum.USER_INFO_MY_COUPON);
    }

    /**
     * Opens points club webpage.
     */
    @SuppressWarnings("unused")
    @OnClick(R.id.point_club_button)
    public final void openPointClub() {
        openUrl("https://points.example/?scid=wi_ich_androidapp_icon_pointclub");
        trackClick(AppEffectClickPointEnum.USER_INFO_POINT_CLUB);
    }

    /**
     * Opens edy exchange webpage.
     */
    @SuppressWarnings("unused")
    @OnClick(R.id.edy_button)
    public final void openEdyExchange() {
        WebOpenUtil
                .openWithFallback(getActivity(), "https://points.example/exchange/edy/?scid=wi_ich_androidapp_member_edy");
        trackClick(AppEffectClickPointEnum.USER_INFO_EDY);
    }

    /**
     * Logs out just from this app.
     */
    @SuppressWarnings("unused")
    @OnClick(R.id.logout_this_app)
    public final void logoutThisApp() {
        // trackClick is static and does not depend on the fragment, so it can still run after
        // dismiss.
        dismiss();
        listener.logoutThisApp();
        trackClick(AppEffectClickPointEnum.USER_INFO_LOGOUT);
    }

    /**
     * Logs out from all apps.
     */
    @SuppressWarnings("unused")
    @OnClick(R.id.logout_all_apps)
    public final void logoutAllApps() {
        dismiss();
        listener.logoutAllApps();
        trackClick(AppEffectClickPointEnum.USER_INFO_LOGOUT_ALL_APPS);
    }

    /**
     * Open a new web view with the given URL.
     *
     * @param url the request URL.
     */
    private void openUrl(String url) {
        // WebViewActivity receives the page address under the "CalledURL" extra.
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("CalledURL", url);
        startActivity(intent);
    }

    /**
     * Every click in this dialog is reported against the USER_INFO page, the same point tracked
     * when the dialog is created.
     */
    private static void trackClick(AppEffectClickPointEnum point) {
        AppMeasurementWrapper.create().trackClickPoint(AppEffectPointEnum.USER_INFO, point);
    }

    /**
     * Builder helper class to build a points and logout dialog.
     */
    public static class Builder {
    }

    /**
     * Interface to handle the logout dialog associated actions.
     */
    public interface PointsDialogListener {
        void logoutThisApp();

        void logoutAllApps();
    }
}
