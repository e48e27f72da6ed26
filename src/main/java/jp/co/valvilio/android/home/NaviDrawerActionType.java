package jp.co.valvilio.android.home;

/**
 * Actions that a navigation drawer entry can request.
 */
public enum NaviDrawerActionType {

    /**
     * To switch a tab of home fragment.
     */
    SWITCH_TAB,

    /**
     * To pop a fragment.
     */
    POP_FRAGMENT,

    /**
     * To launch a given activity.
     */
    LAUNCH_ACTIVITY,

    /**
     * To launch the ranking activity.
     */
    LAUNCH_RANKING_ACTIVITY,

    /**
     * To open a web view url.
     */
    OPEN_WEB_VIEW,

    /**
     * to update a drawer status.
     */
    UPDATE_STATUS
}
