// Stand-in for the sign-in SDK's legacy-credential reaping (the login SDK is a sign-in service and
// is not rebuilt): the credential that the app's older login SDK (sdtd/user) keeps
// for its logged-in user, as the SDK's own retrieveLegacyCredential reads it; none while that SDK
// has no user logged in.
package r10.one.auth

import android.content.Context
import unnamed.retrieveLegacyCredential

suspend fun reapCredential(context: Context): LegacyCredential? = LegacyCredential.retrieveLegacyCredential(context)
