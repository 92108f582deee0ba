// Stand-in for the RxHttp library (rxhttp.wrapper.entity, not served by any registry here): only the members this project calls.
package rxhttp.wrapper.entity

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** `ParameterizedTypeImpl[Raw::class.java, arg]` is the type Raw<arg>. */
class ParameterizedTypeImpl(
    private val raw: Type,
    private val args: Array<out Type>,
    private val owner: Type? = null
) : ParameterizedType {

    override fun getRawType(): Type = raw
    override fun getActualTypeArguments(): Array<Type> = arrayOf(*args)
    override fun getOwnerType(): Type? = owner

    override fun equals(other: Any?): Boolean = other is ParameterizedType &&
        raw == other.rawType && owner == other.ownerType && args.contentEquals(other.actualTypeArguments)

    override fun hashCode(): Int = args.contentHashCode() xor raw.hashCode() xor (owner?.hashCode() ?: 0)

    override fun toString(): String = raw.typeName + args.joinToString(", ", "<", ">") { it.typeName }

    companion object {
        @JvmStatic
        operator fun get(rawType: Type, vararg actualTypeArguments: Type): ParameterizedTypeImpl =
            ParameterizedTypeImpl(rawType, actualTypeArguments)
    }
}
