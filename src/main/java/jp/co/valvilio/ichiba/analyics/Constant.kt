/*
 * Holds the string names used for analytics, nested under Firebase. Key holds uppercase parameter
 * key names, and Method holds lowercase values such as cart actions and logout. Each string sits
 * in a private constant and can be read only through its getter function, so callers depend on
 * functions rather than fields.
 */
package jp.co.valvilio.ichiba.analyics

object Constant {
    object Firebase {
        /**
         * Each getter returns its constant unchanged, so editing a string here changes the key
         * name for every caller.
         */
        object Key {
            private const val methodKey = "METHOD"
            fun getMethod(): String {
                return methodKey
            }

            private const val quantityKey = "QUANTITY"
            fun getQuantity(): String {
                return quantityKey
            }

            private const val itemIdKey = "ITEM_ID"
            fun getItemId(): String {
                return itemIdKey
            }

            private const val itemCategoryKey = "ITEM_CATEGORY"
            fun getItemCategory(): String {
                return itemCategoryKey
            }

            private const val priceKey = "PRICE"
            fun getPrice(): String {
                return priceKey
            }

            private const val transactionIdKey = "TRANSACTION_ID"
            fun getTransactionId(): String {
                return transactionIdKey
            }

            private const val easyIdKey = "EASYID"
            fun getEasyId(): String {
                return easyIdKey
            }
        }

        /**
         * Each getter returns its lowercase, underscore-separated value string as is.
         */
        object Method {
            private const val goToCartMethod = "go_to_cart"
            fun getGoToCart(): String {
                return goToCartMethod
            }

            private const val addToCartMethod = "add_to_cart"
            fun getAddToCart(): String {
                return addToCartMethod
            }

            private const val logoutMethod = "logout"
            fun getLogout(): String {
                return logoutMethod
            }

            private const val othersMethod = "others"
            fun getOthers(): String {
                return othersMethod
            }
        }
    }
}
