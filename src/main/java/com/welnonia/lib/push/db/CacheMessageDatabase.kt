package com.welnonia.lib.push.db

import android.text.TextUtils
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.welnonia.lib.push.PushMessage
import com.welnonia.lib.push.utils.Log
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import java.io.File

/**
 * Any version change rebuilds the database through fallbackToDestructiveMigration.
 */
@Database(
    entities = [CacheMessage::class],
    version = 201,
    exportSchema = false
)
abstract class CacheMessageDatabase : RoomDatabase() {

    @Suppress("unused")
    internal abstract fun getCacheMessageDao(): CacheMessageDao

    companion object {
        /**
         * This is assigned in init, which runs when the companion is first accessed.
         */
        var dataBase: CacheMessageDatabase

        fun save(pushMessage: PushMessage) {
            // A message without an ID is never cached.
            if (TextUtils.isEmpty(pushMessage.messageId)) {
                return
            }
            val cacheMessage =
                CacheMessage(pushMessage.messageId!!, pushMessage.expireTime!!)
            dataBase.getCacheMessageDao().put(cacheMessage)
        }

        /**
         * Returns true when the message should be handled. No ID or no expiry always gives true.
         * An expiry in the past gives false. Otherwise it is true only if the ID is not stored
         * yet.
         */
        fun handleMessage(message: PushMessage): Boolean {
            val expireTime: Long = message.expireTime?:0L
            if (TextUtils.isEmpty(message.messageId) || expireTime <= 0L) {
                return true
            } else if (expireTime < System.currentTimeMillis()) {
                return false
            }
            //获取存储的以该消息ID为主键的消息
            val cacheMessage = dataBase.getCacheMessageDao().getMessage(message.messageId!!)
            if (AppUtils.isAppDebug()) {
                Log.i("消息:缓存消息：${Gson().toJson(cacheMessage ?: "")}")
            }
            return cacheMessage == null
        }

        /**
         * Debug builds keep the file in the external app files directory, other builds in the
         * internal files directory. An absolute name makes Room open exactly that file.
         */
        init {
            val externalPath =
                if (AppUtils.isAppDebug())
                    Utils.getApp().getExternalFilesDir(null)!!
                else Utils.getApp().filesDir
            val dbPath = externalPath.absolutePath + File.separator + "db_message"
            dataBase = Room.databaseBuilder(Utils.getApp(), CacheMessageDatabase::class.java, dbPath)
                .allowMainThreadQueries()//允许在主线程查询数据
                .addCallback(object : Callback() {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        super.onCreate(db)
                        Log.i("onCreate: db_message")
                    }
                })
                .fallbackToDestructiveMigration() //升级时重建数据库
                .build()
        }
    }
}
