/*
 * Gives implementers a string key and a string value to expose.
 */
package unnamed

interface KeyValueSource<A> {

  val key: String

  val value: String
}
