/*
 * Immutable pair of nullable strings made through a fluent Builder: builder() starts with both
 * values null, each setter returns the same Builder for chaining, and build() copies the current
 * values into a new instance.
 */
package com.valvilio.tech.mobile.push.model

/**
 *
 *
 * @param options String
 * @param previousDeviceId String
 */
data class RegisterDeviceParam(
    val options: String?,
    val previousDeviceId: String?
) {

    companion object {
        fun builder(): Builder {
            return Builder()
        }
    }

    class Builder constructor() {

        private var options: String? = null
        private var previousDeviceId: String? = null

        /**
         * Seeds a Builder from an existing instance, so a caller can change one field and keep the
         * other.
         */
        constructor(registerDeviceParam: RegisterDeviceParam) : this() {
            options = registerDeviceParam.options
            previousDeviceId = registerDeviceParam.previousDeviceId
        }

        fun build() = RegisterDeviceParam(options, previousDeviceId)

        fun options(options: String?): Builder {
            this.options = options
            return this
        }

        fun previousDeviceId(previousDeviceId: String?): Builder {
            this.previousDeviceId = previousDeviceId
            return this
        }
    }
}
