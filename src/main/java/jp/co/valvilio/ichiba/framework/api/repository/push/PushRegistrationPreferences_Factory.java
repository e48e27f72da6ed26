package jp.co.valvilio.ichiba.framework.api.repository.push;

import android.content.Context;

import unnamed.Provider3;
import unnamed.Provider4;
import unnamed.ProviderAdapter;

public final class PushRegistrationPreferences_Factory implements Provider3 {
    private final Provider3<Context> contextProvider;

    public PushRegistrationPreferences_Factory(Provider3<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public PushRegistrationPreferences get() {
        // The context is fetched on every call, and a new preferences object is created each time.
        // This factory holds no instance.
        return newInstance(this.contextProvider.get());
    }

    /**
     * The Provider4 input is adapted to Provider3 before it is stored.
     */
    public static PushRegistrationPreferences_Factory create(Provider4<Context> contextProvider) {
        return new PushRegistrationPreferences_Factory(ProviderAdapter.asProvider(contextProvider));
    }

    public static PushRegistrationPreferences_Factory create(Provider3<Context> contextProvider) {
        return new PushRegistrationPreferences_Factory(contextProvider);
    }

    public static PushRegistrationPreferences newInstance(Context context) {
        return new PushRegistrationPreferences(context);
    }
}
