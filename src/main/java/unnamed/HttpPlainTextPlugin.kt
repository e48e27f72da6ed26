/*
 * Exposes a public client plugin key created from a fixed plugin identifier string.
 */
package unnamed

public val HTTP_PLAIN_TEXT_KEY: ClientPluginKey =
    createClientPluginKey("io.ktor.client.plugins.HttpPlainText")
