/*
 * Maps an optional "item-x" XML element that holds a migration flag and a nested fallback, and can
 * be passed as a Parcelable.
 */
package jp.co.valvilio.ichiba.framework.api.www.config.appinfo

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Appinfo item x info
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Root(name = "item-x", strict = false)
data class ItemX(
    @field:Element(name = "migration", required = false)
    private var migration: Boolean? = null,
    @field:Element(name = "fallback", required = false)
    var fallback: ItemXFallback? = null
) : Parcelable {
    /**
     * Gives read-only access to the private field. Null means the element was absent, which
     * differs from an explicit false.
     */
    val isMigration: Boolean?
        get() = migration
}
