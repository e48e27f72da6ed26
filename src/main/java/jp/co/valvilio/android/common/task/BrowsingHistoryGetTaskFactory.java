/*
 * Builds browsing history get tasks, each pairing the caller's callbacks with a login service
 * fetched from the provider at creation time rather than when the factory was built.
 */
package jp.co.valvilio.android.common.task;

import javax.inject.Inject;
import javax.inject.Provider;

import jp.co.valvilio.sdtd.user.LoginService;

/**
 * Factory for creating browsing history get tasks.
 */
public final class BrowsingHistoryGetTaskFactory {

    private final Provider<LoginService> loginServiceProvider;

    @Inject
    public BrowsingHistoryGetTaskFactory(Provider<LoginService> loginServiceProvider) {
        this.loginServiceProvider = loginServiceProvider;
    }

    public BrowsingHistoryGetTask create(
            BrowsingHistoryGetTask.BrowsingHistoryGetCallbacks getBrowsingHistoryCallbacks) {
        return new BrowsingHistoryGetTask(loginServiceProvider.get(), getBrowsingHistoryCallbacks);
    }
}
