/*
 * Builds an OAuth authorization request for a FragmentActivity, using "code" as the response type
 * and a callback URI derived from the app package name. buildAuthorizationRequest reads the
 * session request and mediation options into a map of extra string parameters. It calls
 * addCredentialParams when the request carries a legacy credential, then passes the map and the
 * remaining option values to the chained request builder. Each optional parameter is added only
 * when its source is non-null. sendSdkCompletion stands apart and only fires a pending intent with
 * result data.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity

import java.util.Locale

import r10.one.auth.LegacyCredential
import r10.one.auth.MediationOptions
import r10.one.auth.SessionRequest
import r10.one.auth.e
import r10.one.auth.g
import r10.one.auth.internal.Ed25519KeyPair
import r10.one.auth.internal.openid.authorization.b
import r10.one.auth.internal.openid.authorization.d

class CredentialAuthRequestBuilder {
    suspend fun buildAuthorizationRequest(
        clientId: String,
        serviceConfiguration: g,
        request: SessionRequest,
        activity: FragmentActivity,
        options: MediationOptions,
        legacyCredentialEncryptionService: e,
        ed25519KeyPair: Ed25519KeyPair,
    ): b {
        val authorizationEndpointUri = serviceConfiguration.b().toUri()
        val tokenEndpointUri = serviceConfiguration.a().toUri()
        val configuration = d(authorizationEndpointUri, tokenEndpointUri)

        // Every entry, including the credential entries added by addCredentialParams, is put here
        // before the map reaches the builder in the chain below.
        val additionalParams = mutableMapOf<String, String>()
        additionalParams["max_age"] = activity.oneYearSeconds().toString()

        request.g()?.let {
            additionalParams["id_token_hint"] = it.d()
        }

        request.f()?.let {
            additionalParams["r10_federated_id_token"] = it.d()
        }

        request.j()?.let {
            additionalParams["r10_required_claims"] = it.joinToString(" ")
        }

        options.e()?.let {
            additionalParams["r10_preferred_authentication"] = it
        }

        request.h()?.let {
            addCredentialParams(
                it,
                additionalParams,
                legacyCredentialEncryptionService,
                ed25519KeyPair,
            )
        }

        // Without locales in the options, this falls back to the device default tag, for example a
        // set holding only "ja-JP"; two tags "ja-JP" and "en-US" become "ja-JP en-US".
        val locales = options.d() ?: setOf(Locale.getDefault().toLanguageTag())
        val acrValues = locales.joinToString(" ")

        val builder = b.a(
            configuration,
            clientId,
            "code",
            "${activity.packageName}://localhost/oauth-callback".toUri(),
        ).p(
            request.l(),
        ).b(additionalParams).h(
            options.b(),
        ).i(options.c()).j(acrValues)

        // An empty list skips this call entirely, so the builder never receives an empty joined
        // string.
        if (options.f().isNotEmpty()) {
            builder.l(options.f().joinToString(" "))
        }

        request.i()?.let {
            builder.k(it)
        }

        return builder.a()
    }

    /**
     * When legacyCredentialEncryptionService.e returns null, nothing is added and the request goes
     * out without credential parameters.
     */
    suspend fun addCredentialParams(
        legacyCredential: LegacyCredential,
        additionalParameters: MutableMap<String, String>,
        legacyCredentialEncryptionService: e,
        ed25519KeyPair: Ed25519KeyPair,
    ) {
        val encryptionResponse = legacyCredentialEncryptionService.e(
            legacyCredential,
            ed25519KeyPair,
        )

        if (encryptionResponse != null) {
            val encryptedCredential = encryptionResponse.a()
            // r10_credential and r10_cepk are always written together, never one without the
            // other.
            additionalParameters["r10_credential"] = encryptedCredential
            additionalParameters["r10_cepk"] = ed25519KeyPair.c()
        }
    }

    @Throws(PendingIntent.CanceledException::class)
    fun sendSdkCompletion(
        sdkCompletionPendingIntent: PendingIntent,
        activity: Context,
        responseData: Intent,
    ) {
        // Request code 0 is passed with the response data, and a cancelled pending intent throws
        // CanceledException to the caller.
        sdkCompletionPendingIntent.send(
            activity,
            0,
            responseData,
        )
    }
}
