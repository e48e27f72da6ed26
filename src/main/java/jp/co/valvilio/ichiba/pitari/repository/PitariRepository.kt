/*
 * Declares the contract for loading typed content as a Flow, reporting KPI events, and fetching
 * experiments, with a null feature key left for implementations to resolve.
 */
package jp.co.valvilio.ichiba.pitari.repository

import android.os.Parcelable
import com.android.volley.VolleyError
import jp.co.valvilio.sdtd.user.AuthException
import kotlinx.coroutines.flow.Flow
import org.json.JSONException

interface PitariRepository {

    fun <T : Parcelable> getContent(featureKey: String? = null, clazz: Class<T>): Flow<T>

    @Throws(JSONException::class)
    suspend fun sendKpiEvent(eventType: String, data: Map<String, Any?>)

    @Throws(VolleyError::class, AuthException::class)
    suspend fun fetchExperiments(): Boolean
}
