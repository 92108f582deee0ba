/*
 * Declares PushUtils as a class with no members or behavior.
 */
package com.welnonia.fisher.push

class PushUtils
