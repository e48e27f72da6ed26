/*
 * Adapts a status callback stub: each status passed to onStatus is forwarded, together with the
 * owner and callback fixed at construction, to StatusResults.deliverResult.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class ResultCallbackAdapter extends StatusCallback.Stub {
   public final Object owner;
   public final ResultCallback2 callback;

   public ResultCallbackAdapter(Object owner, ResultCallback2 callback) {
      super();
      this.owner = owner;
      this.callback = callback;
   }

   @Override
   public final void onStatus(Status status) {
      StatusResults.deliverResult(status, this.owner, this.callback);
   }
}
