package jp.co.valvilio.ichiba.framework.firebase

import android.content.Context

import unnamed.MR

object FirebaseModule {

    /**
     * Uses MR.n() when MR.m(context) is empty, else the instance named "RAKUTEN_PUSH_SDK"; the !!
     * throws if the chosen call returns null.
     */
    fun provideFirebaseApp(context: Context): MR {
        return if (MR.m(context).isEmpty()) {
            MR.n()!!
        } else {
            MR.o("RAKUTEN_PUSH_SDK")!!
        }
    }
}
