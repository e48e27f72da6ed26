/*
 * Dagger binding that builds CookieHelperImpl. attach resolves bindings for Context, CookieManager
 * and CookieStoreService through the Linker, and getDependencies reports them. get then constructs
 * the object with the Context and fills the two field dependencies through injectMembers. attach
 * must run before get or injectMembers, since the binding fields stay null until then.
 */
package jp.co.valvilio.android.webview;

import android.content.Context;
import android.webkit.CookieManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.common.cookie.CookieStoreService;

/**
 * Dagger binding key adapter for {@link CookieHelperImpl}.
 */
public final class CookieHelperImpl$$InjectAdapter extends Binding<CookieHelperImpl>
        implements Provider<CookieHelperImpl>, MembersInjector<CookieHelperImpl> {
    private Binding<Context> contextBinding;
    private Binding<CookieManager> cookieManagerBinding;
    private Binding<CookieStoreService> cookieStoreServiceBinding;

    public CookieHelperImpl$$InjectAdapter() {
        // The first key is for providing the object, the second for members injection, and true
        // marks the binding as a singleton.
        super("jp.co.valvilio.android.webview.CookieHelperImpl",
                "members/jp.co.valvilio.android.webview.CookieHelperImpl",
                true, CookieHelperImpl.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        contextBinding = (Binding<Context>) linker.requestBinding(
                "android.content.Context", CookieHelperImpl.class,
                getClass().getClassLoader());
        cookieManagerBinding = (Binding<CookieManager>) linker.requestBinding(
                "android.webkit.CookieManager", CookieHelperImpl.class,
                getClass().getClassLoader());
        cookieStoreServiceBinding = (Binding<CookieStoreService>) linker.requestBinding(
                "jp.co.valvilio.android.common.cookie.CookieStoreService",
                CookieHelperImpl.class,
                getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
                                Set<Binding<?>> injectMembersBindings) {
        // Context goes to the constructor while the other two fill fields, so they are reported in
        // separate sets.
        getBindings.add(contextBinding);
        injectMembersBindings.add(cookieManagerBinding);
        injectMembersBindings.add(cookieStoreServiceBinding);
    }

    @Override
    public CookieHelperImpl get() {
        CookieHelperImpl result =
                new CookieHelperImpl(contextBinding.get());
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(CookieHelperImpl object) {
        // Assigns package-private fields directly, so this adapter must stay in the same package
        // as CookieHelperImpl.
        object.cookieManager = cookieManagerBinding.get();
        object.cookieStoreService = cookieStoreServiceBinding.get();
    }
}
