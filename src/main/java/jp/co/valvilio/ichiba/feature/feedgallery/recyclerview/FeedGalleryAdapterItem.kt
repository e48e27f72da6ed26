package jp.co.valvilio.ichiba.feature.feedgallery.recyclerview

import android.os.Parcelable
import jp.co.valvilio.ichiba.feature.feedgallery.StaggeredGridDataManager
import jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen.features.ContentFeedData
import jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen.features.GalleryFeedItem
import jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen.features.ItemFeedData
import jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen.features.MovieFeedData
import jp.co.valvilio.lib.ui.recyclerview.adapter.Indexable
import kotlinx.parcelize.Parcelize

/**
 * One entry in the feed gallery list. Subclasses override every property, so reads always return
 * the subclass value.
 */
sealed class FeedGalleryAdapterItem(
    open val dataIndex: Int = 0,
    open val columnData: StaggeredGridDataManager.ColumnData? = null,
    open val data: GalleryFeedItem? = null,
    open val blockNumber: Int,
    open val notInterested: Boolean = false
) : Indexable, Parcelable {

    /**
     * The index comes from the data-class hash, so items with equal fields share an index, and
     * changing any field changes it.
     */
    override fun getIndex() = hashCode().toString()

    @Parcelize
    data class Item(
        override val data: ItemFeedData? = null,
        override val dataIndex: Int,
        override val columnData: StaggeredGridDataManager.ColumnData? = null,
        override val blockNumber: Int,
        override val notInterested: Boolean = false
    ) : FeedGalleryAdapterItem(dataIndex, columnData, data, blockNumber)

    @Parcelize
    data class Content(
        override val data: ContentFeedData? = null,
        override val dataIndex: Int,
        override val columnData: StaggeredGridDataManager.ColumnData? = null,
        override val blockNumber: Int,
        override val notInterested: Boolean = false
    ) : FeedGalleryAdapterItem(dataIndex, columnData, data, blockNumber)

    @Parcelize
    data class Video(
        override val data: MovieFeedData? = null,
        override val dataIndex: Int,
        override val columnData: StaggeredGridDataManager.ColumnData? = null,
        override val blockNumber: Int,
        override val notInterested: Boolean = false
    ) : FeedGalleryAdapterItem(dataIndex, columnData, data, blockNumber)

    /**
     * A single placeholder with fixed fields, so its index is always the same.
     */
    @Parcelize
    data object Loading : FeedGalleryAdapterItem(
        dataIndex = 0,
        columnData = null,
        data = null,
        blockNumber = 0,
        notInterested = false
    )

    /**
     * Positions are row-major from dataIndex. For example, with dataIndex 7 and 3 columns, the
     * result is row 2, column 1.
     */
    fun rowAndColumn(numColumns: Int): Pair<Int, Int> {
        // A zero or negative column count would break the division below, so it returns (0, 0)
        // instead.
        return if (numColumns <= 0) {
            Pair(0, 0)
        } else {
            val row = this.dataIndex / numColumns
            val column = this.dataIndex % numColumns
            Pair(row, column)
        }
    }
}
