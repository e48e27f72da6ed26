/*
 * Maps an incoming deep-link Uri to one screen and builds the Intent that opens it. match picks a
 * constant from the Uri's scheme and path. getIntent on that constant then calls the constant's
 * own doGetIntent, which reads the query parameters, and attaches the original Uri and any
 * referrer to the result. A constant's doGetIntent may return null when the Uri lacks what its
 * screen needs, so callers of getIntent must handle a null Intent.
 */
package jp.co.valvilio.android.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import jp.co.valvilio.android.account.LoginActivity;
import jp.co.valvilio.ichiba.viewmodels.search.models.SearchParam;
import jp.co.valvilio.android.home.RakutenHome;
import jp.co.valvilio.android.item.ItemDetailActivity;
import jp.co.valvilio.android.ranking.RankingActivity;
import jp.co.valvilio.android.ranking.RankingTabType;
import jp.co.valvilio.android.ranking.service.RankingAgeType;
import jp.co.valvilio.android.ranking.service.RankingGenderType;
import jp.co.valvilio.android.ranking.service.RankingParam;
import jp.co.valvilio.android.search.SearchResultActivity;
import jp.co.valvilio.android.webview.WebViewActivity;
import jp.co.valvilio.api.app.ichiba.model.IchibaGenreItem;
import jp.co.valvilio.api.app.ichiba.model.type.AgeType;
import jp.co.valvilio.api.app.ichiba.model.type.GenderType;

/**
 * DeepLinkに基づき、Intentの生成
 */
public enum DeepLinkPage {
    /**
     * Its path is null, so the prefix loop in match always skips it; it is only returned as the
     * fallback, and it always yields a null Intent.
     */
    NO_MATCH(null) {
        @Nullable
        @Override
        Intent doGetIntent(Context context, Uri uri) {
            return null;
        }
    },
    HOME("/home") {
        @Nullable
        @Override
        Intent doGetIntent(Context context, Uri uri) {
            return new Intent(context, RakutenHome.class);
        }
    },
    ITEM_DETAIL_NATIVE("/item_detail") {
        @Nullable
        @Override
        Intent doGetIntent(Context context, Uri uri) {
            // An absent item_code reaches the builder as null; this constant does not check it.
            String itemCode = uri.getQueryParameter("item_code");
            return new ItemDetailActivity.Builder().setItemCode(itemCode).build(context);
        }
    },
    WEB("/web") {
        @Nullable
        @Override
        Intent doGetIntent(Context context, Uri uri) {
            Intent intent = new Intent(context, WebViewActivity.class);
            String queryString = uri.getQuery();
            int index = queryString == null ? -1 : queryString.indexOf("deep_link_url=");
            // A Uri with no query, or with no marker in its query, yields null rather than an
            // Intent with no address.
            if (index < 0) {
                return null;
            }
            String url = queryString.substring(index + "deep_link_url=".length(), queryString.length());
            intent.putExtra("CalledURL", url);
            intent.putExtra("scTrackFlg", true);
            return intent;
        }
    },
    ICHIBA_MAIL_EVENT("/app") {
        @Nullable
        @Override
        Intent doGetIntent(Context context, Uri uri) {
            Intent intent = new Intent(context, WebViewActivity.class);
            // Unlike WEB, this passes the whole deep-link Uri string, scheme and path included, as
            // the page address.
            intent.putExtra("CalledURL", uri.toString());
            intent.putExtra("scTrackFlg", true);
            return intent;
        }
    },
    RANKING("/ranking") {
        @Nullable
        @Override
        Intent doGetIntent(Context context, Uri uri) {
            IchibaGenreItem ichibaGenreItem = null;
            try {
                String genreIdString = uri.getQueryParameter("genreId");
                if (genreIdString != null) {
                    ichibaGenreItem = new IchibaGenreItem(Integer.valueOf(genreIdString), null);
                }
            } catch (NumberFormatException e) {
                // an invalid genre id is ignored
            }

            RankingGenderType rankingGenderType = null;
            try {
                // Integer.valueOf throws NumberFormatException on a null string too, so an absent
                // gender lands in the same catch and leaves the type null.
                GenderType genderType = GenderType.of(Integer.valueOf(uri.getQueryParameter("gender")));
                rankingGenderType = RankingGenderType.of(genderType);
            } catch (NumberFormatException e) {
                // a missing or invalid gender is ignored
            }

            // Age has no guard: the raw parameter, which may be null, goes straight to AgeType.of.
            RankingAgeType rankingAgeType = RankingAgeType.of(AgeType.of(uri.getQueryParameter("age")));
            RankingParam param = new RankingParam.Builder()
                    .setGenre(ichibaGenreItem)
                    .setAgeType(rankingAgeType)
                    .setGenderType(rankingGenderType)
                    .build();

            // The tab is read separately from the same Uri, independent of the parameters parsed
            // above.
            return RankingActivity.createIntent(context, param, false, RankingTabType.fromUri(uri));
        }
    },
    SEARCH("/search") {
        @Nullable
        @Override
        Intent doGetIntent(Context context, Uri uri) {
            String keyword = uri.getQueryParameter("keyword");
            int genreId = 0;
            try {
                // parseInt(null) throws NumberFormatException, so a missing genreId also leaves 0.
                genreId = Integer.parseInt(uri.getQueryParameter("genreId"));
            } catch (NumberFormatException e) {
                // a missing or invalid genre id leaves 0
            }

            // Example: "/search?genreId=abc" gives genreId 0 and no keyword, so null is returned;
            // "/search?keyword=shoes" goes on with genre 0.
            if (TextUtils.isEmpty(keyword) && genreId == 0) {
                return null;
            }

            SearchParam searchParam = new SearchParam();
            searchParam.setGenreId(genreId);
            searchParam.setKeyword(keyword);
            return SearchResultActivity.createIntent(context, searchParam);
        }
    },
    LOGIN("/login") {
        @Nullable
        @Override
        Intent doGetIntent(Context context, Uri uri) {
            return LoginActivity.createIntent(context);
        }
    },;

    /**
     * Any Uri whose scheme equals this constant maps to HOME, whatever its path.
     */
    private static final String DEEPLINK_SCHEMA_OLD = "rakuten";
    private String mPath;

    public static DeepLinkPage match(@Nullable Uri uri) {
        if (uri == null) return NO_MATCH;

        // The scheme is checked before any path, so such a Uri never reaches the prefix loop.
        if (DEEPLINK_SCHEMA_OLD.equals(uri.getScheme())) return HOME;
        // values() runs in declaration order and the first prefix match wins, so "/homepage"
        // matches HOME and "/application" matches ICHIBA_MAIL_EVENT. A new path that starts with
        // an existing one must be declared before that one.
        for (DeepLinkPage deepLinkPage : values()) {
            if (!TextUtils.isEmpty(uri.getPath()) && !TextUtils.isEmpty(deepLinkPage.getPath())
                    && uri.getPath().startsWith(deepLinkPage.getPath())) {
                return deepLinkPage;
            }
        }

        return NO_MATCH;
    }

    DeepLinkPage(String path) {
        mPath = path;
    }

    private String getPath() {
        return mPath;
    }

    @Nullable
    public Intent getIntent(Context context, @Nullable Uri uri, @Nullable Uri referrer) {
        // uri may be null here; NO_MATCH ignores it, but other constants call methods on it.
        Intent intent = doGetIntent(context, uri);
        if (intent != null) {
            // The original Uri is attached as the Intent's data, and only when an Intent was
            // built.
            intent.setData(uri);
            // The referrer is forwarded under Intent.EXTRA_REFERRER_NAME only when it is non-null
            // and its string form is non-empty.
            if (referrer != null && !TextUtils.isEmpty(referrer.toString())) {
                intent.putExtra(Intent.EXTRA_REFERRER_NAME, referrer.toString());
            }
        }

        return intent;
    }

    /**
     * Each constant implements this. Returning null makes getIntent skip the data and referrer
     * steps and pass null on to the caller.
     */
    @Nullable
    abstract Intent doGetIntent(Context context, Uri uri);
}
