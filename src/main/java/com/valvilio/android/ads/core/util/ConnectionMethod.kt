package com.valvilio.android.ads.core.util

/** How the device reaches the network. */
enum class ConnectionMethod { WIFI, ETHERNET, CELLULAR_UNKNOWN, UNKNOWN }
