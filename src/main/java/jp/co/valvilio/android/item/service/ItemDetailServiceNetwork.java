/*
 * Fetches item detail over Volley by blocking on a request future after picking an auth token.
 * getItemDetail runs the Async main-thread check and then fetchItemDetail, which uses the
 * logged-in user's jid token when it can and a client credential token otherwise. The request's
 * success and error both go to the same future, whose get returns the detail or throws.
 */
package jp.co.valvilio.android.item.service;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.RequestFuture;

import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

import jp.co.valvilio.android.account.auth.clientcredential.ClientCredentialService;
import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.api.ichiba.io.IchibaItemDetailSearchRequest;
import jp.co.valvilio.api.ichiba.model.IchibaItemDetail;
import jp.co.valvilio.sdtd.user.AuthException;
import jp.co.valvilio.sdtd.user.LoginService;

public class ItemDetailServiceNetwork implements ItemDetailService {

    @Inject
    RequestQueue requestQueue;
    @Inject
    LoginService loginService;
    @Inject
    ClientCredentialService clientAppTokenService;

    /**
     * @param shopId a shop id
     * @param itemId a item id
     * @return the item detail identified by a provided shopId and itemId.
     * @throws ExecutionException   encounters error when executing.
     * @throws InterruptedException encounters error when other thread is requesting
     *                              interrupting.
     */
    @Override
    public final IchibaItemDetail getItemDetail(final long shopId, final long itemId) throws ExecutionException, InterruptedException {
        // Checked first because fetchItemDetail ends in a blocking future.get().
        Async.assertNotOnMainThread();
        return fetchItemDetail(shopId, itemId);

    }

    private IchibaItemDetail fetchItemDetail(
            final long shopId,
            final long itemId) throws ExecutionException, InterruptedException {
        String jid;
        try {
            if (loginService.isLoggedIn()) {
                jid = loginService.fetchResponse("jid").getToken();
            } else {
                jid = getClientAppToken();
            }
        } catch (AuthException | VolleyError authException) {
            jid = getClientAppToken();
        }

        final RequestFuture<IchibaItemDetail> itemMegaModelResponseRequestFuture = RequestFuture.newFuture();
        final IchibaItemDetailSearchRequest.Builder builder =
                new IchibaItemDetailSearchRequest.Builder(jid, shopId, itemId);

        // The future is both the success and the error listener, so a Volley error reaches the
        // caller as an ExecutionException from get().
        builder.build(itemMegaModelResponseRequestFuture, itemMegaModelResponseRequestFuture)
               .queue(requestQueue);
        return itemMegaModelResponseRequestFuture.get();
    }

    private String getClientAppToken() throws ExecutionException {
        try {
            return clientAppTokenService.getClientCredential();
        } catch (Exception e) {
            throw new ExecutionException(e);
        }
    }

}
