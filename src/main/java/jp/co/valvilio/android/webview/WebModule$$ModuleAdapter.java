/*
 * Dagger module adapter that registers WebModule's two provider methods under their type-name
 * keys. The CookieHelper binding resolves the CookieHelperImpl binding and passes it to
 * provideCookieHelper, while the CookieManager binding calls providesCookieManager with no
 * dependencies. The adapter is built as incomplete and library, so it may depend on bindings from
 * other modules, such as Context. Its one injection entry point is the members of
 * CookieLoginBroadcastReceiver.
 */
package jp.co.valvilio.android.webview;

import android.webkit.CookieManager;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link ModuleAdapter} for
 * {@link jp.co.valvilio.android.webview.WebModule}.
 */
public final class WebModule$$ModuleAdapter extends ModuleAdapter<WebModule> {
    private static final String[] INJECTS = {
            "members/jp.co.valvilio.android.webview.CookieLoginBroadcastReceiver",
    };
    private static final Class<?>[] STATIC_INJECTIONS = {
    };
    private static final Class<?>[] INCLUDES = {
    };

    public WebModule$$ModuleAdapter() {
        super(WebModule.class, INJECTS, STATIC_INJECTIONS,
                false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
    }

    @Override
    public WebModule newModule() {
        return new WebModule();
    }

    @Override
    public void getBindings(Map<String, Binding<?>> bindings, WebModule module) {
        bindings.put("jp.co.valvilio.android.webview.CookieHelper", new ProvideCookieHelperProvidesAdapter(
                module));
        bindings.put("android.webkit.CookieManager", new ProvidesCookieManagerProvidesAdapter(
                module));
    }

    /**
     * A {@code  @}{@link dagger.Provides Provides} method for
     * {@link jp.co.valvilio.android.webview.CookieHelper}.
     */
    public static final class ProvideCookieHelperProvidesAdapter
            extends Binding<CookieHelper>
            implements Provider<CookieHelper> {
        private final WebModule module;
        private Binding<CookieHelperImpl> cookieHelperImplBinding;

        public ProvideCookieHelperProvidesAdapter(WebModule module) {
            // Null members key means no members injection through this binding. True makes it a
            // singleton, and the last string names the provider method that requires it.
            super("jp.co.valvilio.android.webview.CookieHelper", null, true,
                    "jp.co.valvilio.android.webview.WebModule.provideCookieHelper()");
            this.module = module;
            // As a library binding it is not reported when nothing uses it.
            setLibrary(true);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void attach(Linker linker) {
            // Resolves CookieHelperImpl through its own inject adapter, and get cannot run before
            // this.
            cookieHelperImplBinding = (Binding<CookieHelperImpl>) linker.requestBinding(
                    "jp.co.valvilio.android.webview.CookieHelperImpl",
                    WebModule.class, ProvideCookieHelperProvidesAdapter.class.getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings,
                                    Set<Binding<?>> injectMembersBindings) {
            getBindings.add(cookieHelperImplBinding);
        }

        @Override
        public CookieHelper get() {
            // provideCookieHelper returns its argument, so CookieHelper and CookieHelperImpl
            // resolve to the same object.
            return module.provideCookieHelper(cookieHelperImplBinding.get());
        }
    }

    /**
     * A {@code  @}{@link dagger.Provides Provides} method for
     * {@link android.webkit.CookieManager}.
     */
    public static final class ProvidesCookieManagerProvidesAdapter
            extends Binding<CookieManager>
            implements Provider<CookieManager> {
        private final WebModule module;

        public ProvidesCookieManagerProvidesAdapter(WebModule module) {
            super("android.webkit.CookieManager", null, true,
                    "jp.co.valvilio.android.webview.WebModule.providesCookieManager()");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public CookieManager get() {
            // With no dependencies there is no attach step. The module method returns the
            // process-wide CookieManager with cookie acceptance turned on.
            return module.providesCookieManager();
        }
    }
}
