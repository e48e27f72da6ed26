package unnamed

import jp.co.valvilio.ichiba.feature.bookmark.shop.recyclerview.BookmarkShopAdapterItem

/**
 * Styles a bookmarked shop's grid cell (BookmarkShopAdapter's grid holder): its image and name,
 * and the selected state (the info dimmed to 70%, the checkbox ticked).
 */
internal class GridItemStyler {
    /**
     * Last URL loaded into the cell's image, so rebinding the same shop skips reloading it.
     */
    private var shopImageUrl: String? = null

    internal fun bind(binding: GridItemBookmarkShopBinding, item: BookmarkShopAdapterItem?, isSelectionMode: Boolean) {
        // A null item leaves the cell as it was last bound.
        val shop = item?.data ?: return
        if (shopImageUrl != shop.shopImage) {
            binding.shopImage.setImageUrl(shop.shopImage)
            shopImageUrl = shop.shopImage
        }
        binding.shopName.text = shop.shopName
    }

    internal fun markSelected(binding: GridItemBookmarkShopBinding) {
        binding.root.isSelected = true
        binding.infoContainer.alpha = 0.7f
        binding.checkbox.isChecked = true
    }

    internal fun markUnselected(binding: GridItemBookmarkShopBinding) {
        binding.root.isSelected = false
        binding.infoContainer.alpha = 1f
        binding.checkbox.isChecked = false
    }
}
