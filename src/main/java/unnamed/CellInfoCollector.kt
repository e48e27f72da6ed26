package unnamed

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import android.os.Build
import android.telephony.CellIdentityCdma
import android.telephony.CellIdentityLte
import android.telephony.CellIdentityNr
import android.telephony.CellIdentityTdscdma
import android.telephony.CellIdentityWcdma
import android.telephony.CellInfo
import android.telephony.CellInfoCdma
import android.telephony.CellInfoLte
import android.telephony.CellInfoNr
import android.telephony.CellInfoTdscdma
import android.telephony.CellInfoWcdma
import android.telephony.CellSignalStrengthLte
import android.telephony.CellSignalStrengthNr
import android.telephony.CellSignalStrengthTdscdma
import android.telephony.CellSignalStrengthWcdma
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager

import androidx.annotation.RequiresApi
import androidx.annotation.RestrictTo

import com.valvilio.tech.mobile.analytics.AnalyticsException

/**
 * Collects cell info.
 */
@SuppressLint("MissingPermission")
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class CellInfoCollector(context: Context) {
    /**
     * The application context avoids keeping an Activity alive through this collector.
     */
    private val appContext = context.applicationContext
    /**
     * getSystemService may return null, hence the nullable cast and the safe calls on every use.
     */
    private val telephonyManager = appContext.getSystemService(
        Context.TELEPHONY_SERVICE
    ) as TelephonyManager?
    private val subscriptionManager = appContext.getSystemService(
        Context.TELEPHONY_SUBSCRIPTION_SERVICE
    ) as SubscriptionManager?
    private var primaryCell: CellInfo? = null
    private var secondaryCell: CellInfo? = null
    private val analytics = com.valvilio.tech.mobile.analytics.rat.RatLogger()

    fun collectCellInfo(): List<ItemIdentity?> {
        var primaryCellData: ItemIdentity? = null
        var secondaryCellData: ItemIdentity? = null

        if (hasCellPermissions() && isLocationEnabled()) {
            // Only registered (serving) cells are kept; neighbouring cells are dropped. The result
            // is null if the telephony service is missing.
            val cellList = telephonyManager?.allCellInfo?.filter { it.isRegistered }

            // Requesting cell info update for Primary Cell
            if (hasActiveSubscription(0)) {
                // Runs before the update request. The callback is delivered later on the main
                // executor, so the data built two lines below comes from this snapshot and not
                // from the refreshed cell.
                primaryCell = cellList?.firstOrNull()
                requestCellInfoUpdate(0)
                primaryCellData = primaryCell?.let { toCellData(it) }
            }

            // Requesting cell info update for Secondary Cell
            if (hasActiveSubscription(1)) {
                // With a single registered cell, firstOrNull and lastOrNull return the same entry,
                // so both slots report that cell.
                secondaryCell = cellList?.lastOrNull()
                requestCellInfoUpdate(1)
                secondaryCellData = secondaryCell?.let { toCellData(it) }
            }
        }
        // Always two entries, primary then secondary. Each is null when permissions or location
        // are missing, the slot has no active subscription, no registered cell exists, or the cell
        // type is not mapped.
        return listOf(primaryCellData, secondaryCellData)
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun requestCellInfoUpdate(slotIndex: Int) {
        // Falls back to INVALID_SUBSCRIPTION_ID when the slot has no active subscription. Callers
        // check hasActiveSubscription first, so normally a real id is used.
        val subscriptionId = subscriptionManager?.getActiveSubscriptionInfoForSimSlotIndex(
            slotIndex
        )?.subscriptionId ?: SubscriptionManager.INVALID_SUBSCRIPTION_ID

        telephonyManager?.createForSubscriptionId(subscriptionId)?.apply {
            try {
                requestCellInfoUpdate(
                    appContext.mainExecutor,
                    SlotCellInfoCallback(slotIndex, this@CellInfoCollector)
                )
            } catch (e: Exception) {
                // On failure the slot's cell is cleared, so this call reports null for the slot
                // instead of the snapshot cell.
                when (slotIndex) {
                    0 -> primaryCell = null
                    1 -> secondaryCell = null
                }
                analytics.debug("Exception: ${e.message}")
                com.valvilio.tech.mobile.analytics.AnalyticsBase.getErrorHandler()?.invoke(
                    AnalyticsException("Failed to request for cell info update", e)
                )
            }
        }
    }

    private class SlotCellInfoCallback(
        private val slotIndex: Int,
        private val collector: CellInfoCollector
    ) : TelephonyManager.CellInfoCallback() {
        /**
         * Stores only the first registered cell and then stops. If none is registered, the slot's
         * previous cell is left unchanged.
         */
        override fun onCellInfo(cellInfo: MutableList<CellInfo>) {
            for (info in cellInfo) {
                if (!info.isRegistered) continue
                when (slotIndex) {
                    0 -> collector.setPrimaryCell(info)
                    1 -> collector.setSecondaryCell(info)
                }
                break
            }
        }
    }

    private fun hasCellPermissions(): Boolean {
        val hasPermissions = with(PermissionChecker) { appContext.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) } && with(PermissionChecker) { appContext.hasPermission(Manifest.permission.READ_PHONE_STATE) }

        if (!hasPermissions) {
            // Only logs; the caller then skips collection entirely.
            analytics.debug("Cannot collect cell info as app does not have ACCESS_FINE_LOCATION " +
                    "&READ_PHONE_STATE permissions.")
        }

        return hasPermissions
    }

    private fun hasActiveSubscription(index: Int): Boolean {
        return subscriptionManager?.getActiveSubscriptionInfoForSimSlotIndex(index) != null
    }

    private fun isLocationEnabled(): Boolean {
        val locationManager = appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either the GPS or the network provider being enabled is enough.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    private fun toCellData(cell: CellInfo): ItemIdentity? {
        return when (cell) {
            is CellInfoLte -> toLteCellData(cell.cellIdentity, cell.cellSignalStrength)
            is CellInfoNr -> {
                // CellInfoNr exposes the base identity and strength types, so both are checked
                // before the casts. A mismatch yields null.
                if (cell.cellIdentity is CellIdentityNr && cell.cellSignalStrength is CellSignalStrengthNr) {
                    toNrCellData(cell.cellIdentity as CellIdentityNr, cell.cellSignalStrength as CellSignalStrengthNr)
                } else {
                    null
                }
            }
            is CellInfoWcdma -> toWcdmaCellData(cell.cellIdentity, cell.cellSignalStrength)
            is CellInfoCdma -> toCdmaCellData(cell.cellIdentity)
            is CellInfoTdscdma -> toTdscdmaCellData(cell.cellIdentity, cell.cellSignalStrength)
            else -> null
        }
    }

    private fun toLteCellData(lteCell: CellIdentityLte, lteCellStrength: CellSignalStrengthLte) =
        ItemIdentity().also {
            it.setShopId(lteCell.mccString)
            it.setItemId(lteCell.mncString)
            // Integer.MAX_VALUE is the platform's "unavailable" marker, so it becomes null instead
            // of a cell id. The remaining fields are passed through unchanged.
            it.setTimestamp(lteCell.ci.takeUnless { it == Integer.MAX_VALUE }?.toLong())
            it.setPageIndex(lteCell.pci)
            it.setRank(lteCell.tac)
            it.setColumnCount(lteCellStrength.rsrp)
            it.setRowCount(lteCellStrength.rsrq)
            it.setSlot(lteCellStrength.rssnr)
            it.setSection(lteCellStrength.rssi)
        }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun toNrCellData(nrCell: CellIdentityNr, nrCellStrength: CellSignalStrengthNr) =
        ItemIdentity().also {
            it.setShopId(nrCell.mccString)
            it.setItemId(nrCell.mncString)
            it.setPageIndex(nrCell.pci)
            it.setTimestamp(nrCell.nci)
            it.setRank(nrCell.tac)
            it.setColumnCount(nrCellStrength.ssRsrp)
            it.setRowCount(nrCellStrength.ssRsrq)
        }

    private fun toWcdmaCellData(wcdmaCell: CellIdentityWcdma, wcdmaCellStrength: CellSignalStrengthWcdma) =
        ItemIdentity().also {
            it.setShopId(wcdmaCell.mccString)
            it.setItemId(wcdmaCell.mncString)
            it.setTimestamp(wcdmaCell.cid.takeUnless { it == Integer.MAX_VALUE }?.toLong())
            it.setPageIndex(wcdmaCell.psc)
            it.setRank(wcdmaCell.lac)
            it.setColumnCount(wcdmaCellStrength.dbm)
            it.setTab(wcdmaCellStrength.ecNo)
        }

    private fun toCdmaCellData(cdmaCell: CellIdentityCdma) = ItemIdentity().apply {
        // CDMA has no MCC/MNC, so the system and network ids fill those two fields as strings.
        setShopId(cdmaCell.systemId.toString())
        setItemId(cdmaCell.networkId.toString())
        setTimestamp(cdmaCell.basestationId.takeUnless { it == Integer.MAX_VALUE }?.toLong())
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun toTdscdmaCellData(
        tdcsdmaCell: CellIdentityTdscdma,
        tdcsdmaCellStrength: CellSignalStrengthTdscdma
    ) =
        ItemIdentity().apply {
            setShopId(tdcsdmaCell.mccString)
            setItemId(tdcsdmaCell.mncString)
            setTimestamp(tdcsdmaCell.cid.takeUnless { it == Integer.MAX_VALUE }?.toLong())
            setRank(tdcsdmaCell.lac)
            setColumnCount(tdcsdmaCellStrength.rscp)
        }

    private fun setPrimaryCell(cell: CellInfo){
        this.primaryCell = cell
    }

    private fun setSecondaryCell(cell: CellInfo){
        this.secondaryCell = cell
    }
}
