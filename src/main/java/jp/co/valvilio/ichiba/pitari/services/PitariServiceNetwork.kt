/*
 * Serves content, experiments and KPI events through the ExperimentRepositoryBase instance.
 * Feature values are parsed with Gson into the requested type. Experiments are fetched with the
 * logged-in id and the tracker cookie, and the result is reported back through a continuation. KPI
 * events are forwarded to trackKpi.
 */
package jp.co.valvilio.ichiba.pitari.services

import android.os.Parcelable
import com.android.volley.VolleyError
import com.google.gson.Gson
import io.reactivex.Single
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.sdtd.user.AuthException
import jp.co.valvilio.sdtd.user.LoginService
import org.json.JSONException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import unnamed.CompletionCallback
import unnamed.ExperimentRepositoryBase

class PitariServiceNetwork(
    private val ratTracker: RatTracker,
    private val loginService: LoginService,
    private val pitari: ExperimentRepositoryBase
) : PitariService {

    override fun <T : Parcelable> getContent(
        featureKey: String,
        clazz: Class<T>
    ): Single<T> {
        val content = pitari.getFeatureValue(featureKey)
        // runCatching stops a malformed feature value from throwing out of fromJson.
        return Single.just(content?.runCatching {
            Gson().fromJson(this, clazz)
        }?.getOrNull())
    }

    @Throws(VolleyError::class, AuthException::class)
    fun fetchExperiments(continuation: Continuation<Boolean>) {
        // The id is passed only when loginService.isLoggedIn() is true; otherwise null is sent.
        val rakutenId = when {
            loginService.isLoggedIn() -> loginService.fetchResponse("jid").token
            else -> null
        }
        pitari.fetchExperiments(
            rakutenId,
            ratTracker.cookie?.value,
            0,
            activateOnFetchComplete = true,
            onCompleteListener = object : CompletionCallback {
                override fun onComplete(isSuccess: Boolean, error: Throwable?) {
                    if (error != null) {
                        Logger.error("Pitari fetchExperiments failed", error)
                    }
                    // This resumes even after an error has been logged, so the suspended caller
                    // receives isSuccess instead of an exception. The callback must fire only
                    // once, because a second resume throws IllegalStateException.
                    continuation.resume(isSuccess)
                }
            }
        )
    }

    @Throws(JSONException::class)
    fun sendKpiEvent(eventType: String, data: Map<String, Any?>) {
        // toMap copies the map. The cast is unchecked because of erasure, so entries with null
        // values reach trackKpi unchanged.
        @Suppress("UNCHECKED_CAST")
        pitari.trackKpi(eventType, data.toMap() as Map<String, Any>)
    }
}
