/*
 * Marker type with no members, so any implementer is java.io.Serializable.
 */
package com.welnonia.lib.push.inner

import java.io.Serializable

interface Message : Serializable {
}
