package jp.co.valvilio.ichiba.pitari.services

import android.os.Parcelable
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.valvilio.pitari.presentation.OnCompleteListener
import com.valvilio.pitari.presentation.Pitari
import io.reactivex.Single
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.sdtd.user.AuthException
import jp.co.valvilio.sdtd.user.LoginService
import org.json.JSONException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PitariServiceNetwork(
    private val ratTracker: RatTracker,
    private val loginService: LoginService,
    private val pitari: Pitari
) : PitariService {

    override fun <T : Parcelable> getContent(
        featureKey: String,
        clazz: Class<T>
    ): Single<T> {
        val content = pitari.e(featureKey)
        // A JSON parse failure is swallowed by runCatching and becomes null.
        return Single.just(content?.runCatching {
            Gson().fromJson(this, clazz)
        }?.getOrNull())
    }

    @Throws(VolleyError::class, AuthException::class)
    fun fetchExperiments(continuation: Continuation<Boolean>) {
        // The id is passed only when loginService.a() is true; otherwise null is sent.
        val rakutenId = when {
            loginService.a() -> loginService.f("jid").b()
            else -> null
        }
        pitari.d(
            rakutenId,
            ratTracker.getCookie()?.value,
            0,
            listener = object : OnCompleteListener {
                // Errors are logged, not thrown; the suspended caller receives isSuccess.
                override fun a(isSuccess: Boolean, error: Throwable?) {
                    if (error != null) {
                        Logger.error("Pitari fetchExperiments failed", error)
                    }
                    // This callback must fire only once, because a second resume throws
                    // IllegalStateException.
                    continuation.resume(isSuccess)
                }
            }
        )
    }

    @Throws(JSONException::class)
    fun sendKpiEvent(eventType: String, data: Map<String, Any?>) {
        // toMap passes a copy, so later changes to the caller's map do not reach pitari.
        pitari.f(eventType, data.toMap())
    }
}
