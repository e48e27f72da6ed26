/*
 * Two A/B test variants, each tied to the string value identifying it.
 */
package jp.co.valvilio.ichiba.framework.abtest

enum class FeedGalleryAbTestVariant(val value: String) {
    Control("0"),
    Test("1")
}
