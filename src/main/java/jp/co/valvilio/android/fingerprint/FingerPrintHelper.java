/*
 * Exchanges a user id and session token for an access token by sending them with fixed client
 * credentials and scopes to the token call. It then blocks until the answer arrives. The request
 * gets a retry policy and is queued on the app-wide Volley queue, and one RequestFuture acts as
 * both its success and error listener.
 */
package jp.co.valvilio.android.fingerprint;

import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.RequestFuture;

import javax.inject.Inject;

import jp.co.valvilio.android.common.di.SingletonComponentFactory;
import jp.co.valvilio.ichiba.api.token.IchibaTokenParam;
import jp.co.valvilio.ichiba.api.token.IchibaTokenResponse;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;

public class FingerPrintHelper {

    @Inject
    public FingerPrintHelper() {
    }

    public IchibaTokenResponse requestToken(IchibaClient ichibaClient, String userId, String sessionToken) throws Exception {
        // A null or empty user id or session token stops here with IllegalArgumentException,
        // before any network work.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(sessionToken)) {
            throw new IllegalArgumentException("password is empty");
        }

        RequestFuture<IchibaTokenResponse> futureTokens = RequestFuture.newFuture();
        // DefaultRetryPolicy(1000, 1, 1f) allows one retry, so at most two attempts are made. Each
        // has a 1000 ms timeout, because a backoff multiplier of 1 keeps it unchanged.
        ichibaClient.ichibaToken(
                IchibaTokenParam
                        .builder(userId, sessionToken)
                        .clientId("YOUR_CLIENT_ID")
                        .clientSecret("YOUR_CLIENT_SECRET")
                        .scope("shorturl_update,review_read,30days@Access,90days@Refresh,browsing_history_add,browsing_history_read,browsing_history_delete,ichiba_shop_browsinghistory,ichibashop_basket,ichiba_itembookmark_read,ichiba_itembookmark_update,ichibashop_maintenance,ichiba_bookmark_read,ichiba_bookmark_update,ichiba_chatstatus,ichiba_shipping,ichiba_memberinfo_read,ichiba_searchdynamic,idinfo_read_encrypted_easyid,ichiba_roomfeed,favoritebookmark_read,favoritebookmark_update,memberinfo_read_point,memberinfo_read_details_safe,memberinfo_read_limited_point,notifier,package_tracking_read,Promotion@Refresh,purchase_history_read,point_partner_mail_magazine,point_partner_barcode_failure,point_partner_barcode,pnp_android_register,pnp_android_unregister,pnp_android_denytype_check,pnp_android_denytype_update,race_campaign_list,recommend_api,screen_api,spu_point_rate,ichiba_benefitscalculation,ichibashop_item_ranking,gnrsrch,gnrtop,tokencheck,cpn_acq,cn_sltd_lt,product_search,itemRcm,shop_top")
                        .build(),
                futureTokens,
                futureTokens)
                .setRetryPolicy(new DefaultRetryPolicy(1000, 1, 1f))
                .queue(SingletonComponentFactory.getAppComponent().getRequestQueue());
        // Waits with no time limit, so it must not run on the main thread. A Volley error comes
        // out as an ExecutionException whose cause is that error.
        return futureTokens.get();
    }
}
