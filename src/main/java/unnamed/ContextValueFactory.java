/*
 * Supplier2 that, on every get, takes a Context from the provider and returns AppInfo.fromContext
 * for it, passed through ProvidesChecks.checkNotNull.
 */
package unnamed;

import android.content.Context;

public final class ContextValueFactory implements Supplier2<String> {
    public final Provider4<Context> contextProvider;

    public ContextValueFactory(Provider4<Context> provider4) {
        this.contextProvider = provider4;
    }

    public static ContextValueFactory create(Provider4<Context> provider4) {
        return new ContextValueFactory(provider4);
    }

    public static String provideAppId(Context context) {
        return ProvidesChecks.checkNotNull(AppInfo.fromContext(context));
    }

    @Override
    public String get() {
        return provideAppId(this.contextProvider.get());
    }
}
