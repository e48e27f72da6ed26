package com.valvilio.tech.mobile.analytics

/** Thrown by [Tracker.requireInstance] while no tracker has been initialized. */
class TrackerNotInitializedException(message: String) : IllegalStateException(message)
