/*
 * Builds PushRegistrationPreferences from a Context supplied by a Dagger provider. Every get call
 * resolves the provider again and returns a new preferences object.
 */
package jp.co.valvilio.ichiba.framework.api.repository.push;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PushRegistrationPreferences_Factory implements Factory {
    private final Provider<Context> contextProvider;

    public PushRegistrationPreferences_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public PushRegistrationPreferences get() {
        // The Context is fetched here rather than in the constructor, so creating the factory does
        // not itself resolve a Context.
        return newInstance(this.contextProvider.get());
    }

    public static PushRegistrationPreferences_Factory create(Provider<Context> contextProvider) {
        return new PushRegistrationPreferences_Factory(contextProvider);
    }

    public static PushRegistrationPreferences newInstance(Context context) {
        return new PushRegistrationPreferences(context);
    }
}
