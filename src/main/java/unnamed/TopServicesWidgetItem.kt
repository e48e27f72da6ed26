/*
 * Wraps a services widget item as an Indexable list entry whose equality and hash depend only on
 * the wrapped data.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.serviceswidgetinfo.ServicesWidgetItem
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable

class TopServicesWidgetItem(
    val data: ServicesWidgetItem,
) : Indexable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopServicesWidgetItem) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    /**
     * The printed name is TopServicesWidgetAdapterItem, not the class name.
     */
    override fun toString(): String {
        return "TopServicesWidgetAdapterItem(data=$data)"
    }
}
