package com.renravex.translator.data.source.local.database.dao

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteOpenHelper
import com.renravex.translator.data.source.local.database.bean.DocumentTransHistoryBean

/**
 * Document translation history, newest first (by row id). Pages hold [PAGE_SIZE] rows and start at
 * 1. The calls block; callers pick the thread.
 */
class DocumentTransHistoryDao(private val helper: SQLiteOpenHelper) {

    /** Stores the row and gives the bean its new id. */
    fun insert(bean: DocumentTransHistoryBean): Long {
        val values = ContentValues()
        values.put(COLUMN_FILENAME, bean.filename)
        values.put(COLUMN_SRC_CODE, bean.srcCode)
        values.put(COLUMN_DST_CODE, bean.dstCode)
        values.put(COLUMN_SRC_CONTENT, bean.srcContent)
        values.put(COLUMN_DST_CONTENT, bean.dstContent)
        values.put(COLUMN_DST_DOWNLOAD_URL, bean.dstDownloadUrl)
        values.put(COLUMN_DST_FILENAME, bean.dst_filename)
        val id = helper.writableDatabase.insert(TABLE, null, values)
        bean.id = id
        return id
    }

    fun delete(bean: DocumentTransHistoryBean): Int {
        return helper.writableDatabase.delete(TABLE, "$COLUMN_ID = ?", arrayOf(bean.id.toString()))
    }

    fun deleteAll(): Int {
        return helper.writableDatabase.delete(TABLE, null, null)
    }

    fun getAll(): List<DocumentTransHistoryBean> {
        return query("SELECT * FROM $TABLE ORDER BY $COLUMN_ID DESC", null)
    }

    fun getHistoryByPage(page: Int): List<DocumentTransHistoryBean> {
        return query(
            "SELECT * FROM $TABLE ORDER BY $COLUMN_ID DESC LIMIT ? OFFSET ?",
            arrayOf(PAGE_SIZE.toString(), ((page - 1) * PAGE_SIZE).toString())
        )
    }

    private fun query(sql: String, args: Array<String>?): List<DocumentTransHistoryBean> {
        val list = ArrayList<DocumentTransHistoryBean>()
        helper.readableDatabase.rawQuery(sql, args).use { cursor ->
            while (cursor.moveToNext()) {
                list.add(read(cursor))
            }
        }
        return list
    }

    private fun read(cursor: Cursor): DocumentTransHistoryBean {
        val bean = DocumentTransHistoryBean(
            cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_FILENAME)),
            cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_SRC_CODE)),
            cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_DST_CODE)),
            cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_SRC_CONTENT)),
            cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_DST_CONTENT)),
            cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_DST_DOWNLOAD_URL)),
            cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_DST_FILENAME))
        )
        bean.id = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_ID))
        return bean
    }

    companion object {
        const val PAGE_SIZE = 10

        private const val TABLE = "document_trans_history"
        private const val COLUMN_ID = "id"
        private const val COLUMN_FILENAME = "filename"
        private const val COLUMN_SRC_CODE = "src_code"
        private const val COLUMN_DST_CODE = "dst_code"
        private const val COLUMN_SRC_CONTENT = "src_content"
        private const val COLUMN_DST_CONTENT = "dst_content"
        private const val COLUMN_DST_DOWNLOAD_URL = "dst_download_url"
        private const val COLUMN_DST_FILENAME = "dst_filename"

        const val CREATE_TABLE = "CREATE TABLE IF NOT EXISTS $TABLE (" +
            "$COLUMN_ID INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "$COLUMN_FILENAME TEXT, " +
            "$COLUMN_SRC_CODE TEXT, " +
            "$COLUMN_DST_CODE TEXT, " +
            "$COLUMN_SRC_CONTENT TEXT, " +
            "$COLUMN_DST_CONTENT TEXT, " +
            "$COLUMN_DST_DOWNLOAD_URL TEXT, " +
            "$COLUMN_DST_FILENAME TEXT)"
    }
}
