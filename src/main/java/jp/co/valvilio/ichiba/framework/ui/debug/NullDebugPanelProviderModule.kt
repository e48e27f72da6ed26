/*
 * Adds NullDebugPanelProviderImpl to the provider map under NullDebugPanelProvider, so the factory
 * returns it when that interface is requested.
 */
package jp.co.valvilio.ichiba.framework.ui.debug

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class NullDebugPanelProviderModule {
    @Binds
    @IntoMap
    @DebugPanelProviderKey(NullDebugPanelProvider::class)
    abstract fun bindNullDebugPanelProvider(provider: NullDebugPanelProviderImpl): DebugPanelProvider
}
