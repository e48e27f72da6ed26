/*
 * Dagger Factory for SearchModule.ItemSearchMockType. It reads a MockService from serviceProvider
 * and resolves the mock type through SearchModule.provideItemSearchMockType.
 */
package jp.co.valvilio.android.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.sdtd.mock.MockService;

public final class SearchModule_ProvidesSearchMockTypeFactory
        implements Factory<SearchModule.ItemSearchMockType> {
    /**
     * Must hold a provider before get() is called.
     */
    public Provider<MockService> serviceProvider;

    @Override
    public SearchModule.ItemSearchMockType get() {
        return proxyProvideSearchMockType(serviceProvider.get());
    }

    public static SearchModule.ItemSearchMockType proxyProvideSearchMockType(MockService mns) {
        // A null mock type throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                SearchModule.provideItemSearchMockType(mns),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
