/*
 * Declares the two sides of an SMS authentication screen. The View side is a set of display
 * commands: progress, phone and code input, errors, lock and countdown states, maintenance,
 * completion and navigation. The UserActionsListener side receives the fetched auth status, typed
 * input, submit, resend, retry and back presses, and timer ticks carrying the seconds left.
 */
package jp.co.valvilio.pointpartner.sms_auth;

public interface ISmsAuthContract {

    interface View {
        void showProgress();

        void hideProgress();

        void showCodeInput();

        void showInputError();

        void showCodeSent();

        void clearInput();

        void showCompletedScreen();

        void showInvalidCode();

        void showResendButton();

        void showRemainingSeconds(int seconds);

        void showRetryScreen();

        void showLockedScreen();

        void showLockCountdown(int seconds);

        void showMaintenance();

        void showServerError();

        void dismissDialog();

        void showNetworkError();

        void setSubmitEnabled(boolean enabled);

        void showAttemptsLeft(int attemptsLeft);

        void navigateBack();
    }

    interface UserActionsListener {
        void onAuthStatusReceived(SmsAuthDto smsAuthDto);

        void onPhoneNumberEntered(String input);

        void onCodeEntered(String input);

        void onSubmitRequested();

        void onResendRequested();

        void onRetryRequested();

        void onBackPressed();

        void onTimerTick(int secondsRemaining);
    }
}
