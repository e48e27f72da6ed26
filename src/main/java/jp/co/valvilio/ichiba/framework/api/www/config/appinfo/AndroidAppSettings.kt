package jp.co.valvilio.ichiba.framework.api.www.config.appinfo

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import org.simpleframework.xml.ElementList as ElementListMarker
import org.simpleframework.xml.Element as ElementMarker
import org.simpleframework.xml.Root as RootMarker

/**
 * Every value, including version, stays a string. Since inline is false, basket versions are read
 * as basket_unuse_ver entries nested inside one basket_use_versions element.
 */
@Parcelize
@RootMarker(name = "android_app_settings", strict = false)
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class AndroidAppSettings(
    @field:ElementMarker(name = "update", required = false)
    val update: String? = null,
    @field:ElementMarker(name = "version", required = false)
    val version: String? = null,
    @field:ElementMarker(name = "dialog", required = false)
    val dialog: AndroidAppSettingsDialogs? = null,
    @field:ElementListMarker(entry = "basket_unuse_ver", inline = false, name = "basket_use_versions", required = false)
    val basketUseVersions: List<String>? = null,

) : Parcelable
