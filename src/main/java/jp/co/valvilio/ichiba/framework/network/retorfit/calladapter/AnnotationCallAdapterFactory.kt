/*
 * Picks a call adapter for each Retrofit method by asking the last registered adapter factory. It
 * wraps that adapter in AuthTokenCallAdapter when the method carries an AuthToken annotation, and
 * hands over the shared map that the wrapper fills with each request's token type.
 */
package jp.co.valvilio.ichiba.framework.network.retorfit.calladapter

import java.lang.reflect.Type

import jp.co.valvilio.ichiba.framework.network.retorfit.AuthToken
import jp.co.valvilio.ichiba.framework.network.retorfit.AuthTokenType
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import retrofit2.CallAdapter
import retrofit2.Retrofit

@IgnoreTestReportGenerated
class AnnotationCallAdapterFactory : CallAdapter.Factory {

    private val map: MutableMap<Int, AuthTokenType>

    private constructor(map: MutableMap<Int, AuthTokenType>) : super() {
        this.map = map
    }

    companion object {
        fun create(map: MutableMap<Int, AuthTokenType>): AnnotationCallAdapterFactory {
            return AnnotationCallAdapterFactory(map)
        }
    }

    /**
     * Returns the first annotation whose class is AuthToken, or null if there is none.
     */
    private fun getAnnotation(annotations: Array<Annotation>): AuthToken? {
        annotations.forEach {
            if (it.annotationClass == AuthToken::class) {
                return it as AuthToken
            }
        }
        return null
    }

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        val innerCallAdapter = retrofit.callAdapterFactories().lastOrNull()
            ?.get(returnType, annotations, retrofit)

        val annotation = getAnnotation(annotations)
        // Without an inner adapter nothing is wrapped and null is returned, which lets Retrofit
        // try other factories.
        return if (innerCallAdapter != null && annotation != null) {
            AuthTokenCallAdapter(innerCallAdapter, map, annotation.value)
        } else {
            innerCallAdapter
        }
    }
}
