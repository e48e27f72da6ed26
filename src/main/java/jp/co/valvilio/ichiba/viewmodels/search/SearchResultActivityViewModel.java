/*
 * Keeps search-result screen state: the view mode and current SearchParam in LiveData, plus event
 * settings and an optional event sale. Together these decide which tag ids count as event tags.
 * getTabSettings picks the tab list and getEventTagIds flattens its tag ids. getTabTags,
 * applyEventTags, isSearchParamChanged and hasNonEventTags all compare search tags against those
 * ids. initialize must run before any LiveData getter or setter, and applyEventTags and
 * isSearchParamChanged also need a current SearchParam to be set; setViewMode and getNextViewMode
 * keep GRID_BIG from being stored or offered.
 */
package jp.co.valvilio.ichiba.viewmodels.search;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import jp.co.valvilio.ichiba.api.eventsettings.response.EventSettingsResponse;
import jp.co.valvilio.ichiba.api.eventsettings.response.tabs.EventSettingsTab;
import jp.co.valvilio.ichiba.bff.search.response.module.EventSale;
import jp.co.valvilio.ichiba.common.utils.ViewModeType;
import jp.co.valvilio.ichiba.legacy.mvp.model.BaseViewModel;
import jp.co.valvilio.ichiba.viewmodels.search.models.SearchParam;
import jp.co.valvilio.ichiba.viewmodels.search.models.SearchParamTag;

import kotlin.collections.CollectionsKt;

/**
 * Holds the search screen state: current search params, view mode and event sale settings. The
 * LiveData fields are null until initialize runs.
 */
public class SearchResultActivityViewModel extends BaseViewModel {
    public EventSettingsResponse eventSettings;
    public MutableLiveData<ViewModeType> viewMode;
    public MutableLiveData<SearchParam> searchParam;
    /**
     * Stays null until setEventSale; while isSalePeriod is true, null here makes getTabSettings
     * return an empty list, so no tag counts as an event tag.
     */
    public EventSale eventSale;

    @Override
    public void initialize() {
        super.initialize();

        eventSettings = new EventSettingsResponse();
        viewMode = new MutableLiveData<>();
        searchParam = new MutableLiveData<>();
    }

    public void setEventSale(EventSale eventSale) {
        this.eventSale = eventSale;
    }

    /**
     * Get the event tags of the tab at the given index and change them into SearchParamTags
     *
     * @return List a list of Tags represented as SearchParamTag
     */
    public List<SearchParamTag> getTabTags(final int tabIndex) {
        final List<EventSettingsTab> tabSettings = getTabSettings();

        // An out-of-range index gives an empty list rather than an exception, e.g. with 2 tabs,
        // index 2 or -1 returns [].
        if (tabSettings.isEmpty() || tabIndex < 0 || tabIndex >= tabSettings.size()) {
            return new ArrayList<>();
        }

        // Each tag id becomes a tag with a null name and topTagGroupId -1; because equals compares
        // tagId and topTagGroupId, these match only tags that also carry -1.
        return StreamSupport.stream(tabSettings.get(tabIndex).getEventTags())
                .map(tagId -> new SearchParamTag(tagId, null, -1))
                .collect(Collectors.toList());
    }

    public List<Integer> getEventTagIds() {
        // Concatenates every tab's tag ids in tab order, so an id in two tabs appears twice;
        // applyEventTags and isSearchParamChanged collapse these into a HashSet.
        return CollectionsKt.flatMap(getTabSettings(), EventSettingsTab::getEventTags);
    }

    /**
     * Example with event ids {10, 11}: paramToChange tags {10, 5} yield eventTags {10}, and
     * current tags {11, 7} yield existingTags {7}, so the result gets [7]. Had the current tags
     * been only {11}, the result would get [10]. Tag order is lost because both lists pass through
     * sets.
     */
    public SearchParam applyEventTags(final SearchParam paramToChange) {
        final Set<Integer> tagSet = new HashSet<>(getEventTagIds());

        final Set<SearchParamTag> eventTags = StreamSupport.stream(paramToChange.getSearchTagList())
                .filter(tag -> tagSet.contains(tag.getTagId()))
                .collect(Collectors.toSet());

        final Set<SearchParamTag> existingTags = StreamSupport.stream(getSearchParam().getSearchTagList())
                .filter(tag -> !tagSet.contains(tag.getTagId()))
                .collect(Collectors.toSet());

        final SearchParam result = paramToChange.clone();

        // The brand group selection always comes from the current SearchParam, whatever
        // paramToChange held.
        result.setBrandGroupSelection(getSearchParam().getBrandGroupSelection());

        // If there are non-event tags, then they should not be replaced
        if (existingTags.isEmpty()) {
            result.setSearchTagList(new ArrayList<>(eventTags));
        } else {
            result.setSearchTagList(new ArrayList<>(existingTags));
        }

        return result;
    }

    public SearchParam getSearchParam() {
        return searchParam.getValue();
    }

    public List<EventSettingsTab> getTabSettings() {
        if (isSalePeriod()) {
            // If sale information hasn't been loaded that means we can't load any data.
            if (eventSale == null) {
                return new ArrayList<>();
            }

            return eventSettings.getSaleTabSettings(eventSale.getFilterIds());
        }
        return eventSettings.getDefaultTabSettings();
    }

    public ViewModeType getViewMode() {
        return viewMode.getValue();
    }

    public ViewModeType getNextViewMode() {
        // Needs a view mode to be set first, since getNext is called on the stored value.
        if (ViewModeType.GRID_BIG == viewMode.getValue().getNext()) {
            return ViewModeType.LIST;
        }
        return viewMode.getValue().getNext();
    }

    public boolean isSalePeriod() {
        return eventSettings.isSalePeriod();
    }

    public void setEventSettings(EventSettingsResponse response) {
        eventSettings = response;
    }

    /**
     * Brand tags must match element by element in order, while non-event tags are compared as
     * sets, ignoring order, duplicates and names. Example with event id 10: old tags [10, 7] and
     * new [7] both reduce to {7}, so with equal brand tags the result is false.
     */
    public boolean isSearchParamChanged(SearchParam param) {
        Set<Integer> eventTagIds = new HashSet<>(getEventTagIds());

        Set<SearchParamTag> paramTags = StreamSupport.stream(param.getSearchTagList())
                .filter(tag -> !eventTagIds.contains(tag.getTagId()))
                .collect(Collectors.toSet());

        Set<SearchParamTag> oldTags = StreamSupport.stream(getSearchParam().getSearchTagList())
                .filter(tag -> !eventTagIds.contains(tag.getTagId()))
                .collect(Collectors.toSet());

        return !Arrays.deepEquals(
                param.getBrandTags().toArray(),
                getSearchParam().getBrandTags().toArray()
        ) || !paramTags.equals(oldTags);
    }

    public boolean hasNonEventTags(final SearchParam param) {
        final List<Integer> eventTagIds = getEventTagIds();
        return StreamSupport.stream(param.getSearchTagList()).anyMatch(tag -> !eventTagIds.contains(tag.getTagId()));
    }

    public void setViewMode(ViewModeType type) {
        if (type == ViewModeType.GRID_BIG) {
            type = ViewModeType.GRID_SMALL;
        }
        viewMode.setValue(type);
    }

    public void setSearchParam(SearchParam param) {
        searchParam.setValue(param);
    }
}
