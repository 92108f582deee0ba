/*
 * Holds a version record with Boolean views of its integer flags; ver is the only property without
 * a default, so every construction must supply it.
 */
package com.welnonia.main.mvp.model.bean

data class VersionInfo(
		var createId: Int = 0,
		var createTime: Long = 0,
		var depict: String? = null,
		var id: Int = 0,
		var isForce: Int = 0,
		var isUpdate: Int = 0,
		var md5: String? = null,
		var name: String? = null,
		var resPath: String? = null,
		var size: String? = null,
		var updateId: Int = 0,
		var updateTime: Long = 0,
		var ver: String
) {

	/**
	 * Only the exact code 1 maps to true; every other integer reads as false.
	 */
	val isForce_2: Boolean
		get() = isForce == 1
	val isUpdate_2: Boolean
		get() = isUpdate == 1

}
