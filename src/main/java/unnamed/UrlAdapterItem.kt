/*
 * Wraps a URL as an indexable adapter item. Its index, equality and hash all come from the URL
 * string alone, so two items with the same URL are equal.
 */
package unnamed

import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "There is nothing to test")
class UrlAdapterItem(val url: String) : Indexable {
  override fun getIndex(): String = url

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UrlAdapterItem) return false

    if (url != other.url) return false

    return true
  }

  override fun hashCode(): Int {
    return url.hashCode()
  }

  override fun toString(): String {
    return "BtoChildAdapterItem(url=$url)"
  }
}
