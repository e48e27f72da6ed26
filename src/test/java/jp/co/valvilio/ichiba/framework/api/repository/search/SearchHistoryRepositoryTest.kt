package jp.co.valvilio.ichiba.framework.api.repository.search

import android.database.sqlite.SQLiteDatabase
import jp.co.valvilio.ichiba.framework.api.SearchApiModule
import jp.co.valvilio.ichiba.framework.api.database.search.SearchHistoryDb
import jp.co.valvilio.ichiba.framework.api.database.search.models.SearchHistoryDBModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The search history as the app joins it (module, Room database, repository): the rules that the
 * history screen and the suggestions rest on.
 */
@RunWith(RobolectricTestRunner::class)
class SearchHistoryRepositoryTest {

    private lateinit var repository: SearchHistoryRepository

    @Before
    fun setUp() {
        SearchHistoryDb.INSTANCE = null
        val context = RuntimeEnvironment.getApplication()
        repository = SearchApiModule.provideSearchHistoryRepository(
            SearchApiModule.provideSearchHistoryServiceDatabase(context)
        )
    }

    @After
    fun tearDown() {
        SearchHistoryDb.INSTANCE?.close()
        SearchHistoryDb.INSTANCE = null
    }

    @Test
    fun keepsTheNewest90SearchesNewestFirst() = runBlocking {
        (1..91).forEach {
            repository.saveSearchHistory(SearchHistoryDBModel(timestamp = it.toLong(), keyword = "keyword $it"))
        }

        val history = repository.getSearchHistory()!!
        assertEquals(90, history.size)
        assertEquals("keyword 91", history.first().keyword)
        assertEquals("keyword 2", history.last().keyword)
    }

    @Test
    fun repeatedSearchReplacesTheEarlierOneWhateverTheLetterCase() = runBlocking {
        repository.saveSearchHistory(SearchHistoryDBModel(timestamp = 1, keyword = "Shoes"))
        repository.saveSearchHistory(SearchHistoryDBModel(timestamp = 2, keyword = "bag"))
        repository.saveSearchHistory(SearchHistoryDBModel(timestamp = 3, keyword = "shoes"))

        assertEquals(listOf("shoes", "bag"), repository.getSearchHistory()!!.map { it.keyword })
        assertEquals(listOf("shoes"), repository.getSearchHistoryByKeyword("hoe")!!.map { it.keyword })
    }

    @Test
    fun searchFromAVersion5DatabaseKeepsItsReviewAverageSortAndTokyoAfterUpgrade() = runBlocking {
        // Replace the fresh database with a version-5 file in the old schema, then open it again.
        tearDown()
        val context = RuntimeEnvironment.getApplication()
        context.deleteDatabase("search_history.db")
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("search_history.db"), null).use { old ->
            old.execSQL(
                "CREATE TABLE search_history (`date`, `query`, availability, postageFlag, membershipTypeFlag, `sort`, " +
                    "ngWord, asurakuFlag, highRelevancy, genreId, genreName, minPrice, maxPrice, prefectureCode, " +
                    "prefectureName, shopCode, shopName, tagIds, tagTopGroupIds, tagNames)"
            )
            old.execSQL(
                "INSERT INTO search_history (`date`, `query`, `sort`) VALUES (?, ?, ?)",
                arrayOf<Any>(1L, "shoes", "-reviewAverage")
            )
            old.version = 5
        }
        setUp()

        val restored = repository.getSearchHistory()!!.single()
        assertEquals("ReviewAverageDescending", restored.sortType)
        assertEquals(13, restored.prefecture.code)
    }
}
