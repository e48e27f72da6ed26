/*
 * Binds DaggerDebugPanelProviderFactory as the object injected wherever DebugPanelProviderFactory
 * is requested.
 */
package jp.co.valvilio.ichiba.framework.ui.debug

import dagger.Binds
import dagger.Module

@Module
interface DebugPanelProviderFactoryModule {
    @Binds
    fun bindDebugPanelProviderFactory(factory: DaggerDebugPanelProviderFactory): DebugPanelProviderFactory
}
