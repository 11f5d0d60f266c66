package com.renravex.translator.data.source.local.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.renravex.translator.data.source.local.database.dao.BelnoRelDao
import com.renravex.translator.data.source.local.database.dao.DocumentTransHistoryDao
import com.renravex.translator.data.source.local.database.dao.TextTransHistoryDao

/**
 * The app's history database on the platform's SQLiteOpenHelper. Each DAO owns its table and
 * creates it in [onCreate].
 */
class AppDatabase private constructor(context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    private val textTransHistoryDao by lazy { TextTransHistoryDao(this) }

    fun textTransHistoryDao(): TextTransHistoryDao = textTransHistoryDao

    private val documentTransHistoryDao by lazy { DocumentTransHistoryDao(this) }

    fun documentTransHistoryDao(): DocumentTransHistoryDao = documentTransHistoryDao

    private val belnoRelDao by lazy { BelnoRelDao(this) }

    fun belnoRelDao(): BelnoRelDao = belnoRelDao

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(TextTransHistoryDao.CREATE_TABLE)
        db.execSQL(DocumentTransHistoryDao.CREATE_TABLE)
        db.execSQL(BelnoRelDao.CREATE_TABLE)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    companion object {
        private const val DATABASE_NAME = "translator.db"
        private const val DATABASE_VERSION = 1

        @Volatile
        private var instance: AppDatabase? = null

        @JvmStatic
        fun getDatabase(context: Context): AppDatabase {
            return instance ?: synchronized(this) {
                instance ?: AppDatabase(context.applicationContext).also { instance = it }
            }
        }
    }
}
