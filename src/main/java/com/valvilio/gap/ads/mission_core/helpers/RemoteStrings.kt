package com.valvilio.gap.ads.mission_core.helpers

/**
 * The text stored under [key] in the remote string resources, or "" when there is none.
 */
@JvmName("getRemoteString")
fun HashMap<String, String>.getString(key: String): String = this[key] ?: ""

fun getString(resources: HashMap<String, String>, key: String): String = resources.getString(key)
