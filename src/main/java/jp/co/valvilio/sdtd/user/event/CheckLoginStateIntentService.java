package jp.co.valvilio.sdtd.user.event;

import android.app.IntentService;
import android.content.Intent;

import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.UserLog;
import jp.co.valvilio.sdtd.user.account.AccountService;

/**
 * The intent service checks if the currently logged in user is also logged in to the
 * account service. If it is no longer logged in to the account service, then force a
 * logout of the current application.
 */
public class CheckLoginStateIntentService extends IntentService {

    /**
     * These fields read LoginManager.getInstance() when the service is constructed, so it must be
     * initialised before the service is created.
     */
    final LoginService loginService = LoginManager.getInstance().getLoginService();
    final AccountService accountService = LoginManager.getInstance().getAccountService();

    public CheckLoginStateIntentService() {
        super("CheckLoginStateIntentService");
    }

    @Override
    protected void onHandleIntent(Intent execIntent) {
        if (loginService.isLoggedIn()) {
            final String currentAccountId = loginService.getUserId();
            UserLog.begin();
            // A failed check is logged and swallowed, and the app session is left as it is. The
            // finally block keeps each begin() paired with end().
            try {
                UserLog.logInfo("CheckLoginStateIntentService", "account-change detected -> check if '%s' still logged in", currentAccountId);
                if (!accountService.isLoggedIn(currentAccountId)) {
                    UserLog.logInfo("CheckLoginStateIntentService", "account-service logout detected -> force app logout");
                    loginService.logout();
                }
            } catch (Exception e) {
                UserLog.logException("CheckLoginStateIntentService", "error while checking login state", e);
            } finally {
                UserLog.end();
            }
        }
    }
}
