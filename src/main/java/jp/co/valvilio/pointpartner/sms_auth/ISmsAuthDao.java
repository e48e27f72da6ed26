/*
 * Declares the three asynchronous SMS auth operations. Each one reports back through a single
 * callback that receives either a parsed SmsAuthDto or a Volley error.
 */
package jp.co.valvilio.pointpartner.sms_auth;

import com.android.volley.VolleyError;

public interface ISmsAuthDao {
    interface ISmsAuthDaoCallback {

        void onSuccess(final SmsAuthDto dto);

        void onError(final VolleyError error);
    }

    void checkStatus(final ISmsAuthDaoCallback callback);

    void requestCode(final String phoneNumber,
                     final ISmsAuthDaoCallback callback);

    void verifyCode(final String code,
                    final ISmsAuthDaoCallback callback);
}
