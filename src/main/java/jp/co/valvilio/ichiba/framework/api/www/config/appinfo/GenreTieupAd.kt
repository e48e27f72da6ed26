package jp.co.valvilio.ichiba.framework.api.www.config.appinfo

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import org.simpleframework.xml.Element as ElementMarker
import org.simpleframework.xml.Root as RootMarker

/**
 * Appinfo genre tieup ad info
 * @property showFlag optional
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@RootMarker(name = "genre_tieup_ad", strict = false)
data class GenreTieupAd(
    @ElementMarker(name = "show_flag", required = false)
    val showFlag: String? = null,
    @ElementMarker(name = "section_title", required = false)
    val sectionTitle: String? = null,
) : Parcelable
