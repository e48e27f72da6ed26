package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.prefecture.PrefectureServiceLocal;

import unnamed.DependencyProvider;
import unnamed.ExternalProvider;
import unnamed.ProviderAdapters;
import unnamed.ProvisionChecks;

/**
 * Supplies PrefectureServiceLocal through PrefectureApiModule.INSTANCE. It holds no instance
 * between calls, so whether callers share one depends on the module or on whatever caches this
 * provider's result.
 */
public final class PrefectureApiModule_ProvidePrefectureServiceLocalFactory implements DependencyProvider<PrefectureServiceLocal> {
    private final DependencyProvider<Context> contextProvider;

    /**
     * Only stores the provider. No Context is requested until get(), so building this object
     * cannot fail for lack of one.
     */
    public PrefectureApiModule_ProvidePrefectureServiceLocalFactory(DependencyProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public PrefectureServiceLocal get() {
        return providePrefectureServiceLocal(this.contextProvider.get());
    }

    public static PrefectureApiModule_ProvidePrefectureServiceLocalFactory create(DependencyProvider<Context> contextProvider) {
        return new PrefectureApiModule_ProvidePrefectureServiceLocalFactory(contextProvider);
    }

    public static PrefectureApiModule_ProvidePrefectureServiceLocalFactory create(ExternalProvider<Context> contextProvider) {
        return new PrefectureApiModule_ProvidePrefectureServiceLocalFactory(ProviderAdapters.toDependencyProvider(contextProvider));
    }

    public static PrefectureServiceLocal providePrefectureServiceLocal(Context context) {
        return ProvisionChecks.checkProvided(PrefectureApiModule.INSTANCE.providePrefectureServiceLocal(context));
    }
}
