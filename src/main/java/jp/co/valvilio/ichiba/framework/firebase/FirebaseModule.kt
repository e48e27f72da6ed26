package jp.co.valvilio.ichiba.framework.firebase

import android.content.Context

import com.google.firebase.FirebaseApp

object FirebaseModule {

    /**
     * Uses FirebaseApp.getInstance() when FirebaseApp.getApps(context) is empty, else the instance named "RAKUTEN_PUSH_SDK"; the !!
     * throws if the chosen call returns null.
     */
    fun provideFirebaseApp(context: Context): FirebaseApp {
        return if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.getInstance()!!
        } else {
            FirebaseApp.getInstance("RAKUTEN_PUSH_SDK")!!
        }
    }
}
