// Stand-in for Firebase Dynamic Links (firebase-dynamic-links is not served, and its link server
// cannot be reached): the IntentHandler that Firebase's component registry hands out. A long
// dynamic link carries its deep link in the `link` query parameter, which is read here; a short
// link, which only the server can expand, resolves to no link. It asks no server.
package com.google.firebase.dynamiclinks.internal

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import unnamed.DynamicLinkData
import unnamed.IntentHandler

class FirebaseDynamicLinksImpl : IntentHandler() {

    override fun resolveIntent(intent: Intent?): Task<DynamicLinkData> {
        val link = intent?.data?.getQueryParameter("link")
        return Tasks.forResult(link?.let { DynamicLinkData(Uri.parse(it)) })
    }
}
