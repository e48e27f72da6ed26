/*
 * Builds icon and tab lookups from the event setting stored in preferences, and computes the
 * visible tab list once, at construction. Icon queries match a setting's event status against an
 * int. They also check the setting's start and end times against the current clock. Tab visibility
 * relies on those icon queries, so iconSettings must be loaded before tabs are filtered. A -1
 * entry in a tab's status list makes that list valid, and at least one tab must carry such an
 * entry for any filtering to happen.
 */
package jp.co.valvilio.android.event;

import android.support.annotation.VisibleForTesting;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.annotation.Nullable;

import jp.co.valvilio.api.app.ichiba.model.EventSettingResponse;
import jp.co.valvilio.api.app.ichiba.model.IchibaEventIconContent;
import jp.co.valvilio.api.app.ichiba.model.IchibaEventIconSettings;
import jp.co.valvilio.api.app.ichiba.model.IchibaEventSettingIconDisplayInfo;
import jp.co.valvilio.api.app.ichiba.model.IchibaEventTabSettings;

public class EventSettingWrapper {

    /**
     * Stays an empty list unless the response supplies a non-null one, so it is never null after
     * construction.
     */
    List<IchibaEventIconSettings> iconSettings;

    /**
     * Becomes null when a response exists but carries no tab list; the tab helpers stream it
     * without a null check.
     */
    List<IchibaEventTabSettings> tabSettings;

    List<IchibaEventTabSettings> visibleTabs;

    public EventSettingWrapper(EventSettingPreferences settingPreferences) {
        iconSettings = new ArrayList<IchibaEventIconSettings>();
        tabSettings = new ArrayList<IchibaEventTabSettings>();
        visibleTabs = new ArrayList<IchibaEventTabSettings>();

        EventSettingResponse eventSettingResponse = settingPreferences.getEventSetting();
        if (eventSettingResponse != null) {
            if (eventSettingResponse.getIconSettings() != null) {
                iconSettings = eventSettingResponse.getIconSettings();
            }
            // Assigned even when null; the check below then leaves visibleTabs as the empty list.
            tabSettings = eventSettingResponse.getTabSettings();
        }
        if (tabSettings != null) {
            // Runs after iconSettings is set because tab validity calls hasActiveIcon; the result
            // reflects icon time windows at construction time only.
            visibleTabs = filterVisibleTabs();
        }
    }

    @Nullable
    public IchibaEventIconContent findIconContent(int status, EventIconType iconType) {
        // Takes the first setting whose status matches and returns its large or small icon, or
        // null when no setting matches.
        return StreamSupport.stream(iconSettings)
            .filter((IchibaEventIconSettings setting) -> isIconOfStatus(status, setting))
            .map(IchibaEventIconSettings::getDisplayInfo)
            .map((IchibaEventSettingIconDisplayInfo displayInfo) -> selectIcon(iconType, displayInfo))
            .findFirst()
            .orElse(null);
    }

    static boolean isIconOfStatus(int status, IchibaEventIconSettings setting) {
        return status == setting.getEventStatus();
    }

    static IchibaEventIconContent selectIcon(EventIconType iconType,
        IchibaEventSettingIconDisplayInfo displayInfo) {
        return iconType == EventIconType.LARGE
            ? displayInfo.getLargeIcon()
            : displayInfo.getSmallIcon();
    }

    /**
     * Getter for visible tabs list.
     */
    public List<IchibaEventTabSettings> getVisibleTabs() {
        return visibleTabs;
    }

    /**
     * Filter for all tabs.
     *
     * @return List of visible tabs.
     */
    public List<IchibaEventTabSettings> filterVisibleTabs() {

        List<IchibaEventTabSettings> visibleTabs = new ArrayList<>();

        // When filtering is skipped, an empty list is returned rather than all tabs.
        if (isTabFilterSkipped()) {
            return visibleTabs;
        } else {
            visibleTabs = StreamSupport.stream(tabSettings)
                .filter(this::isTabVisible)
                .collect(Collectors.toList());
        }

        return visibleTabs;
    }

    /**
     * Applies the same checks as isTabActive, plus a non-null display info.
     */
    final boolean isTabVisible(IchibaEventTabSettings setting) {
        return setting.getEventStatus() != null
            && hasValidStatus(setting.getEventStatus())
            && setting.isTabShow()
            && setting.getDisplayInfo() != null;
    }

    /**
     * Check active icon of given status.
     *
     * @param status The status to be checked whether an icon is active.
     */
    public boolean hasActiveIcon(int status) {
        // True if any setting with this status is inside its time window at this moment.
        return StreamSupport.stream(iconSettings)
            .filter((IchibaEventIconSettings iconSetting) -> isIconStatusMatch(status, iconSetting))
            .anyMatch(iconSetting -> isIconActiveNow(iconSetting));
    }

    static boolean isIconStatusMatch(int status, IchibaEventIconSettings iconSetting) {
        return status == iconSetting.getEventStatus();
    }

    private static boolean isIconActiveNow(IchibaEventIconSettings iconSetting) {
        long currentTime = System.currentTimeMillis();
        // Both bounds are exclusive, so exactly at the start or end millisecond the icon counts as
        // inactive.
        return currentTime > iconSetting.getStartTime() && currentTime < iconSetting.getEndTime();
    }

    /**
     * Helper to determine if the tab filtering should
     * be done or skipped.
     *
     * @return true if the tab filtering should be skipped, false otherwise.
     */
    @VisibleForTesting
    boolean isTabFilterSkipped() {
        // Example: with three tabs, two passing isTabActive and one listing -1, this gives false
        // and filtering runs; if no tab lists -1 it gives true and no tab is shown.
        return tabSettings.size() < 2 || countTabsWithStatus() < 2 || !hasUnsetTabStatus();
    }

    /**
     * Helper to check whether the given status list is valid.
     *
     * @return true if the status list is valid, false otherwise.
     */
    @VisibleForTesting
    boolean hasValidStatus(List<Integer> statusList) {
        boolean hasStatus = statusList.size() > 0;
        boolean isStatusSet =
            StreamSupport.stream(statusList).anyMatch(status -> isUnsetStatus(status));
        boolean isValidStatus =
            StreamSupport.stream(statusList).allMatch(status -> hasActiveIcon(status));

        // Example: [-1, 5] is valid whatever icons exist; [3, 4] is valid only if both statuses
        // have an active icon now; an empty list is never valid.
        return hasStatus && (isStatusSet || isValidStatus);
    }

    private static boolean isUnsetStatus(Integer status) {
        return status.intValue() == -1;
    }

    private long countTabsWithStatus() {
        return StreamSupport.stream(tabSettings)
            .filter((IchibaEventTabSettings setting) -> isTabActive(setting))
            .count();
    }

    private boolean isTabActive(IchibaEventTabSettings tabSetting) {
        return tabSetting.getEventStatus() != null
            && hasValidStatus(tabSetting.getEventStatus())
            && tabSetting.isTabShow();
    }

    private boolean hasUnsetTabStatus() {
        return StreamSupport.stream(tabSettings)
            .filter((IchibaEventTabSettings setting) -> hasEventStatus(setting))
            .map(IchibaEventTabSettings::getEventStatus)
            .anyMatch(statusList -> containsUnsetStatus(statusList));
    }

    private static boolean hasEventStatus(IchibaEventTabSettings setting) {
        return setting.getEventStatus() != null;
    }

    private static boolean containsUnsetStatus(List<Integer> statusList) {
        // contains boxes -1 to an Integer, so it matches entries equal to -1.
        return statusList.contains(-1);
    }

}
