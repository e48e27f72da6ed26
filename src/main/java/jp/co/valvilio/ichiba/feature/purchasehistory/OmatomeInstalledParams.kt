/*
 * Singleton parameter filler that records omatome_app_installed as 1 in the tracking map;
 * OmatomeInstalledTracker attaches it, and OmatomeNotInstalledParams writes 0 for the opposite
 * case.
 */
package jp.co.valvilio.ichiba.feature.purchasehistory

import jp.co.valvilio.ichiba.framework.tracking.HashMapParameter
import jp.co.valvilio.lib.extensions.putIfExists

object OmatomeInstalledParams : Function1<HashMapParameter, Unit> {

    private fun fillInstalledParameters(hashMap: HashMapParameter): Unit = hashMap.run {
        putIfExists("omatome_app_installed", 1)
    }

    override fun invoke(hashMap: HashMapParameter): Unit = fillInstalledParameters(hashMap)
}
