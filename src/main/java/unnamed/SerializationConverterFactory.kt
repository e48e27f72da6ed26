/*
 * A Retrofit converter factory that wraps one serialization format and media type. For each
 * requested type it asks the format for a serializer and pairs it with the format. Request bodies
 * are encoded with contentType, and responses are decoded.
 */
package unnamed

import java.lang.reflect.Type

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

class SerializationConverterFactory(
    private val contentType: MediaType,
    private val serializer: SerializationFormat
) : Converter.Factory() {

    /**
     * This never returns null, so Retrofit hands every request body type to this factory.
     */
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> = KotlinRequestBodyConverter(
        contentType,
        serializer.serializerFor(type),
        serializer
    )

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> = KotlinxResponseConverter(serializer.serializerFor(type), serializer)
}
