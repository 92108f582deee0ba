/*
 * Shorthand setters for a View's three visibility states.
 */
package com.welnonia.fisher.ext

import android.view.View

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}
