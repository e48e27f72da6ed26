/*
 * Declares an empty internal object, so it supplies no values yet.
 */
package jp.co.valvilio.ichiba.top.sections.recommendbanner

internal object RecommendBannerConstants {

}
