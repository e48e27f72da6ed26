package unnamed

fun reportVersion(
    version: String,
    clientId: String,
) {
    // Each call registers another SpanReporter.
    LoggingExtensionRegistry.instance.register(SpanReporter(version, clientId))
}
