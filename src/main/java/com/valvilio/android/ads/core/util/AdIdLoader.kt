/*
 * Function object that looks up the advertising ID and stores it in the shared Env.data.adid;
 * invoke returns nothing.
 */
package com.valvilio.android.ads.core.util

import android.content.Context
import com.valvilio.android.ads.core.ads.AdvertisingIdClient

class AdIdLoader(val context: Context) : () -> Any? {
    override operator fun invoke() {
        Env.data.adid = AdvertisingIdClient().getAdId(context)
    }
}
