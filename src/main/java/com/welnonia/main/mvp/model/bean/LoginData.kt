package com.welnonia.main.mvp.model.bean

import java.io.Serializable

/**
 * Serializable login record in which only userFlag can be reassigned and cid may be omitted.
 */
data class LoginData(val id: Int, val status: Int, var userFlag: Boolean, val username: String, val cid: String = "") : Serializable
