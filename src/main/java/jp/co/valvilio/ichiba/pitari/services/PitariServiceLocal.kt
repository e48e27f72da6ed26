/*
 * Serves the local config environment. Content is parsed from an override JSON string in
 * preferences, experiment fetches report success at once, and KPI events are only logged.
 */
package jp.co.valvilio.ichiba.pitari.services

import android.os.Parcelable
import com.google.gson.Gson
import io.reactivex.Single
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.pitari.PitariPreferences
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PitariServiceLocal(
    private val pitariPrefs: PitariPreferences
) : PitariService {

    override fun <T : Parcelable> getContent(
        featureKey: String,
        clazz: Class<T>
    ): Single<T> {
        // featureKey is not used, so the same override string answers every key.
        val content = pitariPrefs.getOverride()
        return Single.just(content?.runCatching {
            Gson().fromJson(this, clazz)
        }?.getOrNull())
    }

    fun fetchExperiments(continuation: Continuation<Boolean>) {
        // Resumes synchronously, so the suspended caller continues with true without waiting.
        continuation.resume(true)
    }

    fun sendKpiEvent(eventType: String, data: Map<String, Any?>) {
        Logger.debug("sendKpiEvent => eventType: $eventType, data: $data")
    }
}
