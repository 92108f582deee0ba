package com.welnonia.lib.push

import androidx.core.os.bundleOf

/**
 * 将 map 转为 bundle
 */
inline fun Map<String, Any>.toBundle() = bundleOf(*this.toList().toTypedArray())
