/*
 * Holds the state for a detailed search screen: the current SearchParam, a filter analyzer built
 * once in the init block around a fresh DetailSearchFilterModel, and several UI flags.
 * onLoadComplete replaces searchParam with the one found in a Bundle and re-initializes the
 * analyzer from it. onReset replaces searchParam with a fresh one but leaves the analyzer as it
 * is. The label getters turn searchParam fields into resource strings, with fallbacks for values
 * that are missing or not set. The tag methods edit searchParam's tag info and its brand group,
 * and getSelectedTagsMap collects the selections per group, adding synthetic groups for the brand
 * selection and the used condition.
 */
package jp.co.valvilio.ichiba.viewmodels.search

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import jp.co.valvilio.api.ichiba.model.IchibaTag
import jp.co.valvilio.api.ichiba.model.IchibaTagGroup
import jp.co.valvilio.ichiba.api.search.IchibaTagInformation
import jp.co.valvilio.ichiba.bff.search.response.module.tags.DataTag
import jp.co.valvilio.ichiba.common.utils.ViewModeType
import jp.co.valvilio.ichiba.legacy.mvp.model.BaseViewModel
import jp.co.valvilio.ichiba.viewmodels.R
import jp.co.valvilio.ichiba.viewmodels.common.FactoryManager
import jp.co.valvilio.ichiba.viewmodels.search.models.DetailSearchFilterAnalyzer
import jp.co.valvilio.ichiba.viewmodels.search.models.DetailSearchFilterModel
import jp.co.valvilio.ichiba.viewmodels.search.models.ReviewScoreType
import jp.co.valvilio.ichiba.viewmodels.search.models.SearchParam
import jp.co.valvilio.ichiba.viewmodels.search.models.SearchSortType
import jp.co.valvilio.ichiba.viewmodels.search.models.UsedConditionType

public class DetailedSearchFragmentViewModel : BaseViewModel() {

    /**
     * Flag to indicate whether the ViewModel is loaded or not
     */
    public var isLoaded:  Boolean = false
        /**
         * Only onLoadComplete with a non-null bundle sets this to true, and only initialize clears
         * it. onReset leaves it unchanged.
         */
        private set
    /**
     * The current search parameters
     */
    public var searchParam: SearchParam = SearchParam()
        private set

    /**
     * The flag to indicate whether search is allowed or not
     */
    var isFilterEnabled: Boolean= false
    /**
     * Assigned once in the init block and never replaced, so getFilterModel always reads from the
     * same analyzer.
     */
    val filterAnalyzer: DetailSearchFilterAnalyzer
    public var isShowAlternative:  Boolean = false
    var viewMode: ViewModeType = ViewModeType.LIST
    public var selectedIndex:  Int = 0
    public var isFilterChanged:  Boolean = false
    var softInputMode: Int = 0
    var useSearchParamPrefecture: Boolean = false
    var isActive: Boolean = false
    var isLoggedIn: Boolean = false

    /**
     *
     * @return the current filter model
     */
    public fun getFilterModel(): DetailSearchFilterModel {
        return filterAnalyzer.getFilter()
    }

    /**
     * Copies the search param, keeping only the tag groups without their tags
     */
    public fun copySearchParam(): SearchParam {
        // Only the tag info of the clone is rebuilt. If the tag info or its parentless group list
        // is null, the clone is returned unchanged.
        val copy: SearchParam = searchParam.clone()
        val dto: IchibaTagInformation? = copy.getTagInfo()
        if (dto != null) {
            if (dto.getTagGroupsWithoutParentAsList() != null) {
                val groups: List<IchibaTagGroup> =
                    dto.getTagGroupsWithoutParentAsList()
                val mappedList: MutableList<IchibaTagGroup> =
                    ArrayList<IchibaTagGroup>(groups.size)
                // Each group keeps its id and name but gets an empty tag list and a null last
                // argument, so the copy records which groups exist but no selected tags.
                for (group: IchibaTagGroup in groups) {
                    mappedList.add(
                        IchibaTagGroup(
                            group.getTagGroupId(),
                            group.getTagGroupName(),
                            emptyList(),
                            null
                        )
                    )
                }
                copy.setTagInfo(IchibaTagInformation(mappedList))
            }
        }
        return copy
    }

    public fun isSearchReady(): Boolean {
        val prefectureName: String? = searchParam.getPrefectureName()
        // All three conditions must hold. For example, a prefecture code of 13 with an empty
        // prefecture name still returns false.
        return this.isFilterEnabled && (searchParam.getPrefectureCode() != 0
                ) && !prefectureName.isNullOrEmpty()
    }

    /**
     * Gets genre label
     *
     * @param resources the resources
     * @return the genre label
     */
    public fun getGenreLabel(resources: Resources): String {
        val genreName: String? = searchParam.getGenreName()
        // If the genre id is 0 or the genre name is null, the all-genres string is returned.
        // Otherwise the stored name is returned unchanged.
        return if ((searchParam.getGenreId() == 0)
            || (genreName == null)
        ) resources.getString(R.string.genre_root_all_search) else genreName
    }

    /**
     * Gets review score label
     *
     * @param resources the resources
     * @return the review score label
     */
    public fun getReviewScoreLabel(resources: Resources): String {
        val reviewScore = searchParam.getReviewScore()
        // The options array is indexed by the enum ordinal, so its entries must follow
        // ReviewScoreType's declaration order. For example, a score with ordinal 2 picks element
        // 2.
        return if (ReviewScoreType.NONE != reviewScore) resources.getStringArray(
            R.array.detailed_search_review_score_options
        )[reviewScore.ordinal] else resources.getString(R.string.not_specified)
    }

    /**
     * Gets shop name label
     *
     * @param resources the resources
     * @return the shop name label
     */
    public fun getShopNameLabel(resources: Resources): String {
        val shopName: String? = searchParam.getShopName()
        return if (shopName.isNullOrEmpty()) resources.getString(R.string.not_specified) else shopName
    }

    fun onLoadComplete(bundle: Bundle?) {
        // A null bundle changes nothing, including isLoaded.
        if (bundle == null) return

        isShowAlternative = bundle.getBoolean("show_alternative_searches", false)

        var param: SearchParam? = bundle.getParcelable<SearchParam>("searchParam")

        if (param != null) {
            // The restored search starts again at offset 0, whatever offset was saved in the
            // bundle.
            param.setPaginationOffset(0)
            searchParam = param
            filterAnalyzer.initFromSearchParam(searchParam)
            this.isLoaded = true
        } else {
            // When the bundle has no search param, a fresh one is used. Both branches
            // re-initialize the analyzer and set isLoaded.
            searchParam = SearchParam()
            filterAnalyzer.initFromSearchParam(searchParam)
            this.isLoaded = true
        }
    }

    public fun createConditionGroup(resources: Resources): IchibaTagGroup {
        // The id -1 marks this as a synthetic group. getSelectedTagsMap uses it as the key for the
        // used-condition entry.
        val group: IchibaTagGroup =
            IchibaTagGroup(-1, resources.getString(R.string.detailed_search_item_condition_option_label), emptyList(), null)
        return group
    }

    fun loadSearchParam(manager: FactoryManager?) {
        // A null manager, or a null result from it, falls back to a new default SearchParam.
        val param = manager?.createSearchParam() ?: SearchParam()
        this.searchParam = param
    }

    public fun filterTagGroups(tagGroups: List<IchibaTagGroup>, removeTagGroupsByIds: Set<Int>?): List<IchibaTagGroup>? {
        // A null or empty set returns the same list instance, not a copy.
        if ((removeTagGroupsByIds == null) || removeTagGroupsByIds.isEmpty()) return tagGroups

        val result: MutableList<IchibaTagGroup> = ArrayList()
        for (group: IchibaTagGroup in tagGroups) {
            // Groups with no tags are passed through. Other groups are filtered by tag id, and a
            // group is dropped if all of its tags are removed. For example, with tags {1, 2},
            // removing {2} keeps the group with tag 1, while removing {1, 2} drops it.
            var mutated: IchibaTagGroup? = if (!group.getTags().isEmpty()) removeTags(group, removeTagGroupsByIds) else group
            if (mutated != null) result.add(mutated)
        }

        return result
    }

    fun removeTags(group: IchibaTagGroup, removeTagsId: Set<Int>): IchibaTagGroup? {
        val tags: List<IchibaTag> = group.getTags()
        val newItems: MutableList<IchibaTag> = ArrayList<IchibaTag>()
        for (tag: IchibaTag in tags) {
            if (!removeTagsId.contains(tag.getTagId())) {
                newItems.add(tag)
            }
        }
        if (!newItems.isEmpty()) {
            // The group passed in is modified in place, so every holder of that group sees the
            // shorter tag list. When no tags remain, the group is left untouched and null is
            // returned.
            group.setTags(newItems)
            return group
        }

        return null
    }

    public fun setTag(tag: DataTag?) {
        searchParam.setDynamicBrandGroup(tag)
    }

    public fun isTagGroupSelected(tagGroup: IchibaTagGroup?): Boolean {
        // If no brand group is set, the left side is null and the right side is never null, so the
        // result is false.
        val dynamic: DataTag? = searchParam.getDynamicBrandGroup()

        // A missing group compares as the text "null"
        return dynamic?.tagGroupId == tagGroup?.getTagGroupId().toString()
    }
    override fun initialize() {
        super.initialize()
        isLoaded = false
        // isLoaded is cleared only here, because onReset alone keeps it.
        onReset()
    }

    override fun onReset() {
        super.onReset()
        // With a null manager this always installs a fresh SearchParam. The analyzer is not
        // re-initialized, so the filter model keeps its previous state until the next
        // onLoadComplete.
        loadSearchParam(null)
        isFilterEnabled =  false
        isShowAlternative =  false
    }

    init {
        filterAnalyzer = DetailSearchFilterAnalyzer(DetailSearchFilterModel())
    }

    /**
     * Removes every comma, then trims characters at or below a space from both ends. For example,
     * " 1,234 " gives "1234". For an empty input, end starts at -1, the loop is skipped and "" is
     * returned. For "  ", start moves past end and subSequence(2, 2) gives "".
     */
    public fun stripCommasAndTrim(strInput: String): String {
        var str: String = strInput.replace(",", "")

        var strLength: Int = str.length - 1
        var start: Int = 0
        var startFlag: Boolean = false

        var end: Int = strLength

        while ((start <= end)) {
            val c: Char = str.get(if (!startFlag) start else end)
            val match: Boolean = (c <= ' ')

            if (!startFlag) {
                if (!match) {
                    startFlag = true
                } else {
                    start++
                }
            } else {
                if (!match) {
                    break
                } else {
                    end--
                }
            }
        }

        str = str.subSequence(start, end + 1).toString()
        return str
    }

    public fun getSortLabel(context: Context): String {
        // STANDARD uses the fixed standard label resource. Every other sort type supplies its own
        // long string.
        return if ((searchParam.getSortType() == SearchSortType.STANDARD)) context.getResources().getString(R.string.searchItemSort_standard) else searchParam.getSortType().getLongString(context)
    }

    public fun getSelectedTagsMap(resources: Resources): Map<IchibaTagGroup, List<IchibaTag>> {
        // Missing tag info falls back to an empty IchibaTagInformation, so the method still
        // returns a map.
        val tagInformation = searchParam.getTagInfo() ?: IchibaTagInformation()
        val groupedByParent = tagInformation.groupByTop(
            searchParam.getGroupTags(tagInformation)
        )

        val dynamic = searchParam.getBrandGroupSelection()
        // The brand group selection becomes its own entry only when it has a non-empty tag list.
        // put replaces any existing entry under an equal key.
        if (dynamic != null && dynamic.getTags() != null && !dynamic.getTags().isEmpty()) {
            groupedByParent.put(dynamic, dynamic.getTags())
        }
        val usedCondition  = searchParam.getUsedCondition()
        if (usedCondition != UsedConditionType.DEFAULT) {

            val group: IchibaTagGroup = createConditionGroup(resources)

            val result = resources.getStringArray(R.array.detailed_search_item_condition_options)
            // Builds one synthetic tag with id -1, labelled from the options array by the
            // UsedConditionType ordinal, so the array must follow the enum's declaration order.
            val list = listOf(IchibaTag(-1, result[usedCondition.ordinal], -1))
            groupedByParent[group] = list


        }
        return groupedByParent
    }

    public fun updateTagSelection(tagGroup: IchibaTagGroup, select: Boolean) {
        // For the group that matches the dynamic brand group, selecting stores the group as the
        // brand selection and deselecting clears it, without touching the tag info.
        if (isTagGroupSelected(tagGroup)) {
            searchParam.setBrandGroupSelection(if (select) tagGroup else null)
        } else {
            val tags = tagGroup.getTags()
            // A group whose tag list is null is ignored in both directions.
            if (tags == null) return
            if (select) {

                val groupId = tagGroup.getTagGroupId()
                val tagInformation = searchParam.getTagInfo()
                // Selecting does nothing while searchParam has no tag info.
                tagInformation ?: return

                // Both the search param and the matching group in the tag info receive their own
                // new ArrayList copies, so later changes to tagGroup's list do not reach either of
                // them.
                searchParam.replaceTagsByGroup(groupId,ArrayList(tags))
                val _copyTagGroup: IchibaTagGroup? = tagInformation.getGroup(groupId)
                if (_copyTagGroup != null) {
                    _copyTagGroup.setTags(ArrayList(tags))
                }

            } else {
                // Deselecting removes the group's tags from searchParam. The group object in the
                // tag info is not changed here.
                searchParam.removeTags(tags)
            }
        }
    }
}
