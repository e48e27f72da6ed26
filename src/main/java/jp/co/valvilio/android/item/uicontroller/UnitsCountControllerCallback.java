package jp.co.valvilio.android.item.uicontroller;

/**
 * Interface definition for a callback to be invoked when the units of item changed.
 */
public interface UnitsCountControllerCallback {

    /**
     * The count can be 0 when the displayed text is empty or unparseable.
     */
    void onUnitsCountChanged(int units);
}
