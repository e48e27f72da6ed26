package jp.co.valvilio.sdtd.pointcard.sdk;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import jp.co.valvilio.pointpartner.barcode.BarcodeManager;
import jp.co.valvilio.sdtd.pointcard.sdk.api.model.GetPointResult;
import jp.co.valvilio.sdtd.pointcard.sdk.api.model.MailMagazineResponse;
import jp.co.valvilio.sdtd.pointcard.sdk.api.model.MemberInfoResponse;

/**
 * Runs the steps required before showing the actual barcode screen.
 */
public class RPCInitActivity extends AppCompatActivity {

    /**
     * Request ID for the web page containing currently, the sabun toroku
     * screen.
     */
    private static final int REQUEST_ADDITIONAL_INFO = 1001;

    /**
     * Request code for showing the terms and conditions.
     */
    private static final int REQUEST_TERMS_AND_CONDITIONS = 1002;

    /**
     * The request code for the activity showing the barcode features
     */
    private static final int REQUEST_SHOW_BARCODE = 1003;

    /**
     * Request code for showing animated user guide
     */
    private static final int REQUEST_USER_GUIDE = 1004;

    /**
     * A tag used to reference the requests of this activity
     */
    public static final String TAG = "RPCInitActivity";

    /**
     * Each request carries TAG, so onDestroy cancels all of them by tag.
     */
    private Request mRequest;
    /**
     * Becomes true only when the barcode screen returns RESULT_OK. Every other exit reports false.
     */
    private boolean mResult;
    /**
     * Makes sure the caller is told exactly once, whether the path ends in finish() or in
     * onDestroy.
     */
    private boolean mResultSent;

    /**
     * Fetches member points and rank for the barcode screen.
     */
    private void fetchMemberPoints() {
        final Response.Listener<GetPointResult> listener = new Response.Listener<GetPointResult>() {
            @Override
            public void onResponse(GetPointResult result) {
                // A null result still opens the barcode with the stored rank. On error, the
                // barcode opens anyway.
                if (result != null) {
                    RPCPreferenceUtils.setUserRank(RPCInitActivity.this, result.getRank());
                }

                launchBarcode();
            }
        };

        // Override error handler to show barcode since we were unable to get
        // member points.
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                launchBarcode();
            }
        };

        mRequest = RPCManager.INSTANCE.fetchMemberPoints(listener, errorListener);
        mRequest.setTag(TAG);
        RPCManager.INSTANCE.addRequest(mRequest);
    }

    /**
     * Checks whether the user's registration is complete.
     */
    private void fetchMemberRegistrationInfo() {
        Response.Listener<MemberInfoResponse> listener = new Response.Listener<MemberInfoResponse>() {
            @Override
            public void onResponse(MemberInfoResponse response) {
                // The stored flag makes later launches skip this request.
                if (response.isRegistrationComplete()) {
                    RPCPreferenceUtils.setUserInfoChecked(RPCInitActivity.this, true);
                    nextStepTermsAndConditions();
                } else {
                    // User registration not yet complete, start the Sabun Toroku
                    // flow.
                    Intent intent = new Intent(RPCInitActivity.this, WebViewActivity.class);
                    intent.setData(Uri.parse(RPCConstants.URL_REGISTER_ADDITIONAL_INFO));
                    startActivityForResult(intent, REQUEST_ADDITIONAL_INFO);
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                handleMemberInfoError();
            }
        };

        mRequest = BarcodeManager.instance.requestUserInfo(listener, errorListener);
        mRequest.setTag(TAG);
        RPCManager.INSTANCE.addRequest(mRequest);
    }

    private void handleMemberInfoError() {
        // If the terms were accepted earlier, a failed check still leads to the barcode. Otherwise
        // closing the dialog in any way finishes the SDK.
        if (RPCPreferenceUtils.isTermsConditionsAccepted(RPCInitActivity.this)) {
            // If terms and condition is already accepted, then continue to
            // prevent needless app exit.
            nextStepLaunchBarcode();
        } else {
            // Unable to determine the user registration complete state, so
            // tell the user and exit the SDK.
            AlertDialog.Builder builder =
                    new AlertDialog.Builder(this, R.style.RPCSDKTheme_Dialog_Alert);
            builder.setTitle(getString(R.string.rpcsdk_sabun_toroku_failed_title));
            builder.setMessage(getString(R.string.rpcsdk_subun_toroku_failed_message));
            builder.setNegativeButton(R.string.rpcsdk_close, null);
            builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    RPCInitActivity.this.finish();
                }
            });
            builder.show();
        }
    }

    private void launchBarcode() {
        Intent intent = new Intent(this, RPCBarcodeActivity.class);
        startActivityForResult(intent, REQUEST_SHOW_BARCODE);
    }

    /**
     * The first step after completing common user terms.
     */
    private void nextStepLaunchBarcode() {
        // A rank of 0 is treated as unset. Fetching it first lets the barcode screen open with the
        // rank theme.
        if (RPCPreferenceUtils.getUserRank(RPCInitActivity.this) == 0) {
            // If user rank is not set, then fetch the member points first.
            // This will preset user rank and prevent the 'default' theme from
            // showing up after common terms is accepted.
            fetchMemberPoints();
        } else {
            launchBarcode();
        }
    }

    private void nextStepSabunTokoku() {
        // The check runs only when the manager requires it and the completed state was not stored
        // before.
        if (!RPCPreferenceUtils.userInfoChecked(this) && RPCManager.INSTANCE.getRequireUserInfo()) {
            fetchMemberRegistrationInfo();
        } else {
            // No additional information needs to be filled in by the user,
            // continue checking common terms.
            nextStepTermsAndConditions();
        }
    }

    private void nextStepTermsAndConditions() {
        if (!RPCPreferenceUtils.isTermsConditionsAccepted(this)) {
            Intent intent = new Intent(RPCInitActivity.this, WebViewActivity.class);

            String url = RPCConstants.getTermsAndConditionsUrl(RPCManager.INSTANCE.isStaging());
            intent.setData(Uri.parse(url));
            intent.putExtra(
                    "rpcsdk.intent.extra.HANDLE_LINKS_EXTERNALLY", true);

            startActivityForResult(intent, REQUEST_TERMS_AND_CONDITIONS);
        } else if (RPCPreferenceUtils.isMailMagazineRegistrationPending(
                RPCInitActivity.this)) {
            registerMailMagazine();
        } else {
            nextStepLaunchBarcode();
        }
    }

    private void nextStepUserGuide() {
        if (!RPCPreferenceUtils.userGuideShown(this)) {
            Intent userGuide = new Intent(this, UserGuideActivity.class);
            startActivityForResult(userGuide, REQUEST_USER_GUIDE);
        } else {
            nextStepSabunTokoku();
        }
    }

    /**
     * Registers the currently active user to the Mail Magazine list.
     */
    private void registerMailMagazine() {
        Response.Listener<MailMagazineResponse> listener = new Response.Listener<MailMagazineResponse>() {
            @Override
            public void onResponse(MailMagazineResponse response) {
                // The pending flag is cleared only on success, so a failed registration is tried
                // again on the next launch.
                RPCPreferenceUtils.setMailMagazineRegistrationPending(RPCInitActivity.this, false);
                nextStepLaunchBarcode();
            }
        };

        // Continue to the barcode even if the registration failed.
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                nextStepLaunchBarcode();
            }
        };

        mRequest = BarcodeManager.instance.requestMailMagazine(listener, errorListener);
        mRequest.setTag(TAG);
        RPCManager.INSTANCE.addRequest(mRequest);
    }

    @Override
    public void finish() {
        // finish can run more than once, and onDestroy follows it. The flag keeps the report to
        // one call.
        if (!mResultSent) {
            RPCManager.INSTANCE.tellResultToCallingActivity(mResult);
            mResultSent = true;
        }
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_ADDITIONAL_INFO:
                // Check the user registration complete status again after the
                // web page has finished. When it fails, the error handling
                // of the registration check takes over.
                if (resultCode == RESULT_OK) {
                    fetchMemberRegistrationInfo();
                } else {
                    finish();
                }
                break;

            case REQUEST_TERMS_AND_CONDITIONS:
                // After acceptance this follows the same branches as nextStepTermsAndConditions.
                if (resultCode == RESULT_OK) {
                    if (RPCPreferenceUtils.isMailMagazineRegistrationPending(
                            RPCInitActivity.this)) {
                        registerMailMagazine();
                    } else {
                        nextStepLaunchBarcode();
                    }
                } else {
                    finish();
                }
                break;

            case REQUEST_SHOW_BARCODE:
                // The barcode screen's result code is passed on to this activity's caller.
                setResult(resultCode);
                mResult = resultCode == RESULT_OK;
                finish();
                break;

            case REQUEST_USER_GUIDE:
                // Leaving the guide without RESULT_OK ends the SDK flow.
                if (resultCode == RESULT_OK) {
                    nextStepSabunTokoku();
                } else {
                    finish();
                }
                break;

            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.rpcsdk_activity_init);

        // The flow starts only on a fresh create. After recreation it continues through
        // onActivityResult of the child already started.
        if (savedInstanceState == null) {
            nextStepUserGuide();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancelling in-flight requests keeps their listeners from starting screens after destroy.
        RPCManager.INSTANCE.cancelRequestAll(TAG);

        // Reports the result if the activity is finishing and finish() has not already reported
        // it.
        if (isFinishing() && !mResultSent) {
            RPCManager.INSTANCE.tellResultToCallingActivity(mResult);
            mResultSent = true;
        }
    }
}
