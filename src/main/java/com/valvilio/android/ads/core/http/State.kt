package com.valvilio.android.ads.core.http

/**
 * The outcome a [Response] carries: [OK], [REDIRECT_PLAYSTORE], or one of the [Error]s.
 */
interface State

/** The server answered with a 2xx code. */
object OK : State

/** A redirect pointed at the Play Store; the request stopped there. */
object REDIRECT_PLAYSTORE : State
