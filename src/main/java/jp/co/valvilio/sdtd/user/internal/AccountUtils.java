package jp.co.valvilio.sdtd.user.internal;

import android.content.Context;

import jp.co.valvilio.sdtd.user.account.AccountService;

/**
 * Builds the default account service of the user module.
 */
public final class AccountUtils {

    private AccountUtils() {
    }

    /**
     * The app's own encrypted account store.
     */
    public static AccountService createDefaultAccountService(final Context context) {
        return new AccountServiceFederated(context);
    }
}
