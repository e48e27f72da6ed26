/*
 * Maps a review_rating XML element to a Parcelable value whose four optional children are kept as
 * raw strings, so the flag, rank and version are neither parsed nor checked here.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.appinfo

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * With strict = false the parser skips child elements and attributes that are not mapped here
 * instead of failing.
 */
@Root(name = "review_rating", strict = false)
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class ReviewRating(
    @field:Element(name = "commitorder_showflag", required = false)
    private var commitOrderShowFlag: String? = null,
    @field:Element(name = "show_rank", required = false)
    private var showRank: String? = null,
    @field:Element(name = "reactivation_version", required = false)
    private var reactivationVersion: String? = null,
    @field:Element(name = "commitorder_url", required = false)
    private var commitOrderUrl: String? = null,
) : Parcelable {
    /**
     * Returns the flag text exactly as read, or null when the element is missing.
     */
    fun getCommitOrderShowFlag(): String? = commitOrderShowFlag

    fun getShowRank(): String? = showRank

    fun getReactivationVersion(): String? = reactivationVersion

    fun getCommitOrderUrl(): String? = commitOrderUrl
}
