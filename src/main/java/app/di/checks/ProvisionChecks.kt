package app.di.checks

import dagger.internal.Preconditions

/** The null check of a provided value, as Dagger's generated code makes it. */
object ProvisionChecks {
    @JvmStatic
    fun <T : Any> requireNonNull(value: T?): T = Preconditions.checkNotNullFromProvides(value)!!
}
