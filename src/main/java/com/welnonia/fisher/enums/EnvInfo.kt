/*
 * Lists the server environments with their numeric type, display name, base URL and QR-code
 * subdomain, and resolves a type code to one of them.
 */
package com.welnonia.fisher.enums

enum class EnvInfo(
    val type: Int,
    val ename: String,
    val baseUrl: String,
    val h5QrcodeSubdomain: String
) {
    DEBUG1(1, "开发环境", "http://debug1.app.example","debug"),
    TEST1(2, "测试环境", "http://test1.app.example","test"),
    PRE(3, "预发环境", "http://release.app.example","release"),
    /**
     * The production entry uses type 0 and an empty subdomain.
     */
    RELEASE(0, "生产环境", "http://business.app.example","");
    companion object{
        fun getEnvByType(type:Int):EnvInfo{
            // Unmatched types fall back to RELEASE. For example, type 5 returns RELEASE and type 2
            // returns TEST1.
            var env = RELEASE
            for (envInfo in EnvInfo.values()) {
                if(envInfo.type == type){
                    env = envInfo
                }
            }
            return env
        }
    }
}
