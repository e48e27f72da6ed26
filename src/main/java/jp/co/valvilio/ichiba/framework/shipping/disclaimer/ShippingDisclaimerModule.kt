/*
 * Builds a ShippingDisclaimerPreferences for a given Context, creating a new instance on every
 * call.
 */
package jp.co.valvilio.ichiba.framework.shipping.disclaimer

import android.content.Context

object ShippingDisclaimerModule {
    fun provideShippingDisclaimerPreferences(context: Context): ShippingDisclaimerPreferences {
        return ShippingDisclaimerPreferences(context)
    }
}
