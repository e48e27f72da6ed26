/*
 * Keeps the current detail search filter and reports whether a newly passed one differs from it.
 * initFromSearchParam copies a SearchParam's values into the held model in place. updateFilter
 * swaps in a passed model only when equals finds a difference, and its true result lets the caller
 * act on the change. clearValues replaces the held model with a default-constructed one.
 */
package jp.co.valvilio.ichiba.viewmodels.search.models

import jp.co.valvilio.ichiba.api.common.type.Membership
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.viewmodels.common.models.ItemAvailabilityType
import jp.co.valvilio.ichiba.viewmodels.common.models.ItemPostageType
import jp.co.valvilio.ichiba.viewmodels.common.models.RakutenCreditCardType

class DetailSearchFilterAnalyzer(detailSearchFilterModel: DetailSearchFilterModel) {
    private var filterModel: DetailSearchFilterModel = detailSearchFilterModel

    fun getFilter(): DetailSearchFilterModel {
        return filterModel
    }

    /**
     * Returns true and keeps the passed model only when it is not equal to the stored one; an
     * equal model leaves the stored instance in place and returns false.
     */
    fun updateFilter(filterModelPassed: DetailSearchFilterModel): Boolean {
        Logger.info("Stored Value - ${filterModel.toString()}")
        Logger.info("Passed Value - ${filterModelPassed.toString()}")
        if (!filterModel.equals(filterModelPassed)) {
            filterModel = filterModelPassed
            Logger.info("Has Updates - Call API")
            return true
        }
        return false
    }

    fun clearValues() {
        Logger.info("CLear Values")
        filterModel = DetailSearchFilterModel()
    }

    /**
     * Writes into the existing model rather than replacing it, so a reference already taken from
     * getFilter() sees the new values; a null param changes nothing.
     */
    fun initFromSearchParam(param: SearchParam?) {
        if (param == null) {
            Logger.warn("Search param is null")
            return
        }
        Logger.info("Init values parse Search Param")
        filterModel.apply {
            searchKeyword = param.keyword ?: ""
            excludeKeyword = param.ngWord
            startPrice = param.minPrice.toString()
            endPrice = param.maxPrice.toString()
            genre = param.genreName
            shop = param.shopName
            genre = param.genreName
            shop = param.shopName
            area = param.prefectureName
            asuraku = param.delivery
            sort = param.sortType.value
            review = param.reviewScore.score
            usedCondtion = param.usedCondition.value
            // Each switch is true only for the exact enum value compared against; any other value
            // gives false.
            postageSwitch = (param.postage == ItemPostageType.POSTAGE)
            availabilitySwitch = (param.availability == ItemAvailabilityType.AVAILABILITY)
            creditCard = (param.creditCard == RakutenCreditCardType.CREDIT_CARD)
            superDealSwitch = param.isSuperDeal
            relevantSort = param.isSortByRelevancy
            // Premium is on for every membership type except NONE.
            premiumSwitch = (param.membershipType != Membership.NONE)
            hybridSearchSwitch = param.isHybridEnabled
        }
        Logger.info("Values after initializations ${filterModel.toString()}")
    }
}
