/*
 * Exposes a list of NamedInterface items, read only on the main thread.
 */
package unnamed

import androidx.annotation.MainThread

interface ItemListProvider {
  val items: List<NamedInterface>
    @MainThread get
}
