package unnamed

import io.ktor.client.request.HttpRequestBuilder

/**
 * @param [value] value to set in the header, note that the requestHeader map holds String as its value type parameter
 * so for custom object, make sure the value type can be converted to String
 */
public inline fun HttpRequestBuilder.setHeaderIfNotNull(key: String, value: Any?) {
    // A null value leaves the headers untouched instead of writing the text "null".
    value?.run {
        headers.set(key, value.toString())
    }
}
