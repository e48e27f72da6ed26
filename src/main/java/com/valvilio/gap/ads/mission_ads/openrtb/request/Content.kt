package com.valvilio.gap.ads.mission_ads.openrtb.request

import java.io.Serializable

import org.json.JSONArray
import org.json.JSONObject

/**
 * OpenRTB Content Object
 * This object describes the content in which the impression will appear, which may be syndicated or non-syndicated content.
 */
data class Content(
    var id: String?,

    // Number episode number
    var episode: Int?,

    // String content title
    var title: String?,

    // String content series
    var series: String?,

    // String content season
    var season: String?,

    // String content artist
    var artist: String?,

    // String: Genre that best describes the content
    var genre: String?,

    // String album to which the content belongs
    var album: String?,

    // String international standard recording code
    var isrc: String?,

    // Object details about the content Producer
    var producer: Producer?,

    // String: URL of the content
    var url: String?,

    // Array: Content categories
    var cat: List<String>?,

    // Int Production Quality
    var prodq: Int?,

    // Int Type of Content
    var context: Int?,

    // String content rating
    var contentrating: String?,

    // String Comma separated string of user ratings of the content.
    var userrating: String?,

    // Int Media rating
    var qagmediarating: Int?,

    // String Comma separated list of keywords describing the content.
    var keywords: String?,

    // Int whether the content is live
    var livestream: Int?,

    // Int source relationship to the content
    var sourcerelationship: Int?,

    // Int length of the content
    var len: Int?,

    // String content language
    var language: String?,

    // Int indicating if the content can be embedded into a 3rd party document
    var embeddable: Int?,

    // Array additional content data
    var data: List<Data>?
) : Serializable {

    /**
     * Builds a fresh JSON object on every call, so later changes to this Content are not reflected
     * in one already returned. Only non-null properties become keys; a null property is left out
     * entirely rather than written as a JSON null. id is never written.
     */
    fun toJsonObject(): JSONObject {
        // id is not serialized
        val jsonObject = mutableMapOf<String, Any>()

        // episode
        var key = "episode"
        // Each put reads key at the moment the block runs, so reusing the single key variable is
        // fine as long as every assignment stays directly before its put.
        episode?.also { jsonObject.put(key, it) }

        // String content title
        key = "title"
        title?.also { jsonObject.put(key, it) }

        // String content series
        key = "series"
        series?.also { jsonObject.put(key, it) }

        // String content season
        key = "season"
        season?.also { jsonObject.put(key, it) }

        // String content artist
        key = "artist"
        artist?.also { jsonObject.put(key, it) }

        // String: Genre that best describes the content
        key = "genre"
        genre?.also { jsonObject.put(key, it) }

        // String album to which the content belongs
        key = "album"
        album?.also { jsonObject.put(key, it) }

        // String international standard recording code
        key = "isrc"
        isrc?.also { jsonObject.put(key, it) }

        // Object details about the content Producer
        key = "producer"
        producer?.also { jsonObject.put(key, it) }

        // String: URL of the content
        key = "url"
        url?.also { jsonObject.put(key, it) }

        // Array: Content categories
        key = "cat"
        cat?.also { jsonObject.put(key, it) }

        // Int Production Quality
        key = "prodq"
        prodq?.also { jsonObject.put(key, it) }

        // Int Type of Content
        key = "context"
        context?.also { jsonObject.put(key, it) }

        // String content rating
        key = "contentrating"
        contentrating?.also { jsonObject.put(key, it) }

        // String Comma separated string of user ratings of the content.
        key = "userrating"
        userrating?.also { jsonObject.put(key, it) }

        // Int Media rating
        key = "qagmediarating"
        qagmediarating?.also { jsonObject.put(key, it) }

        // String Comma separated list of keywords describing the content.
        key = "keywords"
        keywords?.also { jsonObject.put(key, it) }

        // Int whether the content is live
        key = "livestream"
        livestream?.also { jsonObject.put(key, it) }

        // Int source relationship to the content
        key = "sourcerelationship"
        sourcerelationship?.also { jsonObject.put(key, it) }

        // Int length of the content
        key = "len"
        len?.also { jsonObject.put(key, it) }

        // String content language
        key = "language"
        language?.also { jsonObject.put(key, it) }

        // Int indicating if the content can be embedded into a 3rd party document
        key = "embeddable"
        embeddable?.also { jsonObject.put(key, it) }

        // Array additional content data
        key = "data"
        // An empty list still produces a "data" key holding an empty array; only a null list omits
        // the key.
        data?.also {
            val dataJsonArray = JSONArray()
            // The lambda parameter shadows the data property. Each element is turned into JSON by
            // its own toJsonObject, in list order.
            it.forEach { data -> dataJsonArray.put(data.toJsonObject()) }
            jsonObject.put(key, dataJsonArray)
        }

        // The intermediate map gathers only the present keys; the JSON object is created once at
        // the end from that map.
        return JSONObject(jsonObject)
    }

    /**
     * The constructor is private, so instances come only from create(). Every field starts as null
     * and stays null, and so stays out of the JSON, unless its with method is called.
     */
    class Builder private constructor() {
        private var id: String? = null
        private var episode: Int? = null
        private var title: String? = null
        private var series: String? = null
        private var season: String? = null
        private var artist: String? = null
        private var genre: String? = null
        private var album: String? = null
        private var isrc: String? = null
        private var producer: Producer? = null
        private var url: String? = null
        private var cat: List<String>? = null
        private var prodq: Int? = null
        private var context: Int? = null
        private var contentrating: String? = null
        private var userrating: String? = null
        private var qagmediarating: Int? = null
        private var keywords: String? = null
        private var livestream: Int? = null
        private var sourcerelationship: Int? = null
        private var len: Int? = null
        private var language: String? = null
        private var embeddable: Int? = null
        private var data: List<Data>? = null

        companion object {
            /**
             * Each call returns an independent builder with all fields unset.
             */
            fun create() = Builder()
        }

        /**
         * May be called more than once; each call returns a new Content from the builder's current
         * values. With nothing set, every property is null and toJsonObject yields an empty
         * object.
         */
        fun build(): Content {
            return Content(
                id,
                episode,
                title,
                series,
                season,
                artist,
                genre,
                album,
                isrc,
                producer,
                url,
                cat,
                prodq,
                context,
                contentrating,
                userrating,
                qagmediarating,
                keywords,
                livestream,
                sourcerelationship,
                len,
                language,
                embeddable,
                data
            )
        }

        /**
         * The with methods take non-null values and return this for chaining. A field cannot be
         * reset to null through the builder once set; calling the same method again only replaces
         * the value.
         */
        fun withAlbum(album: String): Builder {
            this.album = album
            return this
        }

        fun withArtist(artist: String): Builder {
            this.artist = artist
            return this
        }

        /**
         * The list is stored as passed, and build hands the same reference to Content.
         */
        fun withCat(cat: List<String>): Builder {
            this.cat = cat
            return this
        }

        fun withContentrating(contentrating: String): Builder {
            this.contentrating = contentrating
            return this
        }

        fun withContext(context: Int): Builder {
            this.context = context
            return this
        }

        fun withData(data: List<Data>): Builder {
            this.data = data
            return this
        }

        fun withEmbeddable(embeddable: Int): Builder {
            this.embeddable = embeddable
            return this
        }

        fun withEpisode(episode: Int): Builder {
            this.episode = episode
            return this
        }

        fun withGenre(genre: String): Builder {
            this.genre = genre
            return this
        }

        /**
         * id is kept on the built Content but is not part of the JSON produced by toJsonObject.
         */
        fun withId(id: String): Builder {
            this.id = id
            return this
        }

        fun withIsrc(isrc: String): Builder {
            this.isrc = isrc
            return this
        }

        fun withKeywords(keywords: String): Builder {
            this.keywords = keywords
            return this
        }

        fun withLanguage(language: String): Builder {
            this.language = language
            return this
        }

        fun withLen(len: Int): Builder {
            this.len = len
            return this
        }

        fun withLivestream(livestream: Int): Builder {
            this.livestream = livestream
            return this
        }

        fun withProdq(prodq: Int): Builder {
            this.prodq = prodq
            return this
        }

        fun withProducer(producer: Producer): Builder {
            this.producer = producer
            return this
        }

        fun withQagmediarating(qagmediarating: Int): Builder {
            this.qagmediarating = qagmediarating
            return this
        }

        fun withSeason(season: String): Builder {
            this.season = season
            return this
        }

        fun withSeries(series: String): Builder {
            this.series = series
            return this
        }

        fun withSourcerelationship(sourcerelationship: Int): Builder {
            this.sourcerelationship = sourcerelationship
            return this
        }

        fun withTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun withUrl(url: String): Builder {
            this.url = url
            return this
        }

        fun withUserrating(userrating: String): Builder {
            this.userrating = userrating
            return this
        }
    }
}
