/*
 * Maps the basket_unuse_under_ver XML element to a Parcelable holding two optional strings, which
 * are read back as raw text through plain getters.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.appinfo

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Fields are private vars so Simple XML can set them by reflection after construction; absent
 * elements keep the null default.
 */
@Parcelize
@Root(name = "basket_unuse_under_ver", strict = false)
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class BasketUnuseUnderVersion(
    @field:Element(name = "basket_unuse_under_ver", required = false)
    private var basketUnuseUnderVer: String? = null,
    @field:Element(name = "basket_unuse_vers", required = false)
    private var basketUnuseVers: String? = null
): Parcelable {

    fun getBasketUnuseUnderVer(): String? = basketUnuseUnderVer

    fun getBasketUnuseVers(): String? = basketUnuseVers
}
