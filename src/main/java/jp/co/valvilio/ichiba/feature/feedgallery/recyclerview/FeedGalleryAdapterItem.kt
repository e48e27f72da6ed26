/*
 * Models each cell of a staggered gallery feed list as one of a closed set of parcelable variants:
 * one per content kind (item, content, video) plus a single loading placeholder. Each kind narrows
 * the shared GalleryFeedItem data to its own feed type. The base class exposes common accessors so
 * adapter code can handle any cell without checking its kind. Cells carry their absolute feed
 * position, column layout data and block number, and take their list identity from their own field
 * values.
 */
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
 * Subclasses override every constructor property, so the base accessors below read the subclass
 * values rather than the defaults passed up to this constructor, notInterested included.
 */
sealed class FeedGalleryAdapterItem(
    open val absoluteIndex: Int = 0,
    open val columnData: StaggeredGridDataManager.ColumnData? = null,
    open val data: GalleryFeedItem? = null,
    open val blockNumber: Int,
    open val notInterested: Boolean = false
) : Indexable, Parcelable {

    /**
     * A data class's hashCode covers all of its constructor properties. The index therefore
     * changes whenever any field changes, for example when notInterested flips, and two cells with
     * equal fields get the same index.
     */
    override fun getIndex() = hashCode().toString()

    /**
     * The gallery entry this cell shows; the loading cell has none.
     */
    val feedItem: GalleryFeedItem?
        get() = data

    /**
     * The entry's data under its kind's own type in the subclasses.
     */
    open val feedData: GalleryFeedItem?
        get() = data

    /**
     * The loading cell is a placeholder: it is not tracked and never navigates.
     */
    val isPlaceholder: Boolean
        get() = this is Loading

    /**
     * A cell's id is its absolute position in the feed.
     */
    val id: Int
        get() = absoluteIndex

    @Parcelize
    data class Item(
        override val data: ItemFeedData? = null,
        override val absoluteIndex: Int,
        override val columnData: StaggeredGridDataManager.ColumnData? = null,
        override val blockNumber: Int,
        override val notInterested: Boolean = false
    ) : FeedGalleryAdapterItem(absoluteIndex, columnData, data, blockNumber) {
        /**
         * Narrows feedData to ItemFeedData so callers holding an Item need no cast; Content and
         * Video do the same for their types.
         */
        override val feedData: ItemFeedData?
            get() = data
    }

    @Parcelize
    data class Content(
        override val data: ContentFeedData? = null,
        override val absoluteIndex: Int,
        override val columnData: StaggeredGridDataManager.ColumnData? = null,
        override val blockNumber: Int,
        override val notInterested: Boolean = false
    ) : FeedGalleryAdapterItem(absoluteIndex, columnData, data, blockNumber) {
        override val feedData: ContentFeedData?
            get() = data
    }

    @Parcelize
    data class Video(
        override val data: MovieFeedData? = null,
        override val absoluteIndex: Int,
        override val columnData: StaggeredGridDataManager.ColumnData? = null,
        override val blockNumber: Int,
        override val notInterested: Boolean = false
    ) : FeedGalleryAdapterItem(absoluteIndex, columnData, data, blockNumber) {
        override val feedData: MovieFeedData?
            get() = data
    }

    /**
     * A single shared instance with no data. Because its absoluteIndex is 0, it reports id 0, the
     * same as the first real cell.
     */
    @Parcelize
    data object Loading : FeedGalleryAdapterItem(
        absoluteIndex = 0,
        columnData = null,
        data = null,
        blockNumber = 0,
        notInterested = false
    )

    /**
     * Positions are row-major from absoluteIndex. For example, with absoluteIndex 7 and 3 columns, the
     * result is row 2, column 1.
     */
    fun rowAndColumn(numColumns: Int): Pair<Int, Int> {
        /**
         * Dividing by zero would throw and a negative count gives meaningless positions, so any
         * non-positive count yields row 0, column 0.
         */
        return if (numColumns <= 0) {
            Pair(0, 0)
        } else {
            val row = this.absoluteIndex / numColumns
            val column = this.absoluteIndex % numColumns
            Pair(row, column)
        }
    }
}
