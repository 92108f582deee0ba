/*
 * Declares an empty public class with no fields or methods.
 */
package com.welnonia.fisher.bean;

public class BillConsumeInfo_$$ExternalSynthetic0 {
}
