package accountrefs

import references.MethodRef

/**
 * A bound reference to a two-argument method (`receiver::name`, e.g. the filter view model's
 * onFilterValueClicked), made as the compiler makes one (see [references.NoArgMethodRef]); [index]
 * numbers the reference site.
 */
class ValueClickRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    index: Int,
) : MethodRef(arity, receiver, owner, name, signature), (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        call(first, second)
    }
}
