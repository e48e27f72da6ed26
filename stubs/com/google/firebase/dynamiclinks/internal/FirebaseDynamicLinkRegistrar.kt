// Stand-in for Firebase Dynamic Links' component registrar (firebase-dynamic-links is not
// served): registers the IntentHandler stand-in, so that FirebaseApp.get(IntentHandler) finds it.
package com.google.firebase.dynamiclinks.internal

import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import unnamed.IntentHandler

class FirebaseDynamicLinkRegistrar : ComponentRegistrar {

    override fun getComponents(): List<Component<*>> =
        listOf(Component.builder(IntentHandler::class.java).factory { FirebaseDynamicLinksImpl() }.build())
}
