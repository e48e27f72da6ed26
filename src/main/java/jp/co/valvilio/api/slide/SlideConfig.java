/*
 * Picks the base URL and path for each SLIDE API call. Each SlideUrl constant carries a domain
 * group (1, 2 or 3) and a path. getDomain maps the group to one of the three getApiDomain0X
 * methods, and each of those returns a staging or a production host depending on Config.isStaging
 * at the moment of the call. Version holds a path prefix per API version. Its DEFAULT constant is
 * shared mutable state: setDefault copies another version's prefix into it, which changes what
 * every later DEFAULT.getUrlPrefix caller sees.
 */
package jp.co.valvilio.api.slide;

import jp.co.valvilio.api.Config;

public class SlideConfig {

    private static String domainOverride = null;


    /**
     * Returns the base URL of domain group 1.
     */
    public final static String getApiDomain01() {
        // The staging flag is read on every call rather than cached, so flipping Config.isStaging
        // changes the host returned by the next call. The staging hosts use plain http while
        // production uses https.
        return Config.isStaging ? "http://stg-01.api.service.example" : "https://01.api.service.example";
    }

    /**
     * Same staging or production choice as group 1, used by endpoints whose domain group is 2.
     */
    public final static String getApiDomain02() {
        return Config.isStaging ? "http://stg-02.api.service.example" : "https://02.api.service.example";
    }

    /**
     * Same choice again, used by the logging endpoints, which are the ones in group 3.
     */
    public final static String getApiDomain03() {
        return Config.isStaging ? "http://stg-03.api.service.example" : "https://03.api.service.example";
    }


    /**
     * Represents a SLIDE API version known to this SDK implementation.
     */
    public enum Version {
        /**
         * setDefault copies only urlPrefix, so DEFAULT's version number stays -1 after it runs and
         * callers cannot read the chosen number from DEFAULT.
         */
        DEFAULT(-1, "/1"),
        v1(1, "/1");

        int version;
        String urlPrefix;


        Version(final int version, final String urlPrefix) {
            this.version = version;
            this.urlPrefix = urlPrefix;
        }


        /**
         * Returns the numeric value of this version.
         */
        public final int getValue() {
            return version;
        }

        public final String getUrlPrefix() {
            return urlPrefix;
        }


        /**
         * Updates the default version for requests if the version is not explicitly set.
         * @param version the new API version to set as default
         */
        public static void setDefault(final Version version) {
            // Passing DEFAULT itself does nothing. For example, setDefault(v1) writes "/1" into
            // DEFAULT.urlPrefix, and since enum constants are single instances the change is
            // process-wide. A null argument passes this check and then fails with
            // NullPointerException on the field read.
            if (version != DEFAULT) {
                DEFAULT.urlPrefix = version.urlPrefix;
            }
        }

    }

    /**
     * All possible SLIDE Endpoints
     */
    public enum SlideUrl {

        URL_AD_DAILY(1, "/ads/daily"),
        URL_AD_FAVORITE(1, "/ads/favorite/list"),
        URL_AD_FAVORITE_UPDATE(1, "/ads/favorite/update"),
        URL_AD_LOCKSCREEN(1, "/ads/lockScreen"),
        URL_AD_NOTEARNED(1, "/ads/notEarned"),
        URL_AD_ENGAGED(1, "/ads/engaged"),
        URL_AD_POPULAR(1, "/ads/popular"),
        URL_AD_RECOMMENDED(1, "/ads/recommended"),
        URL_AD_STATUS(1, "/ads/status"),
        URL_COUPON(1, "/coupons/list"),
        URL_FEEDBACK(2, "/feedback/send"),
        URL_RECOMMENDED(1, "/ichiba/recommendedItems"),
        URL_LOGGING_ADS(3, "/logging/ads"),
        URL_LOGGING_COUPONS(3, "/logging/coupons"),
        URL_HOME(1, "/home/contents"),
        URL_PROMOTION_CODE_ME(2, "/promotionCode/me"),
        URL_PROMOTION_CODE_STATUS(2, "/promotionCode/status"),
        URL_PROMOTION_CODE_USE(2, "/promotionCode/use"),
        URL_USERS_ACCOUNT_STATUS(2, "/users/account/status"),
        URL_USERS_ACCOUNT_VERIFY_REQUEST(2, "/users/account/verify/request"),
        URL_USERS_ACCOUNT_VERIFY_PINCHECK(2, "/users/account/verify/pinCheck"),
        URL_USERS_ACCOUNT_REGISTER(2, "/users/account/register"),
        URL_USERS_ACCOUNT_ME(2, "/users/account/me"),
        URL_USERS_ACCOUNT_UPDATE(2, "/users/account/update"),
        URL_USERS_POINT_TODAY(2, "/users/point/today"),
        URL_USERS_POINT_CALENDAR(2, "/users/point/calendar"),
        URL_RESOURCES_INTERESTS(2, "/resources/interestsGenre"),
        URL_RESOURCES_SEARCH_ADDRESS(2, "/resources/searchAddress"),
        URL_ALIVE_CHECK(1, "/alive/check");


        /**
         * Decides which of the three base URLs getDomain returns; only the values 1, 2 and 3 are
         * handled.
         */
        int domainGroup;
        String url;


        SlideUrl(final int domainGroup, final String url) {
            this.url = url;
            this.domainGroup = domainGroup;
        }


        /**
         * Returns the base URL of the domain group of the current request
         */
        public final String getDomain() {

            String domain;

            // Example: URL_LOGGING_ADS has group 3, so this returns getApiDomain03(). A group
            // outside 1 to 3 reaches default and throws AssertionError, which is an Error, so a
            // catch (Exception) block will not stop it.
            switch (domainGroup) {

                case 1: {
                    domain = getApiDomain01();
                    break;
                }

                case 2: {
                    domain = getApiDomain02();
                    break;
                }

                case 3: {
                    domain = getApiDomain03();
                    break;
                }

                default: {
                    throw new AssertionError("Unknown domain group " + domainGroup);
                }

            }

            return domain;
        }


        /**
         * Returns the group number of the current request
         */
        public final int getDomainGroup() {
            return domainGroup;
        }


        public final String getUrl() {
            return url;
        }

    }

}
