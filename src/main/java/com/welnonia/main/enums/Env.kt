package com.welnonia.main.enums

/**
 * The server environment of the older screens; baseUrl and baseUrlOfH5 are hosts without a
 * port (UrlConstant appends the port).
 */
enum class Env(val type: Int, val baseUrl: String, val baseUrlOfH5: String) {
    DEBUG(1, "http://debug1.app.example", "http://debug1.app.example"),
    TEST(2, "http://test.app.example", "http://test.app.example"),
    TEST1(3, "http://test1.app.example", "http://test1.app.example"),
    PRODUCT(4, "http://release.app.example", "http://release.app.example"),
    RELEASE(0, "http://business.app.example", "http://business.app.example");
}

/**
 * Unknown types fall back to RELEASE.
 */
fun getEnvByType(type: Int): Env = Env.values().firstOrNull { it.type == type } ?: Env.RELEASE
