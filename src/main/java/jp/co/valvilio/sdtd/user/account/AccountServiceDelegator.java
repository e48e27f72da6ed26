/*
 * Implements AccountService by forwarding every call to one of two implementations, which is
 * chosen again on each call. selectService asks AccountUtils whether the master application named
 * in resources is available. If it is, the master proxy handles the call; otherwise the federated
 * service handles it. Results and exceptions pass through unchanged.
 */
package jp.co.valvilio.sdtd.user.account;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;

import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.co.valvilio.sdtd.user.AuthException;
import jp.co.valvilio.sdtd.user.BlockingOperationOnMainThreadException;
import jp.co.valvilio.sdtd.user.R;
import jp.co.valvilio.sdtd.user.account.master.AccountServiceMasterProxy;

/**
 * Delegates all according to corresponding implementations.
 */
public class AccountServiceDelegator implements AccountService {
    final Context context;
    /**
     * Resource value naming the master application; it is passed unchanged to the availability
     * check on every call.
     */
    final String masterApplication;
    final AccountService masterService;
    final AccountService federatedService;

    /**
     * Both services are built up front, so each exists even if it is never selected.
     */
    public AccountServiceDelegator(Context context) {
        this(context, context.getString(R.string.user__master_application),
                new AccountServiceMasterProxy(context),
                new AccountServiceFederated(context));
    }

    /**
     * Only stores its arguments; the public constructor is its only caller in this class.
     */
    private AccountServiceDelegator(Context context, String masterApplication, AccountService masterService, AccountService federatedService) {
        this.context = context;
        this.masterApplication = masterApplication;
        this.masterService = masterService;
        this.federatedService = federatedService;
    }

    /**
     * Every delegating method is final, so a subclass cannot route a call around selectService.
     */
    @Override
    public final void login(String userId, @Nullable String password) throws AuthException, BlockingOperationOnMainThreadException {
        selectService().login(userId, password);
    }

    @Override
    public final void logout(String userId) throws AuthException, BlockingOperationOnMainThreadException {
        selectService().logout(userId);
    }

    @Override
    public final boolean isLoggedIn(String userId) throws AuthException, BlockingOperationOnMainThreadException {
        return selectService().isLoggedIn(userId);
    }

    @Override
    public final void removeAccount(String userId) throws AuthException, BlockingOperationOnMainThreadException {
        selectService().removeAccount(userId);
    }

    @Override
    public final String getPassword(String userId) throws AuthException, BlockingOperationOnMainThreadException {
        return selectService().getPassword(userId);
    }

    @Override
    public final void setInfo(String userId, Map<String, String> values) throws AuthException, BlockingOperationOnMainThreadException {
        selectService().setInfo(userId, values);
    }

    @Override
    public final AccountInfo getInfo(String userId, Set<String> fields) throws AuthException, BlockingOperationOnMainThreadException {
        return selectService().getInfo(userId, fields);
    }

    @Override
    public final List<AccountInfo> getAccounts(@Nullable Set<String> fields) throws AuthException, BlockingOperationOnMainThreadException {
        return selectService().getAccounts(fields);
    }

    @Override
    public final Intent getSyncSettingsIntent(String userId) {
        return selectService().getSyncSettingsIntent(userId);
    }

    /**
     * Evaluated on every delegated call rather than once at construction, so installing or
     * removing the master application while this object lives changes which service takes the next
     * call.
     */
    private AccountService selectService() {
        if(AccountUtils.isMasterApplicationAvailable(context, masterApplication)) {
            return masterService;
        }
        return federatedService;
    }
}
