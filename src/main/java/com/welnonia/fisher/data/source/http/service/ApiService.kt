/*
 * Declares an empty service class with no members or behavior.
 */
package com.welnonia.fisher.data.source.http.service

class ApiService
