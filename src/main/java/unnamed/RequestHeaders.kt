package unnamed

public inline fun RequestBuilder6.setContentType(contentType: ContentType2) {
    headers.setHeader(HeaderNames.CONTENT_TYPE, contentType.toString())
}

/**
 * @param [value] value to set in the header, note that the requestHeader map holds String as its value type parameter
 * so for custom object, make sure the value type can be converted to String
 */
public inline fun RequestBuilder6.setHeaderIfNotNull(key: String, value: Any?) {
    // A null value leaves the headers untouched instead of writing the text "null".
    value?.run {
        headers.setHeader(key, value.toString())
    }
}
