package grouprefs

import references.MethodRef

/**
 * A bound reference to a one-argument method (`receiver::name`, e.g. the filter view model's
 * onGroupClicked), made as the compiler makes one (see [references.NoArgMethodRef]); [index]
 * numbers the reference site.
 */
class GroupClickRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    index: Int,
) : MethodRef(arity, receiver, owner, name, signature), (Any?) -> Unit {
    override fun invoke(value: Any?) {
        call(value)
    }
}
