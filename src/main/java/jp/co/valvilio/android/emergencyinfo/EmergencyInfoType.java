/*
 * Lists kinds of emergency notice and checks whether a content object can be shown for each. By
 * default the content must be non-null and have a non-empty message.
 */
package jp.co.valvilio.android.emergencyinfo;

import android.text.TextUtils;

import jp.co.valvilio.api.app.ichiba.model.IchibaEmergencyInfoContent;

public enum EmergencyInfoType {

    /**
     * 緊急情報
     */
    EMERGENCY,

    /**
     * アプリ緊急情報
     */
    APP_EMERGENCY,

    /**
     * 一時休止
     */
    MAINTENANCE {
        @Override
        public boolean isContentValid(IchibaEmergencyInfoContent content) {
            // MAINTENANCE also needs a non-empty URL; the base check runs first, so null content
            // returns false before getUrl is called.
            return super.isContentValid(content) && !TextUtils.isEmpty(content.getUrl());
        }
    },

    /**
     * お知らせ
     */
    RAKUTEN_MESSAGE;

    public boolean isContentValid(IchibaEmergencyInfoContent content) {
        return content != null && !TextUtils.isEmpty(content.getMessage());
    }
}
