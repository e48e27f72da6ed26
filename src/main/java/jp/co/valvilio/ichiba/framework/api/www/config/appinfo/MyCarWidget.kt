/*
 * Carries the optional imageUrl and landingUrl text of a "myCarWidget" element. Simple XML fills
 * the private fields, and read-only properties return them. The class is Parcelable, so it can be
 * passed in Bundles or Intents.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.appinfo

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "myCarWidget", strict = false)
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class MyCarWidget(
    @field:Element(name = "imageUrl", required = false)
    private var _imageUrl: String? = null,
    @field:Element(name = "landingUrl", required = false)
    private var _landingUrl: String? = null
) : Parcelable {
    val imageUrl: String?
        get() = _imageUrl

    val landingUrl: String?
        get() = _landingUrl
}
