/*
 * Declares one predicate that decides whether a given ContentType2 is supported.
 */
package unnamed

interface ContentTypeMatcher {
    fun supports(contentType: ContentType2): Boolean
}
