package jp.co.valvilio.ichiba.framework.sdk.pitari.service

import android.os.Parcelable

import jp.co.valvilio.ichiba.framework.sdk.pitari.experiments.ExperimentsParam
import jp.co.valvilio.ichiba.framework.sdk.pitari.kpievent.KpiEventParam

/**
 * A facade class to the Pitari library.
 */
interface PitariService {
    /**
     * Fetches the new experiments config value to be applied on the following fetches.
     *
     * Fetching is done in IO coroutine context.
     *
     * @return fetch result true means success, false fetch show some error.
     */
    suspend fun fetchExperiments(param: ExperimentsParam): Boolean

    /**
     * Gets the corresponding feature value for the given key.
     *
     * Fetching is done in IO coroutine context.
     *
     * @param featureKey The key to look for the feature.
     * @param clazz The kotlin type for the feature as class token.
     * @param T The kotlin type for the feature.
     */
    suspend fun <T: Parcelable> getContent(featureKey: String?, clazz: Class<T>): T?

    /**
     * Require next fetch to ignore cache.
     *
     * This method adds cache ignore, cache ignore will be cleared once experiment fetched.
     */
    fun invalidateCacheInNextFetch()

    /**
     * Sends KPI data.
     *
     * Sending the data is done in IO coroutine context.
     *
     * @param param Contains the event type and data to be sent.
     */
    suspend fun sendKpiEvent(param: KpiEventParam)
}
