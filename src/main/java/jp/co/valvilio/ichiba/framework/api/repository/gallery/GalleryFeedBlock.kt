/*
 * Carries one grid block of gallery feed items with its index and odd-or-even flag.
 */
package jp.co.valvilio.ichiba.framework.api.repository.gallery

import jp.co.valvilio.ichiba.framework.api.bff.feed.galleryscreen.features.GalleryFeedItem

/**
 * isOddBlock is stored separately, not computed from blockIndex.
 */
data class GalleryFeedBlock(
    val items: List<GalleryFeedItem>,
    val blockIndex: Int = 0,
    val isOddBlock: Boolean
)
