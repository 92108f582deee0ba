/*
 * Carries two required booleans, appUpdate and edgeUpdate, with no defaults.
 */
package com.welnonia.fisher.bean

data class VersionCompatibleInfo(
    var appUpdate: Boolean,
    var edgeUpdate: Boolean
)
