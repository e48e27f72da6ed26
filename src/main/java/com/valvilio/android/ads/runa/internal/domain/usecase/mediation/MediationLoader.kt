/*
 * Walks the mediator's extras bundle, whose keys are adapter class names. For each key it creates
 * the adapter by reflection and reads that adapter's own parameter bundle. For banners, the
 * instance is then cast to the banner adapter type.
 */
package com.valvilio.android.ads.runa.internal.domain.usecase.mediation

import com.valvilio.android.ads.runa.internal.domain.model.AdType

internal class MediationLoader(mediator: Mediator, val mAdType: AdType) {

    private val extras = mediator.extras

    fun dispatchExtras() {
        if (extras != null && !extras.isEmpty) {
            sequenceOf(*extras.keySet().toTypedArray()).forEach { adapter: String ->
                // ロード済みのアダプターを取得する
                val loadedAdapter = loadAdapter(adapter)
                // アダプターが持つ独自パラメータを取得する
                val params = extras.getBundle(adapter)
                when (mAdType) {
                    AdType.BANNER -> {
                        val mopubAdapter: RpsMediationBannerAdapter? = loadedAdapter as? RpsMediationBannerAdapter
                    }
                    else -> {
                        // ダミー
                    }
                }
            }
        }
    }

    /**
     * ロードアダプタ
     */
    fun loadAdapter(className: String): MediationAdBase? {
        try {
            // Needs a fully qualified class name with a public no-argument constructor; any
            // exception, or a class that is not a MediationAdBase, gives null.
            return Class.forName(className).newInstance() as? MediationAdBase
        } catch (e: Exception) {
            // no-op. if you want to check modifier(abstract)
        }
        return null
    }
}
