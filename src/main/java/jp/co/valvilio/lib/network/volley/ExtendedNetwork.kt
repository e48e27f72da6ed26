package jp.co.valvilio.lib.network.volley

import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.BasicNetwork

/**
 * Volley network over the lib's HTTP stack (such as [ExtendedHurlStack]), with the default pool.
 */
class ExtendedNetwork(httpStack: BaseHttpStack) : BasicNetwork(httpStack)
