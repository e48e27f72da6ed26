/*
 * Contract for one help-screen row: its kind, title string, action icon and what a tap does.
 */
package jp.co.valvilio.android.common.bean;

import android.content.Context;

/**
 *  Help configuration.
 */
public interface RakutenHelpConfig {

    RakutenHelpItemType getItemType();

    int getTitleId();

    int getActionIconResId();

    void performClickAction(Context context);

}
