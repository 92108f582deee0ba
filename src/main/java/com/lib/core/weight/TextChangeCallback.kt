/*
 * A callback that receives the unformatted text and a phone-number validity flag.
 */
package com.lib.core.weight

interface TextChangeCallback {

    fun afterTextChanged(unformatted: String, isPhoneNumberValid: Boolean)

}
