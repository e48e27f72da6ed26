/*
 * Applies selection visuals and the shop image to a grid row, and remembers the last image URL so
 * that rebinding the same shop skips reloading it.
 */
package jp.co.valvilio.ichiba.bookmark.shop.recyclerview

import jp.co.valvilio.android.databinding.ItemBookmarkShopGridBinding
import jp.co.valvilio.ichiba.bff.bookmark.shop.get.BookmarkShop

class BookmarkShopGridViewHelper {

    /**
     * Last URL this helper passed to the image view; each grid holder owns its own helper, so this
     * follows what that row currently shows.
     */
    private var shopImageUrl: String? = null

    // region Select/deselect

    fun unselect(binding: ItemBookmarkShopGridBinding) {
        binding.root.isSelected = false
        binding.infoContainer.alpha = 1f
        binding.checkbox.isChecked = false
    }

    fun select(binding: ItemBookmarkShopGridBinding) {
        binding.root.isSelected = true
        // Selected rows dim the info area to 70% opacity; unselect restores full opacity.
        binding.infoContainer.alpha = 0.7f
        binding.checkbox.isChecked = true
    }

    // endregion

    fun loadImage(binding: ItemBookmarkShopGridBinding, item: BookmarkShop, isSelectionMode: Boolean) {
        // Rebinding a holder to the same shop leaves the image untouched, while a different shop
        // image sets the new URL and records it.
        if (shopImageUrl != item.shopImage) {
            binding.shopImage.apply {
                setImageUrl(item.shopImage)
                shopImageUrl = item.shopImage
            }
        }
    }
}
