/*
 * Defines the help-screen link rows; each constant pairs a row kind and a title with a string
 * resource holding a URL. A tap reads that URL from the context's resources and, if it is not
 * empty, opens it through the WebViewParams builder. valueOf(int) finds a constant by its flg
 * value.
 */
package jp.co.valvilio.android.common.bean;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.webview.main.WebViewParams;

/**
 * Help info data structure.
 */
public enum RakutenHelpType implements RakutenHelpConfig {

    /**
     * HELP_CONFIG lists the rows in this declaration order; only GENERAL_INFO_CENTER is a
     * BOTTOM_ITEM.
     */
    ICHIBA_QUESTION(RakutenHelpItemType.NORMAL_ITEM, R.string.ichiba_question, R.string.ichiba_question_url),
    SITE_NOTICE(RakutenHelpItemType.NORMAL_ITEM, R.string.service_contract, R.string.service_contract_url),
    MAINTENANCE(RakutenHelpItemType.NORMAL_ITEM, R.string.maintenance, R.string.maintenance_url),
    PERSONAL_INFO_PRIVACY(RakutenHelpItemType.NORMAL_ITEM, R.string.personal_info_privacy, R.string.personal_info_privacy_url),
    ANSHIN_SHOPPING_SERVICE(RakutenHelpItemType.NORMAL_ITEM, R.string.anshin_shopping_service, R.string.anshin_shopping_service_url),
    GENERAL_INFO_CENTER(RakutenHelpItemType.BOTTOM_ITEM, R.string.general_info_center, R.string.general_info_center_url);

    private RakutenHelpItemType mItemType;

    @StringRes
    private int mTextResId;

    @StringRes
    private int mUrlId;

    private int mFlag;

    RakutenHelpType(RakutenHelpItemType itemType,
                    @StringRes int textResId, @StringRes int urlId) {
        mItemType = itemType;
        mTextResId = textResId;
        mUrlId = urlId;
    }

    public int flg() {
        return mFlag;
    }

    @Override
    public RakutenHelpItemType getItemType() {
        return mItemType;
    }

    @Override
    public int getTitleId() {
        return mTextResId;
    }

    @Override
    @DrawableRes
    public int getActionIconResId() {
        // Every constant returns the same arrow icon, so no icon field is stored.
        return R.drawable.ic_solid_arrow_right;
    }

    @StringRes
    public int getUrlId() {
        return mUrlId;
    }

    @Override
    public void performClickAction(Context context) {
        // The URL is resolved on each tap against the given context's resources, so it follows
        // that context's current configuration.
        String url = context.getResources().getString(mUrlId);
        if (!TextUtils.isEmpty(url)) {
            new WebViewParams.Builder()
                    .setUrl(url)
                    .startActivity(context);
        }
    }

    /**
     * Scans values() in declaration order and returns the first constant whose flg equals
     * messageFlag, or null if none does. This overloads the String valueOf that every enum has; it
     * does not replace it.
     */
    @Nullable
    public static RakutenHelpType valueOf(int messageFlag) {
        for (RakutenHelpType type : RakutenHelpType.values()) {
            if (type.flg() == messageFlag) {
                return type;
            }
        }
        return null;
    }
}
