/*
 * Helpers for MutableLiveData: a suspending infix setter that assigns through inMain, and an
 * upcast to read-only LiveData.
 */
package jp.co.valvilio.lib.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import jp.co.valvilio.lib.coroutine.inMain
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated(reason = "This is just alias extension")
suspend infix fun <T> MutableLiveData<T>.coSet(newValue: T) {
    inMain { value = newValue }
}

@IgnoreTestReportGenerated(reason = "This is just alias extension")
fun <T> MutableLiveData<T>.toLiveData(): LiveData<T> {
    // Returns the same instance, only typed as LiveData, so holders cannot set values without
    // casting back.
    return this
}
