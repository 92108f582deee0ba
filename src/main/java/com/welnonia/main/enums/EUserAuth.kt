/*
 * Authorization states; isAuth lacks val, so each entry's string isn't kept.
 */
package com.welnonia.main.enums

enum class EUserAuth(isAuth: String){
    AUTHED("yes"),
    UNAUTH("no"),
    UNKNOWN("")
}
