package jp.co.valvilio.ichiba.item.iteminfo.sections.top.movie.extended

import com.brightcove.player.network.HttpService

/** The HTTP service through which ExtendedGetVideoTask looks the item's movie up. */
class ExtendedHttpService : HttpService()
