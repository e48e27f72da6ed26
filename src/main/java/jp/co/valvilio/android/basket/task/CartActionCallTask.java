package jp.co.valvilio.android.basket.task;

import android.support.annotation.Nullable;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java.util.concurrent.Callable;

import javax.inject.Inject;

import jp.co.valvilio.android.basket.action.AbstractSpAction;
import jp.co.valvilio.android.basket.action.CartaddAction;
import jp.co.valvilio.android.basket.action.CartdeleteAction;
import jp.co.valvilio.android.basket.common.util.CheckResultUtil;
import jp.co.valvilio.android.cartbadge.CartBadgeManager;
import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.android.common.async.AsyncLogTask;

/**
 * カートアクションコールを非同期処理で実行するタスククラス
 */
@AutoFactory
public class CartActionCallTask extends AsyncLogTask {

    private CartActionCallback callback;

    @Inject
    CartBadgeManager cartBadgeManager;

    /**
     * Constructor
     *
     * @param callback CartActionCallback
     * @param cartBadgeManager CartBadgeManager
     */
    public CartActionCallTask(@Nullable CartActionCallback callback, @Provided CartBadgeManager cartBadgeManager) {
        super();
        // The callback may be null, so every notification below checks it first.
        this.callback = callback;
        this.cartBadgeManager = cartBadgeManager;
    }
        /**
     * カートアクションコールを非同期処理で実行する
     *
     * @param spActions SpAction
     * @return 取得した情報
     */
    private String sendCartActions(AbstractSpAction... spActions) {
        // execute spAction
        String result = "";
        // Only a single action is handled. A null, empty or multi-element array returns the empty
        // string without sending anything.
        if (spActions == null || spActions.length != 1) {
            return result;
        }
        // Any other action type is not executed and also yields the empty string.
        if (spActions[0] instanceof CartaddAction || spActions[0] instanceof CartdeleteAction) {
            result = spActions[0].executeRetry();
            if (CheckResultUtil.isSuccessResponse(result)) {
                // The badge count is refreshed on a separate submission, and only after a
                // successful response, so the callback does not wait on it.
                Async.submit(new Callable<Integer>() {
                    @Override
                    public Integer call() throws Exception {
                        return cartBadgeManager.refresh(true);
                    }
                });
            }
        }
        return result;
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        // execute(action) on the raw task passes an Object[]: its elements are copied into the
        // actions' array.
        AbstractSpAction[] spActions = java.util.Arrays.copyOf(objects, objects.length, AbstractSpAction[].class);
        return sendCartActions(spActions);
    }

    @Override
    public void onPostExecute(Object o) {
        super.onPostExecute(o);
        // The result is the empty string when no action ran.
        String result = (String) o;
        notifyResult(result);
    }

    /**
     * This executes when task be cancelled.
     */
    @Override
    protected void onCancelled() {
        // execute cancel callback
        if (callback != null) {
            callback.onCancel();
        }
        cancel(true);
    }

    /**
     * This executes before loading and notifies the callback.
     */
    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // execute start callback
        if (callback != null) {
            callback.onActionStart();
        }
    }

    /**
     * This executes after loading and passes the result to the callback.
     */
    private void notifyResult(String result) {
        // execute result callback
        if (callback != null) {
            callback.onResult(result);
        }
    }

    /**
     * Callback info of CartActionCallTask.
     */
    public interface CartActionCallback {
        /**
         * Loading start.
         */
        void onActionStart();

        /**
         * Loading end.
         */
        void onResult(String result);

        /**
         * This executes when task be cancelled.
         */
        void onCancel();
    }
}
