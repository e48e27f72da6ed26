/*
 * Singleton parameter filler that records omatome_app_installed as 0. It is the counterpart of
 * OmatomeInstalledParams and shares its key, so both cases land in one field.
 */
package jp.co.valvilio.ichiba.feature.purchasehistory

import jp.co.valvilio.ichiba.framework.tracking.HashMapParameter
import jp.co.valvilio.lib.extensions.putIfExists

object OmatomeNotInstalledParams : Function1<HashMapParameter, Unit> {

    private fun fillNotInstalledParameters(hashMap: HashMapParameter): Unit = hashMap.run {
        putIfExists("omatome_app_installed", 0)
    }

    override fun invoke(hashMap: HashMapParameter): Unit = fillNotInstalledParameters(hashMap)
}
