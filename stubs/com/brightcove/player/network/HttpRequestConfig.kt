// Stand-in for the video SDK (not served): the settings of a catalog request, made by its builder.
package com.brightcove.player.network

class HttpRequestConfig private constructor() {

    class Builder {
        fun build(): HttpRequestConfig = HttpRequestConfig()
    }
}
