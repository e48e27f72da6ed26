/*
 * Abstract popup menu item whose parcelable Metadata holds a required store UUID and a nullable
 * tracking parameter.
 */
package jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import kotlinx.parcelize.Parcelize

abstract class ViewSimilarImageFilterPopupMenuItem : PopupMenuItem() {

    @Parcelize
    data class Metadata(
        val storeUUID: String,
        val trackingParam: TrackingParam?
    ) : Parcelable
}
