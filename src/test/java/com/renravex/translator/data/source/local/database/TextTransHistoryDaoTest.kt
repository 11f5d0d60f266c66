package com.renravex.translator.data.source.local.database

import com.renravex.translator.data.source.local.database.bean.TextTransHistoryBean
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TextTransHistoryDaoTest {

    private val dao by lazy {
        AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).textTransHistoryDao()
    }

    @Before
    fun emptyTable() {
        dao.deleteAll()
    }

    @Test
    fun insertReadPageDeleteClear() = runBlocking {
        dao.insert(TextTransHistoryBean("zh", "en", "你好", "Hello"))
        dao.insert(TextTransHistoryBean("en", "zh", "Good morning", "早上好"))

        val recent = dao.getRecentTenHistory()
        assertEquals(listOf("Good morning", "你好"), recent.map { it.srcContent })
        assertEquals("早上好", recent[0].dstContent)
        assertEquals("en", recent[0].srcCode)
        assertEquals(2, dao.count())

        for (i in 1..10) {
            dao.insert(TextTransHistoryBean("en", "zh", "line $i", "行 $i"))
        }
        val first = dao.getHistoryByPage(1)
        val second = dao.getHistoryByPage(2)
        assertEquals(10, first.size)
        assertEquals("line 10", first[0].srcContent)
        assertEquals(listOf("Good morning", "你好"), second.map { it.srcContent })

        dao.delete(second[0])
        assertEquals(listOf("你好"), dao.getHistoryByPage(2).map { it.srcContent })
        assertEquals(11, dao.count())

        dao.clear()
        assertEquals(0, dao.count())
        assertEquals(emptyList<TextTransHistoryBean>(), dao.getRecentTenHistory())
    }
}
