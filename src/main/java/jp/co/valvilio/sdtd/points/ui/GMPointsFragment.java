/*
 * Shows a Global Mall member's greeting and their points split into total, regular and limited,
 * each drawn as a progress bar with a locale-formatted number. The token and Mall come from the
 * fragment arguments, which onAttach requires. onCreateView then restores saved values or, when
 * any is still missing, starts parallel name and points requests through PointsManager. The points
 * response calls setupPointViews, which makes a third request for the mall's config and fills the
 * texts, bars and info buttons only once that returns. memberName, points and limitedPoints are
 * the shared state, written by the responses and saved across recreation.
 */
package jp.co.valvilio.sdtd.points.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.nineoldandroids.view.ViewHelper;

import java.net.HttpURLConnection;

import jp.co.valvilio.api.globalmall.model.GMGetNameResult;
import jp.co.valvilio.api.globalmall.model.GMGetPointResult;
import jp.co.valvilio.api.globalmall.model.GMMallConfig;
import jp.co.valvilio.sdtd.points.PointsManager;
import jp.co.valvilio.sdtd.points.R;
import jp.co.valvilio.sdtd.points.config.PointsConstants;
import jp.co.valvilio.sdtd.points.type.Mall;
import jp.co.valvilio.sdtd.points.util.PointsUtil;

public class GMPointsFragment extends DialogFragment {

    private static final String logTag = GMPointsFragment.class.getSimpleName();
    private static final boolean debugMode = PointsConstants.debugMode;

    /**
     * null here and -100 in the two point fields mark values not yet received. onCreateView
     * reloads everything when any of the three still holds its marker, and onSaveInstanceState
     * saves the markers as they are.
     */
    private String memberName = null;
    private int points = -100;
    private int limitedPoints = -100;

    private TextView memberNameView;
    private RelativeLayout totalPointsLayout;
    private RelativeLayout regularPointsLayout;
    private RelativeLayout limitedPointsLayout;

    private String token = null;
    private Mall mall = null;

    @Override
    public void onAttach(Activity activity) throws IllegalArgumentException {
        super.onAttach(activity);

        // getArguments() is null when no arguments were set, and the getString call below then
        // throws NullPointerException, so arguments must be supplied before the fragment is
        // attached.
        Bundle bundle = this.getArguments();

        // required arguments
        token = bundle.getString("token");
        mall = bundle.getParcelable("mall");

        // A missing value fails here, before any view is built or request is sent.
        if (token == null) {
            throw new IllegalArgumentException("The passed argument 'token' is null!");
        } else if (mall == null) {
            throw new IllegalArgumentException("The passed argument 'mallId' is null!");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // getDialog() is null when the fragment is embedded in a layout instead of shown as a
        // dialog, so the title is set only in dialog mode.
        if (this.getDialog() != null) {
            this.getDialog().setTitle(R.string.points_dialog_title);
        }

        View root = inflater.inflate(R.layout.gmpoints_fragment, container, false);

        // After recreation the saved values go into the fresh views at once; setupPointViews also
        // requests the mall config again to format them.
        if (savedInstanceState != null) {
            memberName = savedInstanceState.getString("name", null);
            points = savedInstanceState.getInt("points", -100);
            limitedPoints = savedInstanceState.getInt("limited_points", -100);

            updateMemberName(root);
            setupPointViews(root);
        }

        // On first creation memberName is null, so this always loads. After a restore with only
        // some values present, both the name request and the points request run again.
        if (memberName == null || points == -100 || limitedPoints == -100) {
            loadMemberInfo(root);
        }

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString("name", memberName);
        outState.putInt("points", points);
        outState.putInt("limited_points", limitedPoints);
    }

    private void loadMemberInfo(final View root) {
        PointsManager.INSTANCE.getGMMemberName(token,
                new Response.Listener<GMGetNameResult>() {
                    @Override
                    public void onResponse(GMGetNameResult result) {
                        handleNameResult(result);
                    }

                    private void handleNameResult(GMGetNameResult result) {
                        // Joined with one space, so a first name A and a last name B show as "Hi,
                        // A B" once updateMemberName adds its prefix.
                        memberName = result.firstName + " " + result.lastName;
                        updateMemberName(root);
                    }
                }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {

                        error.printStackTrace();

                        // Only an HTTP 404 replaces the name text. Any other failure, or one with
                        // no network response, just prints the stack trace and leaves the view as
                        // inflated.
                        if (error.networkResponse != null
                                && error.networkResponse.statusCode == HttpURLConnection.HTTP_NOT_FOUND) {
                            memberNameView = (TextView) root.findViewById(R.id.member_name);
                            memberNameView.setText("This user is not registered on Global Mall.");
                        }
                    }
                });

        PointsManager.INSTANCE.getGMPoints(token, mall,
                new Response.Listener<GMGetPointResult>() {
                    @Override
                    public void onResponse(GMGetPointResult result) {
                        handlePointResult(result);
                    }

                    private void handlePointResult(GMGetPointResult result) {
                        // intValueExact throws ArithmeticException instead of truncating when a
                        // value does not fit an int exactly. The views are set up only after both
                        // values are stored.
                        points = result.getTotalPoint().intValueExact();
                        limitedPoints = result.getTermPoint().intValueExact();

                        setupPointViews(root);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                    }
                });

    }

    private void updateMemberName(View root) {
        memberNameView = (TextView) root.findViewById(R.id.member_name);
        // The view is looked up from the given root each time, so this serves both a restore and a
        // late name response on the root captured by loadMemberInfo.
        memberNameView.setText("Hi, " + memberName);
    }

    private void setupPointViews(final View root) {

        // Computed once and captured by the config listener, so it uses the values at call time;
        // 1000 total and 300 limited give 700.
        final int regularPoints = points - limitedPoints;

        totalPointsLayout = (RelativeLayout) root.findViewById(R.id.total_points);
        regularPointsLayout = (RelativeLayout) root.findViewById(R.id.regular_points);
        limitedPointsLayout = (RelativeLayout) root.findViewById(R.id.limited_points);

        // The config supplies the language, country, fraction digits and separators used to format
        // all three numbers. The bars and buttons stay unset until it arrives, and a failure only
        // prints the stack trace.
        PointsManager.INSTANCE.getGMCongfig(Mall.getId(mall), "38", true,
                new Response.Listener<GMMallConfig>() {
                    @Override
                    public void onResponse(GMMallConfig result) {
                        applyMallConfig(result);
                    }

                    private void applyMallConfig(GMMallConfig result) {
                        String totalPointS = PointsUtil.formatNumberWithLocale(points,
                                result.languageCode, result.countryCode, result.point.fractionDigits,
                                result.decimalSeparator, result.groupingSeparator);

                        String regularPointS = PointsUtil.formatNumberWithLocale(regularPoints,
                                result.languageCode, result.countryCode, result.point.fractionDigits,
                                result.decimalSeparator, result.groupingSeparator);

                        String limitedPointS = PointsUtil.formatNumberWithLocale(limitedPoints,
                                result.languageCode, result.countryCode, result.point.fractionDigits,
                                result.decimalSeparator, result.groupingSeparator);

                        ((TextView) totalPointsLayout.findViewById(R.id.progressBar1_text))
                                .setText(totalPointS);
                        ((TextView) regularPointsLayout.findViewById(R.id.progressBar2_text))
                                .setText(regularPointS);
                        ((TextView) limitedPointsLayout.findViewById(R.id.progressBar3_text))
                                .setText(limitedPointS);

                        ((ProgressBar) totalPointsLayout.findViewById(R.id.progressBar1)).setMax(points);
                        ((ProgressBar) totalPointsLayout.findViewById(R.id.progressBar1)).setProgress(points);
                        ((ProgressBar) totalPointsLayout.findViewById(R.id.progressBar1)).setSecondaryProgress(limitedPoints);

                        // Every bar uses points as its maximum, so each fill is its share of the
                        // total. The total bar is full, with the limited part as secondary
                        // progress; the regular bar shows regularPoints; the limited bar draws
                        // only secondary progress.
                        final float regularProgressMax = 180;

                        // start the regular points bar where the limited points end
                        float regularRotation = 0;
                        // With 1000 total and 300 limited, the limited share is 0.3 * 360 = 108
                        // degrees, and 108 + 180 = 288, so the rotation is -(360 - 288) = -72.
                        // With no limited points it is -180. This check keeps the rotation at 0
                        // instead of dividing by zero.
                        if (points > 0) {
                            regularRotation = -(360 - (1.0f * limitedPoints / points * 360
                                    + regularProgressMax));
                        }

                        ((ProgressBar) regularPointsLayout.findViewById(R.id.progressBar2)).setMax(points);
                        ViewHelper.setRotation((ProgressBar) regularPointsLayout.findViewById(R.id.progressBar2), regularRotation);
                        ((ProgressBar) regularPointsLayout.findViewById(R.id.progressBar2))
                                .setProgress(regularPoints);
                        ((ProgressBar) regularPointsLayout.findViewById(R.id.progressBar2))
                                .setSecondaryProgress(0);

                        ((ProgressBar) limitedPointsLayout.findViewById(R.id.progressBar3)).setMax(points);
                        ((ProgressBar) limitedPointsLayout.findViewById(R.id.progressBar3)).setProgress(0);
                        ((ProgressBar) limitedPointsLayout.findViewById(R.id.progressBar3))
                                .setSecondaryProgress(limitedPoints);

                        // The info buttons get their listeners only once the config has loaded,
                        // and each tap opens a dialog under its own fixed tag.
                        root.findViewById(R.id.btn_more_info_regular_points).setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View arg0) {

                                        showInfoDialog("regular_points_info-dialog",
                                                getString(R.string.more_label_regular_point),
                                                getString(R.string.more_msg_regular_point_info));
                                    }
                                }
                                );

                        root.findViewById(R.id.btn_more_info_limited_points).setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View arg0) {

                                        showInfoDialog("limited_points_info-dialog",
                                                getString(R.string.more_label_limited_time_point),
                                                getString(R.string.more_msg_limited_time_point_info));
                                    }
                                }
                                );

                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                    }
                });
    }

    /**
     * Does nothing once the fragment is detached, since getActivity() is then null. A dialog
     * already showing under the same tag is removed in the same transaction that shows the new
     * one, so repeated taps leave one dialog; show(ft, tag) commits that transaction.
     */
    private void showInfoDialog(String tag, String title, String msg) {
        if (getActivity() != null) {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();

            Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag(tag);
            if (prev != null) {
                ft.remove(prev);
            }

            PointsInfoDialog dialog = PointsInfoDialog.newInstance(title, msg);
            dialog.show(ft, tag);
        }
    }
}
