// Stand-in for the RxHttp library (rxhttp.wrapper.parse, not served by any registry here): only the members this project calls.
package rxhttp.wrapper.parse

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class AbstractParser<T> : Parser<T> {

    /** The type to parse into. */
    @JvmField
    protected val mType: Type

    /** Takes T from the generic superclass, e.g. `object : ResponseParser<List<String>>() {}`. */
    protected constructor() {
        val superclass = javaClass.genericSuperclass
        require(superclass is ParameterizedType) { "${javaClass.name} must give its parser's type argument" }
        mType = superclass.actualTypeArguments[0]
    }

    constructor(type: Type) {
        mType = type
    }
}
