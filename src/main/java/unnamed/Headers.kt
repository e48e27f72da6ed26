package unnamed

interface Headers {

  val entries: Set<Map.Entry<String, List<String>>>

  fun hasEntries():Boolean

  /**
   * Null means no header of that name; get returns the first element of this list.
   */
  fun getValues(name: String): List<String>?

  /**
   * Visits each header name and its values.
   *
   * @param body the body to be applied to each header name and its values.
   */
  fun forEach(body: (name: String, values: List<String>) -> Unit) {
    // Names are visited in the iteration order of entries, with all values of a name passed
    // together.
    for (entry in this.entries) {
      body(entry.key, entry.value)
    }
  }

  /**
   * Returns the first value associated with the specified header name or `null` if there is no
   * such header.
   *
   * @param name The header name.
   * @return The first value associated with the specified header name or `null` if there is no
   * such header.
   */
  operator fun get(name: String): String? = getValues(name)?.firstOrNull()

  /**
   * Checks whether there are no headers.
   *
   * @return `true` if there are no headers, `false` otherwise.
   */
  fun isEmpty(): Boolean

  /** Returns the set of the header names. */
  fun names(): Set<String>
}
