/*
 * Collects validation results, and findFirstMessage returns the first non-null message in list
 * order, or null when none has one.
 */
package unnamed

import jp.co.valvilio.ichiba.feature.search.filter.validation.ValidationMessage
import kotlin.collections.asSequence
import kotlin.sequences.firstOrNull
import kotlin.sequences.mapNotNull

class ValidationMessageList : ArrayList<ValidationResultList<*>>() {
    fun findFirstMessage(): ValidationMessage? {
        return asSequence().mapNotNull { it.message }.firstOrNull()
    }
}
