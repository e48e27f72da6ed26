/*
 * Returns true only when the whole string equals one of two listed hosts.
 */
package unnamed

fun isAllowedHost(url: String?): Boolean =
  listOf(
    "gateway.example",
    "signup.example"
  ).contains(url)
