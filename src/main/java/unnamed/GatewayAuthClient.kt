/*
 * Declares a separate auth client type that adds no members beyond AuthClient.
 */
package unnamed

interface GatewayAuthClient : AuthClient
