package com.welnonia.main

import com.welnonia.fisher.data.AppRepository
import com.welnonia.main.utils.UserManager
import kotlinx.coroutines.runBlocking
import servers.Servers
import java.util.concurrent.atomic.AtomicInteger

/** A user registered through the app's repository and kept the older version's way (UserManager). */
object OlderUser {
    private val next = AtomicInteger((System.nanoTime() % 100000).toInt())

    fun login(password: String = "123456"): String {
        Servers.startAll()
        val phone = "137" + String.format("%08d", next.incrementAndGet())
        val token = runBlocking {
            AppRepository.register(phone, password, "")
            AppRepository.login(phone, password, false).token!!
        }
        UserManager.saveMobileAndPassword(phone, password)
        UserManager.saveToken(token)
        UserManager.saveIsLogin(true)
        return phone
    }
}
