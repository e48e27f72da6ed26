// Stand-in for the sign-in SDK's legacy-credential reaping (the login SDK is a sign-in service and
// is not rebuilt, DEVELOPERS.md). The SDK would read the credential that an older sign-in library
// left on the device; this app's build ships no such library, so there is none to reap.
package r10.one.auth

import android.content.Context

fun reapCredential(context: Context): LegacyCredential? = null
