/*
 * Dagger binding that supplies FirebaseTrackerImpl wherever a FirebaseTracker is injected.
 */
package jp.co.valvilio.ichiba.framework.firebase.analytics

import dagger.Binds
import dagger.Module

@Module
internal abstract class FirebaseTrackerModule {
    @Binds
    abstract fun bindFirebaseTracker(tracker: FirebaseTrackerImpl): FirebaseTracker
}
