package base

/** A `when` over an enum met a constant that none of its branches handles. */
class UnexpectedBranchException(val kind: Int) : NoWhenBranchMatchedException()
