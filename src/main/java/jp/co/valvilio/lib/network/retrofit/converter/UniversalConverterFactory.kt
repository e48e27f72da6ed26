/*
 * Chooses a converter for each Retrofit call. Request bodies always go through the Gson converter.
 * For responses, the service method's annotations are scanned and the first Xml or Gson marker
 * found picks the XML or Gson converter. With neither marker, the factory declines, so Retrofit
 * asks the next registered factory.
 */
package jp.co.valvilio.lib.network.retrofit.converter

import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.simpleframework.xml.convert.AnnotationStrategy
import org.simpleframework.xml.core.Persister
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import com.google.gson.GsonBuilder

import java.lang.reflect.Type

import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.lib.network.retrofit.converter.annotation.Gson
import jp.co.valvilio.lib.network.retrofit.converter.annotation.Xml

import unnamed.SerializerConverterFactory

class UniversalConverterFactory : Converter.Factory() {

    private val gsonConverter = GsonConverterFactory.create(GsonBuilder().create())
    /**
     * AnnotationStrategy lets Simple XML honour Convert annotations on the mapped classes.
     */
    private val xmlConverter = SerializerConverterFactory.create(Persister(AnnotationStrategy()))

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        //Only gson support request body.
        return gsonConverter.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // The first matching annotation wins, so a method marked with both uses whichever comes
        // first in the array.
        annotations.forEach {
            when (it.annotationClass){
                Xml::class -> {
                    Logger.d("xml")
                    return xmlConverter.responseBodyConverter(type,annotations,retrofit)
                }
                Gson::class -> {
                    Logger.d("gson")
                    return gsonConverter.responseBodyConverter(type,annotations,retrofit)
                }
            }
        }
        // The base Converter.Factory returns null here, which tells Retrofit to try its next
        // factory.
        return super.responseBodyConverter(type, annotations, retrofit)
    }

}
