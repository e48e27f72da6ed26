/*
 * Maps a gender to an integer ID, a page address and a lowercase label returned by toString. Two
 * lookups go back from an ID or from a URL to a constant, and both fall back to UNKNOWN instead of
 * returning null.
 */
package jp.co.valvilio.android.common.bean;

import android.text.TextUtils;

public enum GenderType {

    MALE(0, "http://www.shop.example/com/inc/home/20080930/smart/normal/inc/exposure_area/upper/genretieup/smt_cmn_genretieup_male.html", "male"),
    FEMALE(1, "http://www.shop.example/com/inc/home/20080930/smart/normal/inc/exposure_area/upper/genretieup/smt_cmn_genretieup_female.html", "female"),
    UNKNOWN(-1, "http://www.shop.example/com/inc/home/20080930/smart/normal/inc/exposure_area/upper/genretieup/smt_cmn_genretieup_unknown.html", "unknown");

    final int mId;
    final String mUrl;
    final String mGenderString;

    GenderType(int id, String url, String genderString) {
        mId = id;
        mUrl = url;
        mGenderString = genderString;
    }

    public int getGender() {
        return mId;
    }

    public String getURL() {
        return mUrl;
    }

    @Override
    public String toString() {
        return mGenderString;
    }

    /**
     * Searches linearly by ID. UNKNOWN's own ID of -1 and any unmatched ID, such as 5, both give
     * UNKNOWN.
     */
    public static GenderType getById(int id) {
        for (GenderType type : GenderType.values()) {
            if (type.mId == id) {
                return type;
            }
        }
        return UNKNOWN;
    }

    /**
     * Matches when the given URL contains a constant's address as a substring, so extra text
     * around it still matches. Constants are checked in declaration order, MALE first, and null or
     * empty input gives UNKNOWN.
     */
    public static GenderType getByUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return UNKNOWN;
        }

        for (GenderType type : GenderType.values()) {
            if (url.contains(type.mUrl)) {
                return type;
            }
        }
        return UNKNOWN;
    }

}
