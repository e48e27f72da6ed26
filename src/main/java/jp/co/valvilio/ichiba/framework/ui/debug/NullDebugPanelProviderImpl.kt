package jp.co.valvilio.ichiba.framework.ui.debug

import javax.inject.Inject

/** Empty [NullDebugPanelProvider] implementation. */
class NullDebugPanelProviderImpl @Inject constructor() : NullDebugPanelProvider
