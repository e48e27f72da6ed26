/*
 * Holds list wrappers whose toString joins the elements with a fixed separator, so a multi-valued
 * parameter can be sent as one text value. For example, CSVParams("a", "b") gives "a,b" and
 * PIPESParams gives "a|b".
 */
package com.valvilio.ecma.openapi.ichiba.infrastructure

class CollectionFormats {

    /**
     * params is a var, so the joined form always reflects the current list.
     */
    open class CSVParams(var params: List<String>) {

        constructor(vararg params: String) : this(listOf(*params))

        override fun toString(): String {
            return params.joinToString(",")
        }
    }

    /**
     * Open, so SPACEParams can reuse its space separator.
     */
    open class SSVParams : CSVParams {
        constructor(params: List<String>) : super(params)
        constructor(vararg params: String) : super(*params)

        override fun toString(): String {
            return params.joinToString(" ")
        }
    }

    class TSVParams : CSVParams {
        constructor(params: List<String>) : super(params)
        constructor(vararg params: String) : super(*params)

        override fun toString(): String {
            return params.joinToString("\t")
        }
    }
    class PIPESParams : CSVParams {
        constructor(params: List<String>) : super(params)
        constructor(vararg params: String) : super(*params)

        override fun toString(): String {
            return params.joinToString("|")
        }
    }

    /**
     * Starts with an empty list and joins with spaces through SSVParams.
     */
    class SPACEParams : SSVParams()
}
