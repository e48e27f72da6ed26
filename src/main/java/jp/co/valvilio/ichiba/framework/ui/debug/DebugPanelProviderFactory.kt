package jp.co.valvilio.ichiba.framework.ui.debug

import androidx.annotation.MainThread

/** Factory interface for getting DebugPanelProviders. */
interface DebugPanelProviderFactory {
    /**
     * Callers must use the main thread, per the MainThread annotation.
     */
    @MainThread
    fun <T : DebugPanelProvider> get(modelClass: Class<T>): T
}
