/*
 * Callback reporting success or failure, with an optional error cause.
 */
package com.valvilio.pitari.presentation

interface OnCompleteListener {
    fun onComplete(
        isSuccess: Boolean,
        error: Throwable? = null
    )
}
