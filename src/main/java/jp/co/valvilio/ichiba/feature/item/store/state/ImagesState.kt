/*
 * Holds an item screen's image gallery state and builds it from raw URL lists. buildImageList
 * turns item, maker, movie-still and SKU URLs into typed ItemImage entries. withSkuImageSelected,
 * called on an ItemState, takes such a list and returns a new state whose compositeImageList and
 * currentImage follow the selected SKU. currentImageNumber then gives the current entry's 1-based
 * position in that list.
 */
package jp.co.valvilio.ichiba.feature.item.store.state

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.movie.MovieInfo
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImagesState(
    val images: List<String>? = null,
    val commonMakerImages: List<String>? = null,
    val skuImages: List<String>? = null,
    val movieInfo: MovieInfo? = null,
    val compositeImageList: List<ItemImage> = emptyImages,
    val currentImage: ItemImage? = null,
    val cartImage: ItemImage? = null,
) : Parcelable {
    /**
     * Rebuilt from the raw lists on every read, so it can differ from compositeImageList, which
     * withSkuImageSelected may extend with an extra SKU entry.
     */
    val imageList: List<ItemImage> get() = buildImageList(images, commonMakerImages, skuImages, movieInfo)
    /**
     * True only when skuImages has exactly 31 entries, counted before buildImageList removes
     * duplicates; a null list gives false.
     */
    val hasSkuImageLimit: Boolean get() = skuImages?.size == 31
    val currentImageNumber: Int?
        get() {
            val type = currentImage?.imageType
            val position = currentImage?.index
            // Entries match by type and per-type index, not by URL. With compositeImageList
            // [Item0, Maker0, Sku0] and currentImage Sku0, index is 2 and the result is 3; a null
            // or absent currentImage gives null.
            val index = compositeImageList.indexOfFirst { it.imageType == type && it.index == position }
            return index.takeIf { it >= 0 }?.plus(1)
        }

    enum class ImageType {
        Item, Movie, Maker, Sku
    }

    @Parcelize
    data class ItemImage(
        val index: Int,
        val imageUrl: String,
        val imageType: ImageType?,
    ) : Indexable, Parcelable {
        val isItemImage: Boolean get() = imageType == ImageType.Item
        val isMakerImage: Boolean get() = imageType == ImageType.Maker
        val isMovieImage: Boolean get() = imageType == ImageType.Movie
        val isSkuImage: Boolean get() = imageType == ImageType.Sku
    }

    companion object {
        /**
         * A single Item entry at index 0, used as the default list and as the fallback when
         * nothing can be built.
         */
        val emptyImages = listOf(ItemImage(0, "", ImageType.Item))
    }

    /**
     * Entries are ordered item, maker, movie still, SKU, and each type numbers from 0, so index is
     * unique only together with imageType. The movie adds at most one entry, and SKU URLs are
     * de-duplicated first.
     */
    fun buildImageList(
        images: List<String>?,
        commonMakerImages: List<String>?,
        skuImages: List<String>?,
        movieInfo: MovieInfo?,
    ): List<ItemImage> {
        val buildingImageList = mutableListOf<ItemImage>()
        images?.apply {
            buildingImageList.addAll(this.filterNotNull()
                .mapIndexed { index, s -> ItemImage(index, s, ImageType.Item) })
        }
        commonMakerImages?.apply {
            buildingImageList.addAll(this.filterNotNull()
                .mapIndexed { index, s -> ItemImage(index, s, ImageType.Maker) })
        }
        movieInfo?.apply {
            buildingImageList.add(ItemImage(0, this.stillUrl.orEmpty(), ImageType.Movie))
        }
        skuImages?.apply {
            buildingImageList.addAll(this.filterNotNull().distinct()
                .mapIndexed { index, s -> ItemImage(index, s, ImageType.Sku) })
        }
        return buildingImageList.takeIf { it.isNotEmpty() }
            ?: emptyImages
    }

    fun ItemState.withSkuImageSelected(defaultImages: List<ItemImage>): ImagesState {
        val selectedSku = this.sku.selectedSku
        val skuImageUrl = this.sku.imageBySku(selectedSku)
        val selectedImage = defaultImages.find { it.imageUrl == skuImageUrl && it.isSkuImage }
        return when {
            // selectedImage comes from defaultImages, so this holds only when a SKU URL exists and
            // no SKU entry in defaultImages carries it.
            skuImageUrl != null && !defaultImages.contains(selectedImage) -> {
                // Continues the SKU numbering: after Sku0 and Sku1 the new entry becomes Sku2, and
                // with no SKU entries it gets index 1.
                val imageToAdd = defaultImages.lastOrNull { it.isSkuImage }
                    ?.let { ItemImage(it.index + 1, skuImageUrl, ImageType.Sku) }
                    ?: ItemImage(1, skuImageUrl, ImageType.Sku)
                when {
                    // Checks the receiver's current images, not defaultImages; when true, the last
                    // entry is replaced instead of the list growing.
                    this.images.hasSkuImageLimit -> {
                        val newList = defaultImages.toMutableList().apply {
                            removeAt(lastIndex) // keep the list size unchanged
                            add(imageToAdd)
                        }
                        // Every returned state sets only compositeImageList and currentImage; the
                        // raw lists, movieInfo and cartImage return to their defaults.
                        ImagesState().copy(
                            compositeImageList = newList,
                            currentImage = imageToAdd
                        )
                    }

                    else -> {
                        val newList = defaultImages.toMutableList().apply { add(imageToAdd) }
                        ImagesState().copy(
                            compositeImageList = newList,
                            currentImage = imageToAdd
                        )
                    }
                }
            }

            else -> {
                val targetImage: ItemImage? = when {
                    // With no SKU image selected, keep the current image if defaultImages still
                    // holds it, else take the first entry, or null if the list is empty.
                    selectedImage == null -> this.images.currentImage?.takeIf { defaultImages.contains(it) }
                        ?: defaultImages.firstOrNull()

                    else -> selectedImage
                }
                ImagesState().copy(
                    compositeImageList = defaultImages,
                    currentImage = targetImage
                )
            }
        }
    }
}
