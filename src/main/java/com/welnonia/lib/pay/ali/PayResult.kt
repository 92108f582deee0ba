/*
 * Splits the synchronous result string into its three named fields with one regex. Fields missing
 * from the string stay empty, and all three stay empty when the input is null. Keys other than the
 * three are skipped.
 */
package com.welnonia.lib.pay.ali

/**
 * 支付宝同步返回的结果串：resultStatus={9000};memo={...};result={...}
 */
class PayResult(rawResult: String?) {
    /**
     * 9000 支付成功，8000 处理中，4000 失败，6001 用户取消，6002 网络错误
     */
    var resultStatus: String = ""
        private set

    /**
     * 需要验签的同步返回信息
     */
    var result: String = ""
        private set

    var memo: String = ""
        private set

    init {
        if (rawResult != null) {
            for (match in PATTERN.findAll(rawResult)) {
                // For "resultStatus={9000};memo={};result={a}b}", the lazy group stops only where
                // the lookahead sees ";key={" or the end of the string. That gives 9000, an empty
                // memo and "a}b".
                val value = match.groupValues[2]
                when (match.groupValues[1]) {
                    "resultStatus" -> resultStatus = value
                    "result" -> result = value
                    "memo" -> memo = value
                }
            }
        }
    }

    override fun toString(): String {
        return "resultStatus={$resultStatus};memo={$memo};result={$result}"
    }

    companion object {
        // 值里可能有 "}"、";"，所以只在下一个 "key={" 或串尾处结束
        private val PATTERN =
            Regex("(?:^|;)(\\w+)=\\{(.*?)\\}(?=;\\w+=\\{|$)", RegexOption.DOT_MATCHES_ALL)
    }
}
