/*
 * Immutable holder for an openId, an access token and an optional user name.
 */
package com.welnonia.fisher.bean

data class BxtLoginAuthInfo(val openId: String, val accessToken: String, val userName: String = "")
