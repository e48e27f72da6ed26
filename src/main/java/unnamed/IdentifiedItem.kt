package unnamed

import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * A base class for any type of item that must provide an ID for itself. This allows for easier identification
 * of an item in lists.
 *
 * @property id Used to uniquely identify an item in a list
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
abstract class IdentifiedItem(val id: String?) : Indexable {

    /**
     * @return [id], or an empty string if it is null
     */
    override fun getIndex(): String = id.orEmpty()
}
