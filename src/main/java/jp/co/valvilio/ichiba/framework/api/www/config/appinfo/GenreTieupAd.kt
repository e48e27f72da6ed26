package jp.co.valvilio.ichiba.framework.api.www.config.appinfo

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Appinfo genre tieup ad info
 * @property showFlag optional
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Root(name = "genre_tieup_ad", strict = false)
data class GenreTieupAd(
    @field:Element(name = "show_flag", required = false)
    var showFlag: String? = null,
    @field:Element(name = "section_title", required = false)
    var sectionTitle: String? = null,
) : Parcelable
