package com.renravex.translator.data.source.local.database.dao

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteOpenHelper
import com.renravex.translator.data.source.local.database.bean.TextTransHistoryBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Text translation history, newest first (by row id). Pages hold [PAGE_SIZE] rows and start at 1.
 */
class TextTransHistoryDao(private val helper: SQLiteOpenHelper) {

    fun insert(bean: TextTransHistoryBean): Long {
        val values = ContentValues()
        values.put(COLUMN_SRC_CODE, bean.srcCode)
        values.put(COLUMN_DST_CODE, bean.dstCode)
        values.put(COLUMN_SRC_CONTENT, bean.srcContent)
        values.put(COLUMN_DST_CONTENT, bean.dstContent)
        return helper.writableDatabase.insert(TABLE, null, values)
    }

    suspend fun delete(bean: TextTransHistoryBean): Int = withContext(Dispatchers.IO) {
        helper.writableDatabase.delete(TABLE, "$COLUMN_ID = ?", arrayOf(bean.id.toString()))
    }

    suspend fun clear(): Int = withContext(Dispatchers.IO) {
        deleteAll()
    }

    fun deleteAll(): Int {
        return helper.writableDatabase.delete(TABLE, null, null)
    }

    suspend fun getHistoryByPage(page: Int): List<TextTransHistoryBean> = withContext(Dispatchers.IO) {
        query(PAGE_SIZE, (page - 1) * PAGE_SIZE)
    }

    suspend fun getRecentTenHistory(): List<TextTransHistoryBean> = withContext(Dispatchers.IO) {
        query(10, 0)
    }

    fun count(): Int {
        helper.readableDatabase.rawQuery("SELECT COUNT(*) FROM $TABLE", null).use { cursor ->
            return if (cursor.moveToFirst()) cursor.getInt(0) else 0
        }
    }

    private fun query(limit: Int, offset: Int): List<TextTransHistoryBean> {
        val list = ArrayList<TextTransHistoryBean>()
        helper.readableDatabase.rawQuery(
            "SELECT * FROM $TABLE ORDER BY $COLUMN_ID DESC LIMIT ? OFFSET ?",
            arrayOf(limit.toString(), offset.toString())
        ).use { cursor ->
            while (cursor.moveToNext()) {
                list.add(read(cursor))
            }
        }
        return list
    }

    private fun read(cursor: Cursor): TextTransHistoryBean {
        val bean = TextTransHistoryBean(
            cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_SRC_CODE)),
            cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_DST_CODE)),
            cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_SRC_CONTENT)),
            cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_DST_CONTENT))
        )
        bean.id = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_ID))
        return bean
    }

    companion object {
        const val PAGE_SIZE = 10

        private const val TABLE = "text_trans_history"
        private const val COLUMN_ID = "id"
        private const val COLUMN_SRC_CODE = "src_code"
        private const val COLUMN_DST_CODE = "dst_code"
        private const val COLUMN_SRC_CONTENT = "src_content"
        private const val COLUMN_DST_CONTENT = "dst_content"

        const val CREATE_TABLE = "CREATE TABLE IF NOT EXISTS $TABLE (" +
            "$COLUMN_ID INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "$COLUMN_SRC_CODE TEXT, " +
            "$COLUMN_DST_CODE TEXT, " +
            "$COLUMN_SRC_CONTENT TEXT NOT NULL, " +
            "$COLUMN_DST_CONTENT TEXT NOT NULL)"
    }
}
