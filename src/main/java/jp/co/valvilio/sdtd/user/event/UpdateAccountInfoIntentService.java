/*
 * Runs on the IntentService worker thread to copy the logged-in user's first and last name from
 * the member information service into that user's local account info. Each intent does nothing
 * unless a user is logged in. Otherwise it fetches the names, puts them under the AccountConfig
 * name keys and writes them to the account for the current user id, with the work wrapped in
 * UserLog.begin and UserLog.end.
 */
package jp.co.valvilio.sdtd.user.event;

import android.app.IntentService;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.sdtd.user.LoginManager;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.UserLog;
import jp.co.valvilio.sdtd.user.account.AccountConfig;
import jp.co.valvilio.sdtd.user.account.AccountService;
import jp.co.valvilio.sdtd.user.member.MemberInformationService;
import jp.co.valvilio.sdtd.user.member.NameInfo;

/**
 * The intent service call to the member information service to update the local account
 * with first and last names.
 */
public class UpdateAccountInfoIntentService extends IntentService {

    /**
     * LoginManager.getInstance() must be set before this service is constructed, because the
     * fields read it then.
     */
    final LoginService loginService = LoginManager.getInstance().getLoginService();
    final AccountService accountService = LoginManager.getInstance().getAccountService();
    final MemberInformationService memberInformationService = LoginManager.getInstance().getMemberInformationService();

    public UpdateAccountInfoIntentService() {
        super("UpdateAccountInfoIntentService");
    }

    @Override
    protected void onHandleIntent(Intent execIntent) {
        if (loginService.isLoggedIn()) {
            UserLog.begin();
            try {
                UserLog.logInfo("UpdateAccountInfoIntentService", "load user profile info and store to account");
                // Blocking fetch, which suits this place because onHandleIntent runs off the main
                // thread.
                final NameInfo nameInfo = memberInformationService.fetchNameInfo();
                final Map<String, String> updateInfo = new HashMap<>();
                updateInfo.put(AccountConfig.KEY_FIRST_NAME, nameInfo.getFirstName());
                updateInfo.put(AccountConfig.KEY_LAST_NAME, nameInfo.getLastName());
                accountService.setInfo(loginService.getUserId(), updateInfo);
            } catch (Exception e) {
                // A failure in the fetch or the store is logged and dropped, so the account keeps
                // whatever names it had before.
                UserLog.logException("UpdateAccountInfoIntentService", "failed to update username", e);
            }
            UserLog.end();
        }
    }
}
