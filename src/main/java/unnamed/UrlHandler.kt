/*
 * Single-method contract that takes a URL string and returns a Boolean outcome.
 */
package unnamed

public interface UrlHandler {
    public fun handleUrl(url: String): Boolean
}
