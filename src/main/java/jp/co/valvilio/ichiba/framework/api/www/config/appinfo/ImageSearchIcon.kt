package jp.co.valvilio.ichiba.framework.api.www.config.appinfo

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Appinfo image search icon info
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Root(name = "image_search_icon", strict = false)
data class ImageSearchIcon(
    @field:Element(name = "active_min_version", required = false)
    private var _activeMinVersion: String? = null,
    @field:Element(name = "home_tab_enabled", required = false)
    private var _homeTabEnabled: Boolean? = null
) : Parcelable
