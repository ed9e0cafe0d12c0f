package support

/** A marker object whose [kind] tells its holder which role it stands for. */
class TaggedInstance(@JvmField val kind: Int) {
    override fun toString(): String = "TaggedInstance(kind=$kind)"
}
