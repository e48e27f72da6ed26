/*
 * Maps user actions and server responses for SMS authentication onto view updates and tracking
 * events. The input handlers validate and strip the phone number or PIN, then start a dao request
 * with one of three callback objects. Each callback tags the response with its request type, so
 * the shared handleResultCode and handleAuthStatus can choose view calls per request. Only a
 * SUCCESS result reaches the auth-status switch; missing values and errors fall back to
 * showRemainingSeconds. Every callback first disables submit, undoing the enable done when the
 * request started.
 */
package jp.co.valvilio.pointpartner.sms_auth;

import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;

import java.net.HttpURLConnection;

import jp.co.valvilio.pointpartner.sms_auth.tracker.SmsAuthTracker;

public class SmsAuthPresenter implements ISmsAuthContract.UserActionsListener {

    public final ISmsAuthContract.View view;
    public final SmsAuthTracker tracker;
    public final ISmsAuthDao dao;

    public SmsAuthPresenter(ISmsAuthDao dao, ISmsAuthContract.View view, SmsAuthTracker tracker) {
        this.dao = dao;
        this.view = view;
        this.tracker = tracker;
    }

    /**
     * Returns true only when text is non-null and has at least one character; every caller uses it
     * as a has-value test, so a negated call means null or empty.
     */
    public final boolean isEmpty(String text) {
        return text != null && text.length() != 0;
    }

    // requestType: 1 for status checks, 2 for code requests, 3 for code verification
    public final void handleAuthStatus(SmsAuthDto dto, int requestType) {
        // Keeps a null status out of the switch, which would throw NullPointerException on a null
        // string.
        if (isEmpty(dto.getAuthStatus())) {
            switch (dto.getAuthStatus()) {
                case "LOCKED":
                    // Only a lock type equal to AUDIT_LOCK reaches the audit-lock branch. A null
                    // or empty type makes the first test true and any other type makes the second
                    // true, so both take the auth-lock branch.
                    if (!isEmpty(dto.getLockType()) || !"AUDIT_LOCK".equals(dto.getLockType())) {
                        tracker.onAuthLockView();
                        view.clearInput();
                        break;
                    }

                    tracker.onAuditLockView();
                    view.showCompletedScreen();
                    break;
                case "WRONG_CODE":
                    view.showMaintenance();
                    tracker.onInvalidPinCode();
                    break;
                case "INVALID_PHONE_NUMBER":
                    view.showInputError();
                    tracker.onInvalidPhoneNumber();
                    break;
                case "NEED_AUTHENTICATION":
                    // For any other request type this case makes no view call.
                    if (requestType == 1 || requestType == 2) {
                        view.dismissDialog();
                    } else if (requestType == 3) {
                        view.showInvalidCode();
                        tracker.onSessionTimeout();
                    }
                    break;
                case "NEED_VERIFICATION":
                    view.hideProgress();
                    break;
                case "NO_NEED_AUTHENTICATION":
                    view.showNetworkError();
                    break;
                case "AUTHENTICATED":
                    // showLockedScreen runs for every request type; the follow-up call depends on
                    // which request got the response.
                    view.showLockedScreen();

                    if (requestType == 1) {
                        view.showNetworkError();
                    } else if (requestType == 2) {
                        view.showCodeSent();
                    } else if (requestType == 3) {
                        view.navigateBack();
                        tracker.complete();
                    }
                    break;
                case "VERIFIED":
                    view.showLockedScreen();
                    view.navigateBack();
                    tracker.complete();
                    break;
                case "AUTHENTICATION_OFF":
                    if (requestType == 1) {
                        view.showNetworkError();
                    } else if (requestType == 2 || requestType == 3) {
                        view.showCodeInput();
                        tracker.onAuthenticationOff(requestType);
                    }
                    break;
                case "PREVIOUS_REQUEST_ONGOING":
                    view.showProgress();
                    tracker.onPreviousRequestOngoing(requestType);
                    break;
                // Unknown statuses get the same fallback as a missing one.
                default:
                    view.showRemainingSeconds(requestType);
                    break;
            }
        } else {
            view.showRemainingSeconds(requestType);
        }
    }

    public final void handleResultCode(SmsAuthDto dto, int requestType) {
        // A null dto, or a null or empty result status, gets the fallback; this also keeps null
        // out of the switch.
        if (dto == null || !isEmpty(dto.getResultStatus())) {
            view.showRemainingSeconds(requestType);
            return;
        }

        switch (dto.getResultStatus()) {
            case "SUCCESS":
                handleAuthStatus(dto, requestType);
                break;
            case "INPUT_ERROR":
                view.showRemainingSeconds(requestType);
                break;
            case "MAINTENANCE":
                view.showLockCountdown(requestType);
                break;
            // These two named errors share the default fallback; only SUCCESS goes on to the
            // auth-status mapping.
            case "BUSINESS_ERROR":
            case "SYSTEM_ERROR":
            default:
                view.showRemainingSeconds(requestType);
                break;
        }
    }

    @Override
    public void onPhoneNumberEntered(String phoneNumber) {
        // Validation strips non-digits, so "090-1234-5678" passes and the dao receives the 11
        // stripped digits. Submit is enabled here and disabled again by whichever
        // requestCodeCallback method runs.
        if (isValidPhoneNumber(phoneNumber)) {
            view.setSubmitEnabled(true);
            phoneNumber = phoneNumber.replaceAll("[^0-9]", "").trim();
            dao.requestCode(phoneNumber, requestCodeCallback);
            tracker.onPhoneSendClick();
        } else {
            view.showInputError();
            tracker.onInvalidPhoneNumber();
        }
    }

    @Override
    public void onAuthStatusReceived(SmsAuthDto dto) {
        handleResultCode(dto, 1);
    }

    @Override
    public void onTimerTick(int timeRemaining) {
        view.showRetryScreen();
    }

    @Override
    public void onRetryRequested() {
        dao.checkStatus(statusCallback);
    }

    @Override
    public void onResendRequested() {
        view.showResendButton();
    }

    @Override
    public void onSubmitRequested() {
        view.dismissDialog();
    }

    @Override
    public void onBackPressed() {
        view.showNetworkError();
    }

    @Override
    public void onCodeEntered(String code) {
        // Same flow as phone entry: the stripped 4- or 6-digit code goes to the dao, and
        // verifyCodeCallback disables submit again.
        if (isValidPinCode(code)) {
            view.setSubmitEnabled(true);
            code = code.replaceAll("[^0-9]", "").trim();
            dao.verifyCode(code, verifyCodeCallback);
            tracker.onPinSendClick();
        } else {
            view.showMaintenance();
            tracker.onInvalidPinCode();
        }
    }

    /**
     * Counts digits only: "090-1234-5678" gives 11 and passes, "03-1234-5678" gives 10 and fails.
     */
    public boolean isValidPhoneNumber(String phoneNumber) {
        phoneNumber = phoneNumber.replaceAll("[^0-9]", "").trim();
        return phoneNumber.length() == 11;
    }

    public boolean isValidPinCode(String code) {
        code = code.replaceAll("[^0-9]", "").trim();
        // "12 34" strips to 4 digits and passes; 5 digits fail.
        return code.length() == 4 || code.length() == 6;
    }

    /**
     * The three callbacks differ only in the request type they report. Errors are checked in
     * order: NoConnectionError first, then HTTP 503, then the generic fallback.
     */
    public ISmsAuthDao.ISmsAuthDaoCallback statusCallback = new ISmsAuthDao.ISmsAuthDaoCallback() {
        @Override
        public void onSuccess(SmsAuthDto smsAuthDto) {
            view.setSubmitEnabled(false);
            handleResponse(smsAuthDto, 1);
        }

        @Override
        public void onError(VolleyError error) {
            view.setSubmitEnabled(false);
            if (error instanceof NoConnectionError) {
                view.showAttemptsLeft(1);
            } else if (isServiceUnavailableError(error)) {
                view.showServerError();
            } else {
                view.showRemainingSeconds(1);
            }
        }
    };

    public ISmsAuthDao.ISmsAuthDaoCallback requestCodeCallback = new ISmsAuthDao.ISmsAuthDaoCallback() {
        @Override
        public void onSuccess(SmsAuthDto smsAuthDto) {
            view.setSubmitEnabled(false);
            handleResponse(smsAuthDto, 2);
        }

        @Override
        public void onError(VolleyError error) {
            view.setSubmitEnabled(false);
            if (error instanceof NoConnectionError) {
                view.showAttemptsLeft(2);
            } else if (isServiceUnavailableError(error)) {
                view.showServerError();
            } else {
                view.showRemainingSeconds(2);
            }
        }
    };

    public ISmsAuthDao.ISmsAuthDaoCallback verifyCodeCallback = new ISmsAuthDao.ISmsAuthDaoCallback() {
        @Override
        public void onSuccess(SmsAuthDto smsAuthDto) {
            view.setSubmitEnabled(false);
            handleResponse(smsAuthDto, 3);
        }

        @Override
        public void onError(VolleyError error) {
            view.setSubmitEnabled(false);
            if (error instanceof NoConnectionError) {
                view.showAttemptsLeft(3);
            } else if (isServiceUnavailableError(error)) {
                view.showServerError();
            } else {
                view.showRemainingSeconds(3);
            }
        }
    };

    /**
     * Single entry point for all three onSuccess paths; it adds nothing beyond handleResultCode.
     */
    private void handleResponse(SmsAuthDto smsAuthDto, int requestType) {
        handleResultCode(smsAuthDto, requestType);
    }

    public static boolean isServiceUnavailableError(VolleyError error) {
        return hasServiceUnavailableStatus(error);
    }

    /**
     * False when the error carries no network response; true only for status 503.
     */
    public static boolean hasServiceUnavailableStatus(VolleyError error) {
        return error.networkResponse != null && error.networkResponse.statusCode == HttpURLConnection.HTTP_UNAVAILABLE;
    }
}
