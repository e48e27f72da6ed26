package jp.co.valvilio.ichiba.framework.ui.debug

/** Base interface for all debug panel providers. */
interface DebugPanelProvider
