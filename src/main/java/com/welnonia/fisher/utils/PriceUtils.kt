/*
 * Declares an empty PriceUtils class with no members or behavior.
 */
package com.welnonia.fisher.utils

class PriceUtils
