/*
 * Lists the kinds of action a global snackbar can take, each paired with a lowercase string key.
 */
package jp.co.valvilio.android.common.base;

@Deprecated
public enum GlobalSnackBarActionType {
    NONE("none"),
    START_SERVICE("start_service"),
    START_ACTIVITY("start_activity"),
    SEND_BROADCAST("send_broadcast");

    private String mActionType;

    GlobalSnackBarActionType(String actionType) {
        mActionType = actionType;
    }

    /**
     * Returns the string key, for example "start_activity" for START_ACTIVITY.
     */
    public String getActionType() {
        return mActionType;
    }
}
