/*
 * Registers a SpanReporter built from the version and client ID.
 */
package unnamed

fun reportVersion(
    version: String,
    clientId: String,
) {
    LoggingExtensionRegistry.register(SpanReporter(version, clientId))
}
