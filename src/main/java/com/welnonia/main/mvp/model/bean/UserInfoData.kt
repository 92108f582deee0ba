/*
 * Holds a user's profile record: three card image URLs, identity and name fields, and flags; only
 * var properties can change after construction.
 */
package com.welnonia.main.mvp.model.bean

data class UserInfoData (
	val cardBackUrl: String,
	val cardFrontUrl: String,
	val cardHandUrl: String,
	var cardVer: Boolean = false,
 	var headImageUrl: String,
	val id: Int = 0,
	val identify: String,
  	var nickname: String,
		var sex: Boolean = false,
	val username: String,
		var cardId: String?,
		var name: String?,
		var cid: String,

		val regularFlag: Boolean = false,
		val forceFlag: Boolean = false
)
