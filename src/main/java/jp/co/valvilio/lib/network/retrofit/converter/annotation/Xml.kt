/*
 * Runtime-retained method marker that makes UniversalConverterFactory parse the response with XML.
 */
package jp.co.valvilio.lib.network.retrofit.converter.annotation

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class Xml
