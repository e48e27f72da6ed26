/*
 * Contract for each endpoint mock: a path id, a name, scenario-keyed response builders and a JSON
 * media type.
 */
package jp.co.valvilio.api.mocks

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response

interface ApiMock {
    val responses: Map<String, Response.Builder>

    val id: String

    val name: String

    val mediaType: MediaType? get() = "application/json".toMediaTypeOrNull()
}
