/*
 * Starts an Activity by its KClass from an Activity, a Fragment or an Application. Each builds an
 * explicit Intent, runs the optional block on it to add extras or flags, then launches it through
 * the receiver's own startActivity.
 */
package com.lib.core.ext

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.fragment.app.Fragment
import com.lib.core.base.BaseApp
import kotlin.reflect.KClass

/**
 * Activity 跳转
 */
fun <T : Activity> Activity.startActivity(
    clazz: KClass<T>,
    block: (Intent.() -> Unit)? = null
) {
    val intent = Intent(this, clazz.java)
    block?.let {
        intent.it()
    }
    this.startActivity(intent)
}

/**
 * fragment 跳转
 */
fun <T : Activity> Fragment.startActivity(
    clazz: KClass<T>,
    block: (Intent.() -> Unit)? = null
) {
    val intent = Intent(this.activity, clazz.java)
    block?.let {
        intent.it()
    }
    this.startActivity(intent)
}

/**
 * Application 跳转
 */
fun <T : Activity> Application.startActivity(
    clazz: KClass<T>,
    block: (Intent.() -> Unit)? = null
) {
    // The Intent's context is the BaseApp instance, not the receiver.
    val intent = Intent(BaseApp.getInstance(), clazz.java)
    block?.let {
        intent.it()
    }
    // The flag is added after the block runs, and addFlags ORs, so flags set in the block are kept
    // and this one is always present.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)//在Activity之外启动其他Activity时需要加此Flag
    this.startActivity(intent)
}
