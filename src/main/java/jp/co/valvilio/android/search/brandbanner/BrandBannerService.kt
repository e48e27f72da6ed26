/*
 * Contract for reporting a brand banner tracking URL, which may be null.
 */
package jp.co.valvilio.android.search.brandbanner

interface BrandBannerService {
    fun track(trackingUrl: String?)
}
