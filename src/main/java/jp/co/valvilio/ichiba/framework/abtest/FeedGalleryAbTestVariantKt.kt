/*
 * Converts an A/B test variant's abParam to the matching FeedGalleryAbTestVariant, falling back to
 * Control for unknown values.
 */
@file:JvmName("FeedGalleryAbTestVariantKt")

package jp.co.valvilio.ichiba.framework.abtest

import jp.co.valvilio.ichiba.framework.api.www.config.abtest.AbTestVariant

fun AbTestVariant.asFeedGalleryParam(): FeedGalleryAbTestVariant {
    return FeedGalleryAbTestVariant.entries.firstOrNull {
        it.value == abParam } ?: FeedGalleryAbTestVariant.Control
}
