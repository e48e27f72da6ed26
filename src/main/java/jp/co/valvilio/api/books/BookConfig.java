/*
 * Keeps the books API credentials in static fields and builds deprecated endpoint URLs from the
 * shared base URL. Both getters throw IllegalStateException while the application ID is still
 * null, so a caller gets an error rather than a missing credential.
 */
package jp.co.valvilio.api.books;

import jp.co.valvilio.api.Config;

public class BookConfig {
    private static String accessKey = null;
    private static String applicationId = null;
    private static String affiliateId = null;

    @Deprecated
    public static final String baseUrl = Config.getBaseUrl();
    @Deprecated
    public static final String genreSearchUrl = baseUrl + "/services/api/BooksGenre/Search/20121128";
    @Deprecated
    public static final String totalSearchUrl = baseUrl + "/services/api/BooksTotal/Search/20130522";

    public static String getApplicationId() {
        if (applicationId == null) {
            throw new IllegalStateException(
                    "Wrapper-API has not been initialized. Call " + BookConfig.class.getCanonicalName()
                            + ".initialze()");
        }
        return applicationId;
    }

    public static String getAffiliateId() {
        // The guard tests applicationId, so once an application ID is set this returns affiliateId
        // even when that is still null.
        if (applicationId == null) {
            throw new IllegalStateException(
                    "Wrapper-API has not been initialized. Call " + BookConfig.class.getCanonicalName()
                            + ".initialze()");
        }
        return affiliateId;
    }

}
