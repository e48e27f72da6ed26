/*
 * Supplies a PrefectureServiceLocal built from an Android Context by delegating to the singleton
 * PrefectureApiModule.INSTANCE, and refuses a null result through Dagger's provides-method null
 * check. As a Dagger Factory, get() pulls a Context from its provider on every call and keeps no
 * cached service.
 */
package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.prefecture.PrefectureServiceLocal;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PrefectureApiModule_ProvidePrefectureServiceLocalFactory implements Factory<PrefectureServiceLocal> {
    /**
     * Read inside get() and never in the constructor, so a Context is resolved only when a service
     * is actually requested.
     */
    private final Provider<Context> contextProvider;

    public PrefectureApiModule_ProvidePrefectureServiceLocalFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public PrefectureServiceLocal get() {
        return providePrefectureServiceLocal(this.contextProvider.get());
    }

    public static PrefectureApiModule_ProvidePrefectureServiceLocalFactory create(Provider<Context> contextProvider) {
        return new PrefectureApiModule_ProvidePrefectureServiceLocalFactory(contextProvider);
    }

    public static PrefectureServiceLocal providePrefectureServiceLocal(Context context) {
        // Throws NullPointerException if the module returns null, so callers never receive a null
        // service.
        return Preconditions.checkNotNullFromProvides(PrefectureApiModule.INSTANCE.providePrefectureServiceLocal(context));
    }
}
