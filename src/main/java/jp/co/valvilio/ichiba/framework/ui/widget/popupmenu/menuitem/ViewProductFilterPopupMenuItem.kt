/*
 * Abstract popup menu item whose parcelable Metadata pairs a store UUID with an optional
 * TrackingParam.
 */
package jp.co.valvilio.ichiba.framework.ui.widget.popupmenu.menuitem

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import kotlinx.parcelize.Parcelize

abstract class ViewProductFilterPopupMenuItem : PopupMenuItem() {

    /**
     * Neither field has a default, so callers must pass both; only trackingParam accepts null.
     */
    @Parcelize
    data class Metadata(
        val storeUUID: String,
        val trackingParam: TrackingParam?
    ) : Parcelable
}
