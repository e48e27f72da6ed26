package com.valvilio.android.ads.runa.internal.domain.usecase.mediation

import android.os.Bundle

/**
 * Holds the extra parameters of each mediation adapter, keyed by the adapter's class name.
 *
 * @param builder The builder providing the extras.
 */
internal class Mediator(builder: Builder) {
    /**
     * This is the builder's own Bundle, so extras added after build() also show up here.
     */
    val extras = builder.extras

    class Builder {
        val extras = Bundle()

        /**
         * Adds the extras of an adapter, keyed by its class name.
         *
         * @param adapter An inheritance class [MediationAdBase]
         * @param bundle  the extra bundle.
         *
         * @return A builder of itself.
         */
        fun addAdapterExtras(adapter: Class<out MediationAdBase>, bundle: Bundle): Builder {
            // Keyed by class name, so adding the same adapter class again replaces its earlier
            // bundle.
            this.extras.putBundle(adapter.name, bundle)
            return this
        }

        fun build(): Mediator = Mediator(this)
    }
}
