package jp.co.valvilio.ichiba.webview.main.helpers.jsintercept

import jp.co.valvilio.ichiba.webview.analytics.model.firebase.PurchaseModel

/**
 * Wrapper around Javascript Interface events and event models
 */
object JSEvent {
    /**
     * Set of Javascript Interfaces that can be subscribed
     */
    sealed class Subscribed(val name: String) {
        object AnalyticsWebInterface : Subscribed("AnalyticsWebInterface") {
            fun resolveType(typeName: String?): Type {
                // The match is case-sensitive against "purchase". Any other name, or null,
                // resolves to None.
                return if (typeName == Type.Purchase.name) {
                    Type.Purchase
                } else {
                    Type.None
                }
            }
        }
    }

    /**
     * Set of events within Javascript Interfaces that will be emitted via a JSIntercept hook
     */
    sealed class Type(val name: String, val modelClass: Class<out JSModel?>) {
        object Purchase : Type("purchase", PurchaseModel::class.java)

        /**
         * JSWebInterface never parses a model for None, so this class is not used for parsing.
         */
        object None : Type("Not Found", JSModel::class.java)

        companion object
    }

    sealed class Received {
        /**
         * Only Purchase implements Tracking; None is not tracked.
         */
        data class Purchase(val purchaseModel: PurchaseModel) : Received(), Tracking
        object None : Received()

        companion object {
            /**
             * Returns a Received JSEvent type from the passed in parameters
             */
            fun fromEvent(event: Type, model: JSModel?): Received {
                return when (event) {
                    is Type.Purchase -> {
                        // A null model, from empty or unparsable JSON, yields None instead of
                        // Purchase. The cast throws if the model is not a PurchaseModel.
                        model?.let {
                            Received.Purchase(it as PurchaseModel)
                        } ?: Received.None
                    }
                    is Type.None -> None
                }
            }
        }
    }

    /**
     * Marker interface for events that should be tracked
     */
    interface Tracking
}
