/*
 * Copies header-style name/value collections into parameter builders and URL-encodes each name and
 * value along the way. appendEncodedParameters uses component encoding, with slashes encoded in
 * values. appendParameters uses name and value encoding, and appendAll simply delegates to it.
 */
package unnamed

public fun HeadersBuilder.appendAll(parameters: Headers) {
    appendParameters(parameters)
}

public fun HeadersBuilder.appendEncodedParameters(parameters: HeadersBuilder) {
    parameters.names().forEach { name: String ->
        val encodedName = UrlEncoder.encodeComponent(name)
        appendAll(
            encodedName,
            parameters.getAll(name).orEmpty().map { value: String ->
                UrlEncoder.encodeComponent(value, encodeSlash = true)
            },
        )
    }
}

public fun HeadersBuilder.appendParameters(parameters: Headers) {
    parameters.names().forEach { name: String ->
        val encodedName = UrlEncoder.encodeName(name)
        appendAll(
            encodedName,
            parameters.getAll(name).orEmpty().map { value: String ->
                UrlEncoder.encodeValue(value)
            },
        )
    }
}

public fun buildEncodedParameters(
    parameters: HeadersBuilder,
): Parameters = ParametersBuilder().apply {
    appendEncodedParameters(parameters)
}.build()

/**
 * Returns the builder itself without building it, unlike buildEncodedParameters.
 */
public fun buildParameters(parameters: Headers): ParametersBuilder = ParametersBuilder().apply {
    appendParameters(parameters)
}
