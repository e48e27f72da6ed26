package jp.co.valvilio.ichiba.framework.ui.menuitem

import android.view.MenuItem

/**
 * Holds the information for a [MenuItem] of the bottom menu.
 * @property menuItem The actual [MenuItem]
 * @property bundle The [MenuInfoBundle] containing what to show for this item.
 */
class MenuInfoHolder(val menuItem: MenuItem, var bundle: MenuInfoBundle? = null) {

    /**
     * Only menuItem counts, so reassigning bundle never changes equality or hash; holders for the
     * same item are equal whatever their bundles.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MenuInfoHolder) return false
        return menuItem == other.menuItem
    }

    override fun hashCode(): Int {
        return menuItem.hashCode()
    }
}
