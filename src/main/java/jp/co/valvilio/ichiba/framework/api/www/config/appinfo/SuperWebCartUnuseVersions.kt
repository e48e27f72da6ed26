/*
 * Holds two optional strings read by Simple XML from a "super_web_cart_unuse_versions" element and
 * carries them as a Parcelable. Both stay as raw text, so any splitting or version comparison
 * happens in the code that reads them.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.appinfo

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "super_web_cart_unuse_versions", strict = false)
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class SuperWebCartUnuseVersions(
    @field:Element(
        name = "super_web_cart_unuse_under_ver",
        required = false
    )
    private var superWebCartUnuseUnderVer: String? = null,
    @field:Element(
        name = "super_web_cart_unuse_vers",
        required = false
    )
    private var superWebCartUnuseVers: String? = null
) : Parcelable {
    /**
     * Returns null when the element was absent, because required is false.
     */
    fun getSuperWebCartUnuseUnderVer(): String? = superWebCartUnuseUnderVer

    fun getSuperWebCartUnuseVers(): String? = superWebCartUnuseVers
}
