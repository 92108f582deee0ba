/*
 * Login view model for sign-in that inherits everything from LoginViewModel unchanged.
 */
package com.welnonia.fisher.ui.viewmodel

class SignLoginViewModel : LoginViewModel() {
}
