package com.renravex.translator.data.source.local.database.dao

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteOpenHelper
import com.renravex.translator.data.source.local.database.bean.BelnoRelBean

/**
 * Voice translation records, oldest first (by row id), as the chat list shows them. The calls
 * block; callers pick the thread.
 */
class BelnoRelDao(private val helper: SQLiteOpenHelper) {

    /** Stores the row and gives the bean its new id. */
    fun insert(bean: BelnoRelBean): Long {
        val values = ContentValues()
        values.put(COLUMN_SRC_CODE, bean.srcCode)
        values.put(COLUMN_DST_CODE, bean.dstCode)
        values.put(COLUMN_SRC_CONTENT, bean.srcContent)
        values.put(COLUMN_DST_CONTENT, bean.dstContent)
        values.put(COLUMN_IS_LEFT, if (bean.isLeft) 1 else 0)
        val id = helper.writableDatabase.insert(TABLE, null, values)
        bean.id = id
        return id
    }

    fun deleteId(id: Long): Int {
        return helper.writableDatabase.delete(TABLE, "$COLUMN_ID = ?", arrayOf(id.toString()))
    }

    /** Removes every record. */
    fun delete(): Int {
        return helper.writableDatabase.delete(TABLE, null, null)
    }

    fun getAll(): List<BelnoRelBean> {
        val list = ArrayList<BelnoRelBean>()
        helper.readableDatabase.rawQuery("SELECT * FROM $TABLE ORDER BY $COLUMN_ID ASC", null).use { cursor ->
            while (cursor.moveToNext()) {
                list.add(read(cursor))
            }
        }
        return list
    }

    private fun read(cursor: Cursor): BelnoRelBean {
        return BelnoRelBean(
            cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_ID)),
            cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_SRC_CODE)),
            cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_DST_CODE)),
            cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_SRC_CONTENT)) ?: "",
            cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_DST_CONTENT)) ?: "",
            cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_IS_LEFT)) == 1
        )
    }

    companion object {
        private const val TABLE = "belno_rel"
        private const val COLUMN_ID = "id"
        private const val COLUMN_SRC_CODE = "src_code"
        private const val COLUMN_DST_CODE = "dst_code"
        private const val COLUMN_SRC_CONTENT = "src_content"
        private const val COLUMN_DST_CONTENT = "dst_content"
        private const val COLUMN_IS_LEFT = "is_left"

        const val CREATE_TABLE = "CREATE TABLE IF NOT EXISTS $TABLE (" +
            "$COLUMN_ID INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "$COLUMN_SRC_CODE TEXT, " +
            "$COLUMN_DST_CODE TEXT, " +
            "$COLUMN_SRC_CONTENT TEXT, " +
            "$COLUMN_DST_CONTENT TEXT, " +
            "$COLUMN_IS_LEFT INTEGER)"
    }
}
