/*
 * Orders selector values by the position mapped to each key; unmapped keys or a null map sort
 * first.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.variants.SelectorValuesItem

internal class SelectorValueComparator(private val map: Map<String?, Int>?) :
    Comparator<SelectorValuesItem> {

    override fun compare(o1: SelectorValuesItem, o2: SelectorValuesItem): Int {
        return compareValues(map?.get(o1.key), map?.get(o2.key))
    }
}
