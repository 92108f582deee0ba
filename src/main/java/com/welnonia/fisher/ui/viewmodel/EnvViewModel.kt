/*
 * Declares an empty view model with no state of its own.
 */
package com.welnonia.fisher.ui.viewmodel

import com.lib.core.base.BaseViewModel

class EnvViewModel :  BaseViewModel(){

}
