/*
 * Wraps Retrofit call adapters for service methods annotated with AuthToken. The wrapped adapters
 * record each call's token type in a map that this factory passes, unchanged, to every adapter it
 * creates. For each method, get asks the last factory in Retrofit's list for an adapter and wraps
 * it only when both that adapter and the annotation exist.
 */
package jp.co.valvilio.ichiba.framework.network.retrofit.calladapter

import java.lang.reflect.Type

import jp.co.valvilio.ichiba.framework.network.retrofit.AuthToken
import jp.co.valvilio.ichiba.framework.network.retrofit.AuthTokenType
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import retrofit2.CallAdapter
import retrofit2.Retrofit

@IgnoreTestReportGenerated(reason = "There is nothing to test")
class AnnotationCallAdapterFactory private constructor(
    private val map: MutableMap<Int, AuthTokenType>
) : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        val defaultCallAdapter =
            retrofit.callAdapterFactories().lastOrNull()?.get(returnType, annotations, retrofit)

        val authToken = getAnnotation(annotations)
        return when {
            // When either is missing, the adapter is returned as is, and that may be null, which
            // lets Retrofit try its other factories.
            defaultCallAdapter == null || authToken == null -> defaultCallAdapter
            else -> AuthTokenCallAdapter(defaultCallAdapter, map, authToken.value.first())
        }
    }

    private fun getAnnotation(annotations: Array<Annotation>) =
        annotations.find {
            it.annotationClass == AuthToken::class
        }.let {
            it as? AuthToken
        }

    companion object {
        fun create(map: MutableMap<Int, AuthTokenType>) =
            AnnotationCallAdapterFactory(map)
    }
}
