/*
 * Runs on the IntentService worker thread each time it is started and fetches the logged-in user's
 * first and last name from the member information service. It then writes both names into the
 * account stored under the current user id. Nothing is done when no one is logged in, and any
 * failure is logged instead of being thrown.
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

public class UpdateAccountUsernameIntentService extends IntentService {
    public UpdateAccountUsernameIntentService() {
        super(UpdateAccountUsernameIntentService.class.getSimpleName());
    }

    /**
     * These three services come from the LoginManager singleton when the service object is built,
     * so that manager must be set up before the service is started.
     */
    final LoginService loginService = LoginManager.getInstance().getLoginService();
    final AccountService accountService = LoginManager.getInstance().getAccountService();
    final MemberInformationService memberInformationService = LoginManager.getInstance().getMemberInformationService();

    @Override
    protected void onHandleIntent(Intent intent) {
        if (!loginService.isLoggedIn()) {
            return;
        }

        UserLog.begin();
        final String TAG = "UpdateAccountUsernameIntentService";
        try {
            UserLog.logInfo(TAG, "load user profile info and store to account");
            final NameInfo nameInfo = memberInformationService.fetchNameInfo();
            final Map<String, String> userInfoMap = new HashMap<>();
            userInfoMap.put(AccountConfig.KEY_FIRST_NAME, nameInfo.firstName);
            userInfoMap.put(AccountConfig.KEY_LAST_NAME, nameInfo.lastName);
            // Both names go into one map, so a single setInfo call updates the account for the
            // current user id.
            accountService.setInfo(loginService.getUserId(), userInfoMap);
        } catch (Exception e) {
            UserLog.logException(TAG, "failed to update username", e);
        }
        UserLog.end();
    }
}
