/*
 * Adds nothing to BaseViewModel; BaseWebActivity uses it as its model.
 */
package com.lib.core.base

class DefaultViewModel : BaseViewModel()
