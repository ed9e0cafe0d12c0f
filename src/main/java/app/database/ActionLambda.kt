/*
 * Packs many small callbacks into one Function0 class. Each instance stores an integer id and two
 * untyped objects, and invoke switches on the id to cast those objects back to the types that
 * branch expects. Some branches only build log text. Others return a view-model provider factory,
 * run database transactions, unregister a network callback, forward or toggle UI state, or build a
 * serializer descriptor. Nothing is checked when an instance is built, so the id must match the
 * kinds of receiver and argument passed in, or invoke fails with a ClassCastException.
 */
package app.database

import A3.i_2
import Bh.m
import T7.L0_2
import androidx.lifecycle.l
import app.core.compliance.ComplianceFeature
import app.core.device.PendingRequest
import basket.row.Dismisser
import com.dorravex.android.ui.home.HomeViewModel
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.homepage.HomepageSwitcherTheme
import hj.D_2
import hj.F_2
import j4.z_2
import java.util.UUID
import k0.X_2
import kotlin.jvm.internal.G_2
import n6.e0
import o4.k_2
import ui.content.ContentFragment
import ui.content.DetailFragment
import ui.filters.FilterSelection
import ui.filters.screen.FilterBottomSheet
import ui.filters.screen.FilterScreenFragment
import ui.home.HomeFragment
import ui.home.HomeLinkAction
import ui.home.HomeLinkListener
import ui.links.LinkHost
import ui.links.LinkRouting
import ui.search.SearchFragment

/** A deferred action or log message; [id] selects which one [invoke] runs. */
class ActionLambda : Function0<Any?> {
    /**
     * Selects the branch that invoke runs. Values 0 to 28 each have their own branch, and every
     * other value, negatives included, falls through to the last one.
     */
    val id: Int
    /**
     * Untyped input that each branch casts back; the type it must hold depends on id. For example,
     * id 0 needs a DatabaseHelper here and a String in argument.
     */
    val receiver: Any?
    val argument: Any?

    constructor(id: Int, receiver: Any?, argument: Any?) {
        this.id = id
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * The text lands in argument, which suits branches that read a String argument, such as 0, 14,
     * 16 and 25. Note that id comes second here and receiver last, unlike the first constructor.
     */
    constructor(text: String, id: Int, receiver: Any?) {
        this.id = id
        this.argument = text
        this.receiver = receiver
    }

    /**
     * Always uses id 7, whose branch calls callback with selection and discards the callback's
     * result.
     */
    constructor(callback: Function1<FilterSelection, *>, selection: FilterSelection) {
        this.id = 7
        this.receiver = callback
        this.argument = selection
    }

    /**
     * Returns the chosen branch's result: a log string, a provider factory, a serializer or
     * descriptor, Unit for the side-effect branches, or null for id 12.
     */
    override fun invoke(): Any? {
        when (id) {
            0 -> {
                var databaseHelper: DatabaseHelper = this.receiver as DatabaseHelper
                var uniqueId: String = this.argument as String
                // Builds log text only; nothing is copied here. The message names
                // copyUniqueIdToPreference and appends the given id.
                return "${databaseHelper.tag} copyUniqueIdToPreference() : ${uniqueId}"
            }
            1 -> {
                var databaseHelper: DatabaseHelper = this.receiver as DatabaseHelper
                var version: G_2 = this.argument as G_2
                return "${databaseHelper.tag} onUpgrade() : upgrading to ${version.a}"
            }
            2 -> {
                // Logs first, then passes the callback held in argument to
                // unregisterNetworkCallback on the controller's a member.
                z_2.d().a(k_2.a, "NetworkRequestConstraintController unregister callback")
                var controller: o4.f_2 = this.receiver as o4.f_2
                controller.a.unregisterNetworkCallback(this.argument as io.sentry.android.core.internal.util.a_2)
                return Unit
            }
            3 -> {
                var ownerLazy: m<*> = this.argument as m<*>
                // The `as?` cast yields null when the value read from argument is not an l, and
                // that null sends the lookup to the fragment's own factory.
                var factoryOwner: l? = ownerLazy.value as? l
                // Prefer the owner's own factory, else the fragment's default one.
                return factoryOwner?.defaultViewModelProviderFactory
                    ?: (this.receiver as FilterBottomSheet).defaultViewModelProviderFactory
            }
            // Same lookup as id 3, but it falls back to FilterScreenFragment's factory.
            4 -> {
                var ownerLazy: m<*> = this.argument as m<*>
                var factoryOwner: l? = ownerLazy.value as? l
                return factoryOwner?.defaultViewModelProviderFactory
                    ?: (this.receiver as FilterScreenFragment).defaultViewModelProviderFactory
            }
            5 -> {
                var resolverContext: i_2 = this.receiver as i_2
                var components: qi.a_2 = resolverContext.b as qi.a_2
                return components.o.e.i((this.argument as oi.b_2).a).j()
            }
            6 -> {
                var tracker: q4.e_2<Any?> = (this.receiver as p4.c_2<Any?>).a
                var listener: p4.a_2<Any?> = this.argument as p4.a_2<Any?>
                // The removal and the emptiness check both happen while holding tracker.c.
                synchronized(tracker.c) {
                    // Stop tracking once the last listener is gone.
                    if (tracker.d.remove(listener) && tracker.d.isEmpty()) {
                        // This call runs only when this invoke actually removed the listener and
                        // left the collection empty. Removing an absent listener changes nothing
                        // and never reaches it.
                        tracker.d()
                    }
                }
                return Unit
            }
            // Calls the stored callback with the stored selection and discards its result.
            7 -> {
                (this.receiver as Function1<FilterSelection, *>).invoke(this.argument as FilterSelection)
                return Unit
            }
            8 -> {
                // Ids 8 and 9 both read qualifiers from the value of resolverContext.e and pass
                // them with annotations to components.q.b. They differ only in where the
                // annotations come from: the argument's annotations field for 8, the argument
                // itself for 9.
                var annotations: fi.h_2 = (this.argument as ei.h_2).annotations
                var resolverContext: i_2 = this.receiver as i_2
                var components: qi.a_2 = resolverContext.b as qi.a_2
                var qualifiers: ni.v_2? = (resolverContext.e as m<*>).value as ni.v_2?
                return components.q.b(qualifiers, annotations)
            }
            9 -> {
                var resolverContext: i_2 = this.receiver as i_2
                var annotations: fi.h_2 = this.argument as fi.h_2
                var components: qi.a_2 = resolverContext.b as qi.a_2
                var qualifiers: ni.v_2? = (resolverContext.e as m<*>).value as ni.v_2?
                return components.q.b(qualifiers, annotations)
            }
            10 -> {
                return ri.q_2((this.receiver as qi.d_2).a, this.argument as ki.x_2)
            }
            11 -> {
                // Builds log text only. A null feature prints as null, and the status shown is
                // always false.
                var feature: ComplianceFeature? = this.argument as ComplianceFeature?
                return "Core_ComplianceHelper updateFeatureStatus(): ${feature}, false"
            }
            12 -> {
                var finder: Xb.a_2 = ((this.receiver as i_2).b as qi.a_2).b
                var packageFqName: Ci.c_2 = (this.argument as ri.v_2).o.f
                // No package is ever found for the given name.
                return null
            }
            13 -> {
                var workManager: k4.r_2 = this.receiver as k4.r_2
                var workDatabase: androidx.room.A_2 = workManager.c
                var workId: UUID = this.argument as UUID
                // The transaction block runs first, and k4.h_2.b is called only after
                // runInTransaction returns, using workManager's b, c and e.
                workDatabase.runInTransaction(io.sentry.android.core.internal.util.h_2(15, workManager, workId))
                k4.h_2.b(workManager.b, workManager.c, workManager.e)
                return Unit
            }
            // Same pattern as id 13, but keyed by a name String instead of a UUID.
            14 -> {
                var name: String = this.argument as String
                var workManager: k4.r_2 = this.receiver as k4.r_2
                var workDatabase: androidx.room.A_2 = workManager.c
                workDatabase.runInTransaction(j6.z_2(workDatabase, name, workManager, 5))
                k4.h_2.b(workManager.b, workManager.c, workManager.e)
                return Unit
            }
            15 -> {
                // The cast throws if the b field of argument is null or not a String, even though
                // this branch only builds text.
                var source: String = (this.argument as s4.t_2).b as String
                return "Core_AnalyticsHandler onActivityStart() : Will try to process traffic information " + source
            }
            16 -> {
                var serializer: tj.f_2<*> = this.receiver as tj.f_2<*>
                return e0.u(this.argument as String, vj.c_2.g, arrayOf<vj.g_2>(), tj.e_2(serializer, 1))
            }
            17 -> {
                var ownerLazy: m<*> = this.argument as m<*>
                var factoryOwner: l? = ownerLazy.value as? l
                return factoryOwner?.defaultViewModelProviderFactory
                    ?: (this.receiver as SearchFragment).defaultViewModelProviderFactory
            }
            18 -> {
                // Example: if the state's value is true, the callback receives false. The cast
                // throws if value is null or not a Boolean.
                var toggled: Boolean = !((this.argument as X_2<*>).value as Boolean)
                (this.receiver as Function1<Boolean, *>).invoke(toggled)
                return Unit
            }
            // Forwards argument, cast to LinkConfig, to the HomeLinkAction.
            19 -> {
                (this.receiver as HomeLinkAction).invoke(this.argument as LinkConfig)
                return Unit
            }
            20 -> {
                var fragment: HomeFragment = this.receiver as HomeFragment
                var model: HomeViewModel = fragment.homeViewModel()
                var switcherTheme: X_2<*> = this.argument as X_2<*>
                // A null theme gives a null config. The listener is then told about null, and
                // openLink below also receives null.
                var theme: HomepageSwitcherTheme? = switcherTheme.value as HomepageSwitcherTheme?
                var config: LinkConfig? = theme?.link
                (model.linkListener as HomeLinkListener).onLinkSelected(config)
                // linkHost() is fetched only after the listener has been notified. The theme's
                // value is read again, so openLink gets whatever link it holds at this moment.
                var linkHost: LinkHost = fragment.linkHost()
                var currentTheme: HomepageSwitcherTheme? = switcherTheme.value as HomepageSwitcherTheme?
                LinkRouting.openLink(linkHost, currentTheme?.link)
                return Unit
            }
            21 -> {
                var ownerLazy: m<*> = this.argument as m<*>
                var factoryOwner: l? = ownerLazy.value as? l
                return factoryOwner?.defaultViewModelProviderFactory
                    ?: (this.receiver as HomeFragment).defaultViewModelProviderFactory
            }
            22 -> {
                var event: wg.c_2 = this.argument as wg.c_2
                F_2.A(this.receiver as D_2, null, null, wg.p_2(event, null), 3)
                return Unit
            }
            23 -> {
                // Same owner lookup as id 3, with ContentFragment as the fallback. Ids 17, 21 and
                // 27 repeat it for SearchFragment, HomeFragment and DetailFragment.
                var ownerLazy: m<*> = this.argument as m<*>
                var factoryOwner: l? = ownerLazy.value as? l
                return factoryOwner?.defaultViewModelProviderFactory
                    ?: (this.receiver as ContentFragment).defaultViewModelProviderFactory
            }
            24 -> {
                // The b member of receiver must be a function that maps argument to a serializer
                // or null. Its result, possibly null, is wrapped by xj.k_2.
                var compute: Function1<Any?, Any?> = (this.receiver as L0_2<*>).b as Function1<Any?, Any?>
                var serializer: tj.a_2<Any?>? = compute.invoke(this.argument as Vh.d_2<*>) as tj.a_2<Any?>?
                return xj.k_2(serializer)
            }
            25 -> {
                var enumSerializer: xj.y_2<*> = this.receiver as xj.y_2<*>
                var descriptor: xj.x_2? = enumSerializer.c as xj.x_2?
                // Without a given descriptor, build one from the enum constants.
                if (descriptor == null) {
                    var values: Array<out Enum<*>> = enumSerializer.b as Array<out Enum<*>>
                    // Example: three enum constants and a name String give a descriptor sized 3,
                    // and k(name, false) is called once per constant in array order. The new
                    // descriptor is kept only in a local, so it is built again on every invoke
                    // while c is null.
                    descriptor = xj.x_2(this.argument as String, values.size)
                    for (value in values) {
                        descriptor.k(value.name, false)
                    }
                }
                return descriptor
            }
            26 -> {
                // Builds log text only; a null request prints as null.
                var request: PendingRequest? = this.argument as PendingRequest?
                return "Core_DeviceAddHandler processPendingRequestIfRequired() : ${request}"
            }
            27 -> {
                var ownerLazy: m<*> = this.argument as m<*>
                var factoryOwner: l? = ownerLazy.value as? l
                return factoryOwner?.defaultViewModelProviderFactory
                    ?: (this.receiver as DetailFragment).defaultViewModelProviderFactory
            }
            // Invokes the Dismisser first, then calls C0.h_2.a with argument. The else branch runs
            // the same two steps, so every id outside 0 to 28 behaves like 28.
            28 -> {
                (this.receiver as Dismisser).invoke()
                C0.h_2.a(this.argument as C0.h_2)
                return Unit
            }
            else -> {
                (this.receiver as Dismisser).invoke()
                C0.h_2.a(this.argument as C0.h_2)
                return Unit
            }
        }
    }
}
