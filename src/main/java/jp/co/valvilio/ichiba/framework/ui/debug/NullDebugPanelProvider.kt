package jp.co.valvilio.ichiba.framework.ui.debug

/** [DebugPanelProvider] interface without a debug panel. */
interface NullDebugPanelProvider : DebugPanelProvider
