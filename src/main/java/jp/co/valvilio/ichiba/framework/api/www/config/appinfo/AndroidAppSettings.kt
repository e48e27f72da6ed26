/*
 * Maps the <android_app_settings> XML element and makes it Parcelable; strict = false makes Simple
 * XML ignore unknown child elements, and any missing element leaves its field null.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.appinfo

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Parcelize
@Root(name = "android_app_settings", strict = false)
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class AndroidAppSettings(
    @field:Element(name = "update", required = false)
    var update: String? = null,
    @field:Element(name = "version", required = false)
    var version: String? = null,
    @field:Element(name = "dialog", required = false)
    var dialog: AndroidAppSettingsDialogs? = null,
    @field:ElementList(entry = "basket_unuse_ver", inline = false, name = "basket_use_versions", required = false)
    var basketUseVersions: List<String>? = null,

) : Parcelable
