/*
 * Declares the suspending contract for fetching experiments, reading typed feature content,
 * skipping cache on the next fetch and sending KPI events.
 */
package jp.co.valvilio.ichiba.framework.sdk.pitari.repository

import android.os.Parcelable

import jp.co.valvilio.ichiba.framework.sdk.pitari.experiments.ExperimentsParam
import jp.co.valvilio.ichiba.framework.sdk.pitari.kpievent.KpiEventParam

interface PitariRepository {
    suspend fun fetchExperiments(param: ExperimentsParam): Boolean
    /**
     * clazz gives the runtime type the content is read as; featureKey may be omitted.
     */
    suspend fun <T: Parcelable> getContent(featureKey: String? = null, clazz: Class<T>): T?
    suspend fun invalidateCacheInNextFetch()
    suspend fun sendKpiEvent(param: KpiEventParam)
}
