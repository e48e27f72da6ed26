/*
 * Creates PurchaseHistoryListAdapter instances by combining a Context and listener from the caller
 * with objects taken from injected providers. The constructor only stores the providers.
 * createAdapter calls each provider's get when it runs, so every adapter receives whatever the
 * providers return at that moment.
 */
package jp.co.valvilio.android.purchasehistory;

import android.content.Context;

import com.android.volley.toolbox.ImageLoader;

import javax.inject.Inject;
import javax.inject.Provider;

import jp.co.valvilio.android.account.member.MemberInfoPreferences;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * Factory to construct the adapter as it needs to be injected with images / logins
 */
public final class PurchaseHistoryListAdapterFactory {

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<LoginService> loginServiceProvider;

    private final Provider<MemberInfoPreferences> memberInfoPreferencesProvider;

    @Inject
    public PurchaseHistoryListAdapterFactory(
            final Provider<ImageLoader> imageLoaderProvider,
            final Provider<LoginService> loginServiceProvider,
            final Provider<MemberInfoPreferences> memberInfoPreferencesProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
        this.loginServiceProvider = loginServiceProvider;
        this.memberInfoPreferencesProvider = memberInfoPreferencesProvider;
    }

    /**
     * Calls each provider once per adapter. The caller passes the Context and listener, which the
     * graph does not supply.
     */
    public PurchaseHistoryListAdapter createAdapter(final Context context,
            final PurchaseHistoryListAdapter.PurchaseHistoryListListener listener) {
        return new PurchaseHistoryListAdapter(context,
                listener,
                imageLoaderProvider.get(),
                loginServiceProvider.get(),
                memberInfoPreferencesProvider.get());
    }
}
