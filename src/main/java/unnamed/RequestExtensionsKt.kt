package unnamed

fun HttpRequestData.consumeBody(): Boolean {
    // Always false: the body is read but not consumed.
    body
    return false
}

fun RequestBuilder.setUrl(urlString: String) {
    // Parses urlString into the existing url builder instead of assigning one.
    url.takeFrom(urlString)
}
