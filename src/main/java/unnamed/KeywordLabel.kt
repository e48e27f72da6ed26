/*
 * Declares a read-only label and keyword string pair for implementers.
 */
package unnamed

interface KeywordLabel {
    val label: String
    val keyword: String
}
