// Stand-in for the RxHttp library (rxhttp.wrapper.annotation, not served by any registry here): only the members this project calls.
package rxhttp.wrapper.annotation

/** Marks a field holding a domain; RxHttp gets a `setDomainTo<name>IfAbsent()` for it. */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD)
annotation class Domain(val name: String)

/** Marks the field holding the domain put in front of relative request URLs. */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD)
annotation class DefaultDomain
