/*
 * Carries a single non-null access token string used for payment authorization.
 */
package com.welnonia.fisher.bean

data class PayOAuthInfo(val accessToken: String)
