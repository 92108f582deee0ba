/*
 * An empty non-data class: it holds no state, and instances compare equal only by identity.
 */
package com.welnonia.main.mvp.model.bean

class VoidData {

}
