/*
 * Holds ad SDK settings read from an XML <ad_sdk> element by Simple XML and passed between Android
 * components as a Parcelable. Each optional child element is stored as a raw string in a private
 * field. Each public getter hands that string to AdSdkConfigType.parse, so parsing happens on
 * every call rather than during deserialization. The root is not marked non-strict, so an unknown
 * child element fails deserialization instead of being skipped.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.appinfo

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.environment.ads.AdSdkConfigType
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Parcelize
@Root(name = "ad_sdk")
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class AdSdkConfig(
    @field:Element(name = "backup_tda_banner", required = false)
    private var backupTdaBanner: String? = null,
    @field:Element(name = "homefestivalbannerB", required = false)
    private var homeFestivalBannerB: String? = null,
    @field:Element(name = "tda_banner2", required = false)
    private var tdaBanner2: String? = null,
    @field:Element(name = "tda_banner3", required = false)
    private var tdaBanner3: String? = null,
    @field:Element(name = "tda_banner4", required = false)
    private var tdaBanner4: String? = null,
    @field:Element(name = "tda_banner5", required = false)
    private var tdaBanner5: String? = null,
    @field:Element(name = "tda_banner6", required = false)
    private var tdaBanner6: String? = null,
    @field:Element(name = "setting", required = false)
    private var setting: String? = null,
    @field:Element(name = "ranking", required = false)
    private var ranking: String? = null,
    @field:Element(name = "home_makerichioshi", required = false)
    private var homeMakerichioshi: String? = null,
) : Parcelable {
    fun getBackupTdaBanner(): AdSdkConfigType = AdSdkConfigType.parse(backupTdaBanner)

    fun getHomeFestivalbannerB(): AdSdkConfigType = AdSdkConfigType.parse(homeFestivalBannerB)

    fun getHomeMakerichioshi(): AdSdkConfigType = AdSdkConfigType.parse(homeMakerichioshi)

    /**
     * The setting element is exposed through getOthers, not under its own name.
     */
    fun getOthers(): AdSdkConfigType = AdSdkConfigType.parse(setting)

    fun getRanking(): AdSdkConfigType = AdSdkConfigType.parse(ranking)

    fun getTdaBannerFifth(): AdSdkConfigType = AdSdkConfigType.parse(tdaBanner5)

    fun getTdaBannerFourth(): AdSdkConfigType = AdSdkConfigType.parse(tdaBanner4)

    fun getTdaBannerSecond(): AdSdkConfigType = AdSdkConfigType.parse(tdaBanner2)

    fun getTdaBannerSixth(): AdSdkConfigType = AdSdkConfigType.parse(tdaBanner6)

    fun getTdaBannerThird(): AdSdkConfigType = AdSdkConfigType.parse(tdaBanner3)
}
