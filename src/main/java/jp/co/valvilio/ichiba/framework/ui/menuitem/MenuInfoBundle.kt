package jp.co.valvilio.ichiba.framework.ui.menuitem

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes both properties, so Node must be a type it can parcel; a null bundle
 * round-trips as null.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class MenuInfoBundle(
    /**
     * The [Node] of the fragment to show on this tab.
     */
    val destination: Node,
    /**
     * The [Bundle] to pass to the destination fragment for this tab.
     */
    val bundle: Bundle?
) : Parcelable
