package jp.co.valvilio.ichiba.feature.feedgallery.recyclerview.viewtype

import jp.co.valvilio.ichiba.feature.feedgallery.recyclerview.FeedGalleryAdapter

/**
 * The kinds of gallery cell that StaggeredGridDataManager lays out. type is the adapter's view
 * type value of the cell, which ColumnData records.
 */
enum class FeedGalleryViewType(val type: Int) {
    ITEM(FeedGalleryAdapter.ViewType.FeedGalleryItem.typeValue()),
    VIDEO(FeedGalleryAdapter.ViewType.FeedGalleryVideo.typeValue()),
    CONTENT(FeedGalleryAdapter.ViewType.FeedGalleryContent.typeValue())
}
