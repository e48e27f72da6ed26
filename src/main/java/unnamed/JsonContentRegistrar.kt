/*
 * Registers a converter that serializes with the given string format for one content type.
 */
package unnamed

import kotlinx.serialization.StringFormat

fun ContentRegistry.install(
    contentType: HttpContentType,
    format: StringFormat
) {
    register(contentType, JsonSerializerConverter(format))
}
