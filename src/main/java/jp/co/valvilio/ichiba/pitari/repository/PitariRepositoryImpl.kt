/*
 * Routes content, KPI events and experiment fetches to either the network service or the local
 * service, depending on the environment stored in preferences. Content goes through a
 * RepositoryHelper that has both services registered under their DataSource keys. KPI events and
 * experiment fetches call the chosen service directly. The environment is read again on every
 * call, so changing it in preferences affects the next request without rebuilding the repository.
 */
package jp.co.valvilio.ichiba.pitari.repository

import android.os.Parcelable
import com.android.volley.VolleyError
import jp.co.valvilio.ichiba.common.repository.CacheStrategy
import jp.co.valvilio.ichiba.common.repository.DataSource
import jp.co.valvilio.ichiba.common.repository.coroutine.RepositoryHelper
import jp.co.valvilio.ichiba.pitari.PitariEnvironment
import jp.co.valvilio.ichiba.pitari.PitariPreferences
import jp.co.valvilio.ichiba.pitari.services.PitariService
import jp.co.valvilio.ichiba.pitari.services.PitariServiceLocal
import jp.co.valvilio.ichiba.pitari.services.PitariServiceNetwork
import jp.co.valvilio.sdtd.user.AuthException
import kotlinx.coroutines.flow.Flow
import org.json.JSONException
import kotlin.coroutines.suspendCoroutine

class PitariRepositoryImpl(
    private val networkService: PitariServiceNetwork,
    private val localService: PitariServiceLocal,
    private val pitariPreferences: PitariPreferences
) : PitariRepository {

    private val repositoryHelper = RepositoryHelper<PitariService>()

    /**
     * The init block runs during construction, so both services are registered before any
     * getContent call can reach the helper.
     */
    init {
        repositoryHelper.registerService(DataSource.Network, networkService)
        repositoryHelper.registerService(DataSource.Local, localService)
    }

    override fun <T : Parcelable> getContent(
        featureKey: String?,
        clazz: Class<T>
    ): Flow<T> {
        return repositoryHelper.fetch(
            // The local config environment reads content from preferences instead of the network
            cacheStrategy = when {
                pitariPreferences.getEnvironment() == PitariEnvironment.LocalConfig -> CacheStrategy.Local
                else -> CacheStrategy.NetworkOnly
            },
            remoteFetch = { service ->
                service.getContent(featureKey ?: pitariPreferences.getDefaultScreen(), clazz).blockingGet()
            },
            localStore = { _, _ -> }
        )
    }

    @Throws(JSONException::class)
    override suspend fun sendKpiEvent(eventType: String, data: Map<String, Any?>) {
        if (pitariPreferences.getEnvironment() == PitariEnvironment.LocalConfig){
            localService.sendKpiEvent(eventType, data)
        } else {
            networkService.sendKpiEvent(eventType, data)
        }
    }

    /**
     * suspendCoroutine suspends until the chosen service resumes the continuation. The local
     * service resumes with true at once, and the network service resumes when its completion
     * callback fires.
     */
    @Throws(VolleyError::class, AuthException::class)
    override suspend fun fetchExperiments(): Boolean = suspendCoroutine { continuation ->
        if (pitariPreferences.getEnvironment() == PitariEnvironment.LocalConfig){
            localService.fetchExperiments(continuation)
        } else {
            networkService.fetchExperiments(continuation)
        }
    }
}
