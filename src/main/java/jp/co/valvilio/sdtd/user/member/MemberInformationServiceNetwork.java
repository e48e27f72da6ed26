/*
 * Resolves the logged-in user's first and last name over the network by asking an ordered list of
 * name sources in turn. Each source turns a login key into a user id through the login service,
 * queues a Volley request and blocks on a RequestFuture until the reply arrives. The first source
 * that returns a non-null result wins. Volley failures are rethrown as VolleyError so callers see
 * one error type.
 */
package jp.co.valvilio.sdtd.user.member;

import android.content.Context;
import android.support.annotation.Nullable;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.RequestFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import jp.co.valvilio.api.globalmall.io.GMGetNameRequest;
import jp.co.valvilio.api.globalmall.model.GMGetNameResult;
import jp.co.valvilio.api.ichiba.io.IchibaMemberNameRequest;
import jp.co.valvilio.api.ichiba.model.IchibaMemberName;
import jp.co.valvilio.sdtd.user.AuthException;
import jp.co.valvilio.sdtd.user.BlockingOperationOnMainThreadException;
import jp.co.valvilio.sdtd.user.LoginService;
import jp.co.valvilio.sdtd.user.NotLoggedInException;
import jp.co.valvilio.sdtd.user.UserLog;

/**
  * Retrieve user profile from network
  */
 public class MemberInformationServiceNetwork implements MemberInformationService {
     /**
      * This list is filled in the constructor and asked in order: the Japan source first, then the
      * global source.
      */
     final List<NameSource> sources;
     final RequestQueue requestQueue;
     final Context context;
     final LoginService loginService;

     /**
      * Returns null only when the server answers with status 500, which tells fetchNameInfo to try
      * the next source. Any other failure is thrown.
      */
     class JapanNameSource implements NameSource {
         @Nullable
         @Override
         public final NameInfo getNameInfo()
                 throws AuthException, VolleyError, UnsupportedOperationException {

             // The user id is the token from the login response fetched for this source's key.
             final String userId = MemberInformationServiceNetwork.this.getUserId(key);

             UserLog.logInfo("MemberInformationServiceNetwork", "get japan name info");
             final RequestFuture<IchibaMemberName> future = RequestFuture.newFuture();
             IchibaMemberNameRequest request = new IchibaMemberNameRequest
                     .Builder(userId).buildRequest(future, future);
             // The same future serves as both the success and the error listener, so future.get()
             // below either yields the profile or fails with the Volley error as its cause.
             request.tag("user__ignoreAuthRequest").queue(requestQueue);

             try {
                 IchibaMemberName profile = future.get();
                 return new NameInfo(profile.getFirstName(), profile.getLastName());
             } catch (ExecutionException e) {
                 VolleyError error = (VolleyError) e.getCause();
                 // getErrorStatusCode gives 0 when there is no network response. For example, a
                 // timeout gives 0, which is not 500, so the error is logged and rethrown, while
                 // an HTTP 500 reply returns null.
                 if (MemberInformationServiceNetwork.getErrorStatusCode(error) != 500) {
                     UserLog.logException("MemberInformationServiceNetwork", "request failed", e.getCause());
                     throw error;
                 } else{
                     UserLog.logInfo("MemberInformationServiceNetwork", "no japan profile available");
                     return null;
                 }
             } catch (InterruptedException e) {
                 UserLog.logError("MemberInformationServiceNetwork", "request cancelled");
                 // The interruption is wrapped so that it matches the VolleyError declared by the
                 // interface.
                 throw new VolleyError(e);
             }
         }

         final String key;

         private JapanNameSource(final String key) {
             this.key = key;
         }
     }

     /**
      * Unlike the Japan source, this source returns a name or throws, so a failure here ends the
      * lookup.
      */
     class GlobalNameSource implements NameSource {
         @Override
         public final NameInfo getNameInfo()
                 throws AuthException, VolleyError, BlockingOperationOnMainThreadException {
             final String userId = MemberInformationServiceNetwork.this.getUserId(key);

             UserLog.logInfo("MemberInformationServiceNetwork", "get global name info");
             final RequestFuture<GMGetNameResult> future = RequestFuture.newFuture();
             GMGetNameRequest request = new GMGetNameRequest.Builder(userId)
                     .build(future, future);
             request.tag("user__ignoreAuthRequest").queue(requestQueue);

             try {
                 GMGetNameResult result = future.get();
                 return new NameInfo(result.firstName, result.lastName);
             } catch (ExecutionException e) {
                 UserLog.logException("MemberInformationServiceNetwork", "request failed", e.getCause());
                 throw (VolleyError) e.getCause();
             } catch (InterruptedException e) {
                 UserLog.logError("MemberInformationServiceNetwork", "request cancelled");
                 throw new VolleyError(e);
             }
         }

         final String key;

         private GlobalNameSource(final String key) {
             this.key = key;
         }
     }

     /**
      * A null return means "no name from this source, try the next one".
      */
     interface NameSource {
         @Nullable
         NameInfo getNameInfo()
                 throws AuthException, VolleyError;
     }

     public MemberInformationServiceNetwork(
             final Context context,
             final RequestQueue queue,
             final LoginService loginService) {
         this.context = context;
         this.requestQueue = queue;
         this.loginService = loginService;

         this.sources = new ArrayList<>();
         // These keys select which login response supplies the user id for each source.
         this.sources.add(new JapanNameSource("user__internal_jid"));
         this.sources.add(new GlobalNameSource("user__internal_gid"));
     }

     @Override
     public
     final NameInfo fetchNameInfo()
             throws VolleyError, AuthException, BlockingOperationOnMainThreadException {
         // This check comes before UserLog.begin, so the early throw does not leave an unmatched
         // begin and end.
         if (!loginService.isLoggedIn()) {
             throw new NotLoggedInException();
         }

         UserLog.begin();
         final String TAG = "MemberInformationServiceNetwork";
         try {
             UserLog.logInfo(TAG, ".fetchNameInfo()");
             // Exceptions from a source are not caught here, so an error in the Japan source stops
             // the loop before the global source is asked.
             for (NameSource source : sources) {
                 NameInfo info = source.getNameInfo();
                 if (info != null) {
                     return info;
                 }
             }

             // This is reached only when every source returned null.
             throw new VolleyError("Unable to retrieve name info from any of the " +
                 "configured API modules");
         } finally {
             UserLog.end();
         }
     }

     private String getUserId(final String key)
             throws AuthException, VolleyError, BlockingOperationOnMainThreadException {
         return loginService.fetchResponse(key).getToken();
     }

     /**
      * A missing networkResponse, such as on a timeout or connection failure, is reported as 0.
      */
     private static int getErrorStatusCode(VolleyError error) {
         return error.networkResponse == null ? 0 : error.networkResponse.statusCode;
     }
 }
