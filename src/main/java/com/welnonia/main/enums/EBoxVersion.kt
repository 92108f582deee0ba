/*
 * Box version codes paired with app versions; appVersion lacks val, so only boxVersion is
 * readable.
 */
package com.welnonia.main.enums

enum class EBoxVersion(val boxVersion: Int, appVersion: String) {
    A(1100, "2.0.0"),
    B(1103, "2.1.0"),
    C(1104, "2.1.1"),
    D(1105, "2.2.0"),
    E(1106, "2.2.1"),
    ;

}
