package jp.co.valvilio.ichiba.feature.shop.pointup

import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.text.SimpleDateFormat
import java.util.Locale
import jp.co.valvilio.ichiba.feature.shop.pointup.recyclerview.PointUpViewType
import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoParam
import jp.co.valvilio.ichiba.framework.api.bff.shop.shopinfo.ShopPoint
import jp.co.valvilio.ichiba.framework.api.bff.shop.shopinfo.type.PointUpType
import jp.co.valvilio.ichiba.framework.api.common.model.MemberRank
import jp.co.valvilio.ichiba.framework.api.repository.memberinfo.MemberRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.ichiba.framework.extensions.getParcelableCompat
import jp.co.valvilio.ichiba.framework.tracking.EventType
import jp.co.valvilio.ichiba.framework.tracking.TrackingParam
import jp.co.valvilio.ichiba.framework.tracking.TrackingState
import jp.co.valvilio.ichiba.framework.tracking.TrackingUtil
import jp.co.valvilio.ichiba.framework.tracking.trackingParam
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel
import jp.co.valvilio.lib.extensions.putIfExists
import jp.co.valvilio.lib.extensions.toLiveData
import kotlinx.coroutines.launch
import unnamed.StringResources11

/**
 * This class is a View Model used by PointUpFragment class
 *
 */
@SuppressLint("SimpleDateFormat")
class PointUpFragmentViewModel(
    private val app: Application,
    private val trackingRepository: TrackingRepository,
    private val memberRepository: MemberRepository,
    private val sessionManager: SessionManager
) : CoreViewModel(app) {

    private var navigatorParam: PointUpNavigatorParam? = null

    private var pointsLiveData = MutableLiveData<ArrayList<PointUpViewType>>()
    fun getPoints(): LiveData<ArrayList<PointUpViewType>> = pointsLiveData.toLiveData()

    fun readExtras(extras: Bundle?) {
        // Missing extras or a missing param keep the previous navigatorParam, and the list is
        // still reloaded from it.
        extras?.getParcelableCompat("EXTRA_PARAM", PointUpNavigatorParam::class.java)?.let {
            navigatorParam = it
        }

        loadPointInfo()
    }

    @VisibleForTesting
    @Suppress("ComplexMethod")
    fun loadPointInfo() {
        // The list is built in full and published in one assignment, so observers never see a
        // partial list.
        val pointDataList = arrayListOf<PointUpViewType>()
        viewModelScope.launch {
            // If points are null or empty, nothing is posted, and observers keep any earlier list.
            navigatorParam?.points?.takeUnless { it.isNullOrEmpty() }?.let { pointsList ->

                // Add the item at the top of the list. If all points share the same campaignEndDate,
                // that date is shown with it; the first point of the list provides it.
                pointDataList.add(createTopItem())

                pointsList.forEach { pointData ->
                    if (isPointUpEligible(pointData)) {

                        // Add header against point data.
                        pointDataList.add(createHeader(pointData))

                        // Add entries against point data.
                        pointDataList.addAll(buildEntries(pointData))
                    }
                }
                // viewModelScope runs on the main dispatcher, so value can be set directly here.
                pointsLiveData.value = pointDataList
            }
        }
    }

    /**
     * A point is shown only if its type is a known point-up type and it has at least one rank with points.
     */
    @VisibleForTesting
    fun isPointUpEligible(
        pointData: ShopPoint
    ) = PointUpType.parse(pointData.type) != null && !pointData.getRanksWithExistingPoints().isEmpty()

    /**
     * If AllPointsShareTheSameCampaignEndDate is true and campaignEndDate is not null,
     * the campaignEndDate is carried to a static item.
     *
     * Whenever AllPointsShareTheSameCampaignEndDate is false, the campaignEndDate is carried to each header item.
     */
    @Suppress("ReturnCount")
    @VisibleForTesting
    fun createTopItem(): PointUpViewType {
        // Precondition: points must be non-empty, or first() throws. loadPointInfo only calls this
        // after its non-empty check.
        val campaignEndDate = navigatorParam?.points?.first()?.campaignEndDate
        return if (allPointsShareCampaignEnd() && campaignEndDate != null) {
            PointUpViewType.Top(campaignEndDate)
        } else {
            PointUpViewType.Top()
        }
    }

    /**
     * Create the header for the point data.
     */
    @VisibleForTesting
    fun createHeader(pointData: ShopPoint): PointUpViewType {
        val campaignEndDate = pointData.campaignEndDate
        val allPointsShareTheSameCampaignEndDate = allPointsShareCampaignEnd()
        // A point with no pointUpType gets string id 0.
        val headerStringId = pointData.pointUpType?.stringId ?: 0

        // A header carries its own date only when dates differ between points and this point has
        // one. Otherwise the date is on the top item, or nowhere.
        return if (allPointsShareTheSameCampaignEndDate || campaignEndDate == null) {
            PointUpViewType.Header(headerStringId)
        } else {
            PointUpViewType.Header(headerStringId, campaignEndDate)
        }
    }

    /**
     * All points items have the same campaignEndDate. This function checks if the points campaignEndDate
     * date for each point against the first item are same.
     */
    @VisibleForTesting
    fun allPointsShareCampaignEnd(): Boolean {

        // A null or empty list counts as sharing one end date.
        if (navigatorParam?.points.isNullOrEmpty()) return true

        // A null first date still counts as a valid value. If every point has a null date, the
        // points share it, and the top item falls back to Top().
        val campaignEndDate = navigatorParam?.points?.first()?.campaignEndDate
        var allPointsShareTheSameCampaignEndDate = true

        navigatorParam?.points?.forEach { pointData ->
            if (pointData.campaignEndDate != campaignEndDate) {
                allPointsShareTheSameCampaignEndDate = false
            }
        }
        return allPointsShareTheSameCampaignEndDate
    }

    /**
     * Build the points list for the points entries.
     */
    @VisibleForTesting
    @Suppress("ConcurrentHashMapValueAccess")
    suspend fun buildEntries(pointData: ShopPoint): List<PointUpViewType> {
        val entries = mutableListOf<PointUpViewType>()

        pointData.getRanksWithExistingPoints().forEach { rank ->

            val nameStringId = if (rank == MemberRank.All) {
                StringResources11.shop_point_up_rank_all_members
            } else {
                rank.stringRes
            }

            // When logged in, the member's current rank and the all-members rank are checked, and
            // every other rank is unchecked. When logged out, nothing is checked.
            val isChecked = isRankEligible(rank)
            // When logged in, every rank except the member's current one is disabled, including
            // All unless the cached rank equals All. When logged out, nothing is disabled.
            val disableItem = isRankAchieved(rank)

            entries.add(
                PointUpViewType.Entry(
                    rankStringId = nameStringId,
                    pointsForRank = pointData.getPointsForRank(rank),
                    isHighlighted = isChecked,
                    isDisabled = disableItem
                )
            )
        }
        // Show the separation lines for all points item except last for a header.
        if (entries.isNotEmpty()) {
            (entries.last() as PointUpViewType.Entry).isLastOfGroup = true
            entries.add(entries.removeAt(entries.size - 1))
        }
        return entries
    }

    /**
     * Returns true when logged in and the rank is either the member's current rank or the all-members rank.
     */
    @VisibleForTesting
    @Suppress("ReturnCount")
    suspend fun isRankEligible(rank: MemberRank): Boolean {
        if (!isLoggedIn()) {
            return false
        }

        return checkMemberRank(rank) || rank == MemberRank.All
    }

    /**
     * Returns true when logged in and the rank is not the member's current rank.
     */
    @VisibleForTesting
    @Suppress("ReturnCount")
    suspend fun isRankAchieved(rank: MemberRank): Boolean {
        if (!isLoggedIn()) {
            return false
        }

        return !checkMemberRank(rank)
    }

    /**
     * The session is queried again on every call, up to several times per rank.
     */
    suspend fun isLoggedIn(): Boolean = sessionManager.isLoggedIn()

    /**
     * Returns whether the logged-in member's cached rank equals the given rank.
     */
    suspend fun checkMemberRank(rank: MemberRank): Boolean {
        if (!isLoggedIn()) {
            return false
        }

        // If the cache read fails or returns no rank, the result is "no match", never an error.
        return runCatching {
            memberRepository.getMemberInformationFromCache(
                MemberInfoParam()
            )
        }.getOrNull()
            ?.pointInfo
            ?.getRank() == rank
    }

    fun sendPageViewTracking() {
        viewModelScope.launch {
            trackingRepository.sendTrackingCatching(createTrackingParam())
            // The referrer is set after the send, so this page view carries the previous referrer
            // and later pages get this one.
            TrackingState.latestReferrer = TrackingUtil.createReferrer(
                "shop",
                "shop_point_info"
            )
        }
    }

    @VisibleForTesting
    fun createTrackingParam(): TrackingParam {
        return trackingParam {
            eventType = EventType.PageView
            aid = 2
            section = "shop"
            page = "shop_point_info"
            // putIfExists leaves the key out when the value is null.
            putIfExists("shopurl", navigatorParam?.shopCode)
            putIfExists("shopid", navigatorParam?.shopId)
        }
    }

    companion object {
        /**
         * The pattern "M/d HH:mm" gives, for example, 3/7 09:05.
         */
        @SuppressLint("SimpleDateFormat")
        val dateFormat = SimpleDateFormat("M/d HH:mm", Locale.ENGLISH)
    }
}
