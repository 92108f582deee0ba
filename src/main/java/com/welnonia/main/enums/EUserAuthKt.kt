/*
 * Maps "yes" to AUTHED and "no" to UNAUTH; every other string yields UNKNOWN.
 */
@file:JvmName("EUserAuthKt")

package com.welnonia.main.enums

fun isAuth(isAuth: String): EUserAuth{
    return when(isAuth){
        "yes" -> EUserAuth.AUTHED
        "no" -> EUserAuth.UNAUTH
        else -> EUserAuth.UNKNOWN
    }
}
