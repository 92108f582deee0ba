/*
 * Builds one Room database for ClickEventInfo rows and exposes it through a companion field, so
 * callers reach the DAO through TraceDatabase.dataBase. The build runs once, when the companion is
 * first used, and needs BirdTraceConfig.mContext set before then.
 */
package com.welnonia.lib.trace.db

import android.util.Log
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.welnonia.lib.trace.BirdTraceConfig
import com.welnonia.lib.trace.info.ClickEventInfo
import java.io.File

@Database(entities = [
        ClickEventInfo::class
    ],
    version = 1)
abstract class TraceDatabase : RoomDatabase() {
    internal abstract val clickEventDao: ClickEventDao

    companion object {
        /**
         * Stays null if the build threw, so callers must check it before use.
         */
        var dataBase: TraceDatabase? = null

        init {
            try {
                // Debug builds keep the file in the app's external files directory; other builds
                // use internal storage.
                val path = if (BirdTraceConfig.isDebug) {
                    BirdTraceConfig.mContext!!.getExternalFilesDir(null)!!.absolutePath
                } else {
                    BirdTraceConfig.mContext!!.filesDir.absolutePath
                }
                val dbName = "db_trace"
                // Queries may run on the main thread, and any version change drops and recreates
                // the tables, losing stored events.
                dataBase = Room.databaseBuilder(BirdTraceConfig.mContext!!, TraceDatabase::class.java, path + File.separator + dbName)
                    .allowMainThreadQueries()
                    .addCallback(object : Callback() {
                        override fun onCreate(db: SupportSQLiteDatabase) {
                            super.onCreate(db)
                            Log.i("TraceDatabase", "onCreate: " + dbName)
                        }
                    })
                    .fallbackToDestructiveMigration()
                    .build()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
