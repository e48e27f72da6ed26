package unnamed

import io.opentelemetry.api.common.AttributeKey

/**
 * The span attributes of the auth SDK's telemetry (the same names as [startSpan] sets).
 */
object SpanAttributeKeys {
    private val API_LEVEL: AttributeKey<String> = AttributeKey.stringKey("api_level")
    private val CLIENT_ID: AttributeKey<String> = AttributeKey.stringKey("client_id")
    private val EASY_ID: AttributeKey<String> = AttributeKey.stringKey("easy_id")
    private val DEVICE_INFO: AttributeKey<String> = AttributeKey.stringKey("device_info")

    fun apiLevelKey(): AttributeKey<String> = API_LEVEL

    fun clientIdKey(): AttributeKey<String> = CLIENT_ID

    fun easyIdKey(): AttributeKey<String> = EASY_ID

    fun deviceInfoKey(): AttributeKey<String> = DEVICE_INFO
}
