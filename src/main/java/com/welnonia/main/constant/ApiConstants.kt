/*
 * Holds API response codes; 1012 marks a user account that has been deregistered.
 */
package com.welnonia.main.constant

object ApiConstants {

    //-----------------------------------接口专用------------------------------------

    /**
     * 用户已注销
     */
    const val CODE_UN_REGISTER = 1012

}
