/*
 * Marker interface that adds no members of its own to AuthClient.
 */
package unnamed

interface ContentCallback
    : AuthClient
