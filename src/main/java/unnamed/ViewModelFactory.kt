/*
 * Returns an instance of the requested class, which must be a CookieContract.
 */
package unnamed

interface ViewModelFactory {
  fun <T : CookieContract> get(modelClass: Class<T>): T
}
