/*
 * One name-to-class entry, read from a Response element of udp.xml.
 */
package com.welnonia.main.udp.help

data class UDPResponse(
    val name: String,
    val `class`: String
)
