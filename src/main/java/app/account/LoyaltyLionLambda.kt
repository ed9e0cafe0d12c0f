/*
 * Packs many unrelated zero-argument callbacks into one Function0 class. The integer kind picks a
 * branch of invoke, and the two captured values carry whatever that branch needs; they are cast
 * back to the expected types only when the branch runs. The branches cover view-model factory
 * lookups for several fragments, a loyalty tap that reports to analytics SDKs and opens a web
 * page, view, text, placement and accessibility updates, click forwarding to callbacks, reflective
 * member and type-argument lookups, annotation rendering, and a sheet close. Instances share no
 * state. A caller must pair each kind with captured values of the types its branch casts to, or
 * the cast throws ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.account

import Gd.ItemClickCallback
import Ie.DialogButtonListener
import analytics.AnalyticsRepository
import Wc.ProductItem
import app.orders.OrderClickCallback
import app.orders.OrdersFragment
import app.checkout.events.CheckoutEvent
import app.checkout.events.CheckoutEventHandler
import androidx.fragment.app.Fragment
import androidx.fragment.app.Fragment as ListingFragment
import page.PageFragment
import androidx.fragment.app.Fragment as ContentFragment
import android.content.Context
import android.graphics.Rect
import android.view.KeyEvent
import android.view.View
import android.webkit.PermissionRequest
import androidx.compose.ui.platform.AndroidComposeView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.appsflyer.AppsFlyerLib
import com.exponea.sdk.Exponea
import com.dorravex.model.api.FeaturedContent
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LinkConfig
import tracking.AdjustTracker
import tracking.AnalyticsEvent
import tracking.AppsFlyerTracker
import integrations.MoEngageKeys
import integrations.AnalyticsHolder
import engagement.ExponeaKeys
import app.navigation.ProductActionHandler
import app.links.ButtonLinks.handle as handleClick
import navigation.openWebView
import timber.log.Timber
import app.order.OrderState
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import accountdetails.AccountDetailsFragment
import app.account.AccountDialogListener
import account.AccountAction
import config.currentCustomer
import W0.*
import x0.*
import m0.*
import d1.*
import X0.*
import W.*
import a0.*
import K.*
import Yh.*
import ei.*
import Ji.*
import Ti.*
import f1.*
import D0.a
import D0.e
import l1.a
import l1.e
import app.actions.a
import W0.placementScope
import a0.d
import s1.a
import s1.c

/**
 * The captured values are untyped and gain meaning only from the branch that kind selects, so
 * kind, capturedA and capturedB must always be set together and consistently.
 */
class LoyaltyLionLambda(
	@JvmField val kind: Int,
	@JvmField val capturedA: Any?,
	@JvmField val capturedB: Any?
) : kotlin.jvm.internal.Lambda<Any?>(0), Function0<Any?> {

	/**
	 * Builds the kind 27 callback: the function goes into capturedA and the product state into
	 * capturedB, the order that branch 27 reads them back in.
	 */
	constructor(state: ProductState, function: Function1<*, *>) :
		this(27, function as kotlin.jvm.internal.a_2, state)

	/**
	 * Each branch returns a value, Unit where nothing is produced. Any kind outside 0 to 28,
	 * negatives included, falls to the final branch.
	 */
	override fun invoke(): Any? {
		when (kind) {
			// Forces the lazy store owner; if it supplies its own default factory, that factory
			// wins, otherwise the fragment's default is used. Kinds 8, 16, 19, 20 and 22 repeat
			// this with other fragment types in capturedA.
			0 -> {
				val value = (capturedB as Lazy<*>).value as ViewModelStoreOwner
				val factoryOwner = if (value is HasDefaultViewModelProviderFactory) value else null
				if (factoryOwner != null) {
					val defaultViewModelProviderFactory = factoryOwner.defaultViewModelProviderFactory
					if (defaultViewModelProviderFactory != null) {
						return defaultViewModelProviderFactory
					}
				}
				return (capturedA as AccountDetailsFragment).defaultViewModelProviderFactory
			}
			// When a customer is found, the same event with id and email goes to every analytics
			// SDK that is configured. The web page then opens whether or not a customer was found.
			1 -> {
				Timber.d("Clicked loyalty lion")
				val fragment = capturedA as AccountFragment
				val analytics: AnalyticsRepository = fragment.analytics()
				val customer = analytics.customerStore.currentCustomer()
				if (customer != null) {
					val bundle = Pj.b_2.n(
						Pair("customer_id", customer.id),
						Pair("customer_email", customer.email)
					)
					// Firebase logging is skipped while the shared instance is still null.
					val firebaseAnalytics = AnalyticsHolder.firebaseAnalytics
					if (firebaseAnalytics != null) {
						firebaseAnalytics.logEvent("influenced_by_loyalty_lion", bundle)
					}
					val context = analytics.context
					// Each SDK is gated on its own key being non-empty, so an unconfigured SDK is
					// never called. A separate property container is built per SDK because each
					// takes a different type.
					if (AppsFlyerTracker.devKey.isNotEmpty()) {
						val values = HashMap<String, Any?>()
						values["customer_id"] = customer.id
						values["customer_email"] = customer.email
						AppsFlyerLib.getInstance().logEvent(context, "influenced_by_loyalty_lion", values)
					}
					if (ExponeaKeys.apiKey.isNotEmpty()) {
						val properties = HashMap<String, Any?>()
						properties["customer_id"] = customer.id
						properties["customer_email"] = customer.email
						// Only the Exponea payload carries data_source.
						properties["data_source"] = "app"
						com.dordavel.channel.plugin.svg.a_2.t(properties, Exponea.INSTANCE, null, "influenced_by_loyalty_lion")
					}
					if (MoEngageKeys.apiKey.isNotEmpty()) {
						val properties = C6.I_2(9, false)
						properties.a(customer.id, "customer_id")
						properties.a(customer.email, "customer_email")
						// With no client available, the MoEngage event is dropped.
						val client = ra.m.c
						if (client != null) {
							val task = Ba.q_2(client, context, "influenced_by_loyalty_lion", properties, 8)
							val job = Fa.c_2("TRACK_EVENT", false, task)
							client.e.K(job)
						}
					}
					// The Adjust event token is looked up per event, so a missing mapping surfaces
					// inside eventToken, not here.
					if (AdjustTracker.appToken.isNotEmpty()) {
						val token = AdjustTracker.eventToken(AnalyticsEvent.INFLUENCED_BY_LOYALTY_LION)
						val event = AdjustEvent(token)
						event.addPartnerParameter("customer_id", customer.id)
						event.addPartnerParameter("customer_email", customer.email)
						Adjust.trackEvent(event)
					}
				}
				// The suffix from the request factory is appended to a fixed host, and capturedB
				// is passed through to openWebView as its last argument.
				val urlSuffix = fragment.loyaltyLionRequestFactory.I()
				val router = fragment.router()
				// read only so that an uninitialised appConstants fails before the page opens
				fragment.appConstants
				openWebView(router, "https://api.storefront.example$urlSuffix", capturedB as String)
				return Unit
			}
			// The state is written only when the new value differs from the current one in field
			// b, as judged by f1.I_2.a, or, if b matches, in field c. An identical value leaves
			// the state untouched.
			2 -> {
				val newValue = capturedA as l1.y_2
				val state = capturedB as androidx.compose.runtime.MutableState<l1.y_2>
				val selection = state.value.b
				if (f1.I_2.a(newValue.b, selection)) {
					val composition = state.value.c
					if (newValue.c != composition) {
						state.value = newValue
					}
				} else {
					state.value = newValue
				}
				return Unit
			}
			// With no builder functions pending, the cached value c is reused. Otherwise a fresh
			// builder is seeded with field a, each function in d runs against it in list order,
			// and the result replaces the cache. A null textState or a null result returns
			// capturedB instead.
			3 -> {
				val textState = capturedA as W.K0_2?
				if (textState != null) {
					val builders = textState.d
					val text: f1.f_2?
					if (builders.isEmpty()) {
						text = textState.c
					} else {
						val builder = f1.c_2()
						builder.b(textState.a)
						val scope = W.l0_2(builder)
						val size = builders.size
						for (index in 0 until size) {
							(builders.get(index) as Function1<Any?, Any?>).invoke(scope)
						}
						text = builder.h()
					}
					textState.c = text
					if (text != null) {
						return text
					}
				}
				return capturedB as f1.f_2?
			}
			// Wraps the action code e of capturedB and passes it to the delegate's callback u; it
			// always returns true.
			4 -> {
				val delegate = capturedA as W.c0_2
				val action = (capturedB as l1.l).e
				delegate.u.invoke(l1.k_2(action))
				return true
			}
			// Walks the node chain from its head e, visiting only nodes with bit 8 set in c.
			// W0.o0_2 nodes write into the shared holder's config. W0.n_2 nodes are descended
			// into, with extra matching children kept on a stack, and each next node comes from
			// W0.f_2.f(stack).
			5 -> {
				val chain = (capturedA as W0.D_2).w
				// Bit 8 in field d of chain.f gates the whole walk; when it is clear, no node is
				// visited.
				if (((chain.f as x0.o_2).d and 8) != 0) {
					var node: x0.o_2? = chain.e as W0.p0_2
					while (node != null) {
						if ((node.c and 8) != 0) {
							var current: x0.o_2? = node
							var stack: m0.d_2<x0.o_2>? = null
							while (current != null) {
								if (current is W0.o0_2) {
									val mergesDescendants = current.l()
									val holder = capturedB as kotlin.jvm.internal.I_2<d1.k_2>
									// When l() is true, a fresh config with c set replaces the
									// holder's value, so this node and later ones write into it.
									// When t0() is true, b is set on whichever config the holder
									// then holds.
									if (mergesDescendants) {
										val config = d1.k_2()
										holder.a = config
										config.c = true
									}
									if (current.t0()) {
										holder.a.b = true
									}
									current.j(holder.a)
								} else if ((current.c and 8) != 0 && current is W0.n_2) {
									var child: x0.o_2? = current.o
									var count = 0
									while (child != null) {
										if ((child.c and 8) != 0) {
											// Example with matching children A, B, C: A becomes
											// current; on B, A and then B are pushed and current
											// is cleared; C is pushed. The stack is created only
											// on a second match, with room for 16.
											if (++count == 1) {
												current = child
											} else {
												if (stack == null) {
													stack = m0.d_2(arrayOfNulls<x0.o_2>(16))
												}
												if (current != null) {
													stack.b(current)
													current = null
												}
												stack.b(child)
											}
										}
										child = child.f
									}
									// Exactly one match already sits in current, so the loop
									// continues without consulting the stack.
									if (count == 1) {
										continue
									}
								}
								current = W0.f_2.f(stack)
							}
						}
						node = node.e
					}
				}
				return Unit
			}
			// Uses the outer node's placement scope when there is one, or else the owner's
			// default. The two arms differ only in whether the layer block is passed; both combine
			// the stored position with placeable.e through s1.h_2.c.
			6 -> {
				val owner = capturedA as W0.L_2
				val outer = owner.a().n
				val scope = outer?.i ?: W0.G_2.a(owner.a).placementScope
				val measure = capturedB as W0.K_2
				val layerBlock = measure.A
				if (layerBlock == null) {
					val placeable = owner.a()
					val position = measure.B_3
					val zIndex = measure.C
					U0.V_2.a(scope, placeable)
					placeable.d0(s1.h_2.c(position, placeable.e), zIndex, null)
				} else {
					val placeable = owner.a()
					val position = measure.B_3
					val zIndex = measure.C
					U0.V_2.a(scope, placeable)
					placeable.d0(s1.h_2.c(position, placeable.e), zIndex, layerBlock)
				}
				return Unit
			}
			// A missing callback makes this a no-op; otherwise capturedB is wrapped and passed to
			// it.
			7 -> {
				val callback = (capturedA as W0.k0_2).a.c()
				if (callback != null) {
					val owner = capturedB as W0.O_2
					callback.invoke(W0.N_2(owner))
				}
				return Unit
			}
			8 -> {
				val value = (capturedB as Lazy<*>).value as ViewModelStoreOwner
				val factoryOwner = if (value is HasDefaultViewModelProviderFactory) value else null
				if (factoryOwner != null) {
					val defaultViewModelProviderFactory = factoryOwner.defaultViewModelProviderFactory
					if (defaultViewModelProviderFactory != null) {
						return defaultViewModelProviderFactory
					}
				}
				return (capturedA as ContentFragment).defaultViewModelProviderFactory
			}
			// Returns the result of AndroidComposeView.b for the captured key event unchanged.
			9 -> return AndroidComposeView.b(capturedA as AndroidComposeView, capturedB as KeyEvent)
			// The holder is removed from the layout and then from both lookup maps. The layout
			// node returned by removing it from holderToLayoutNode is the key removed from
			// layoutNodeToHolder, which keeps the two maps paired.
			10 -> {
				val view = capturedA as AndroidComposeView
				val holder: View = capturedB as v1.n_2
				view.androidViewsHandler.removeViewInLayout(holder)
				val layoutNodeToHolder = view.androidViewsHandler.layoutNodeToHolder
				val layoutNode = view.androidViewsHandler.holderToLayoutNode.remove(holder)
				(layoutNodeToHolder as MutableMap<Any?, Any?>).remove(layoutNode)
				holder.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO)
				return Unit
			}
			// Compares each side's provider value with the last recorded one; a side lacking the
			// provider or a recorded value counts as zero change. Example: recorded 10f and
			// provider now 25f give dLeading 15f, which triggers the update.
			11 -> {
				val observation = capturedA as X0.J0_2
				val leading = observation.e
				val trailing = observation.f
				val leadingNow = observation.c
				val trailingNow = observation.d

				val dLeading = if (leading != null && leadingNow != null)
					((leading.a as Function0<*>).invoke() as Number).toFloat() - leadingNow else 0f
				val dTrailing = if (trailing != null && trailingNow != null)
					((trailing.a as Function0<*>).invoke() as Number).toFloat() - trailingNow else 0f

				// On any change, the focused node's screen bounds are refreshed and the view is
				// invalidated. Then, if the scrolled node has a layout node, its providers are
				// stored under its virtual id before r runs.
				if (dLeading != 0f || dTrailing != 0f) {
					val semanticsId = observation.a
					val delegate = capturedB as X0.D_2
					val virtualId = delegate.v(semanticsId)
					val focusedInfo = delegate.k().f(delegate.k) as X0.L0_2?
					if (focusedInfo != null) {
						// An IllegalStateException while computing the bounds is ignored, so the
						// invalidate and the later steps still run.
						try {
							val focusedNodeInfo = delegate.l_2
							if (focusedNodeInfo != null) {
								val rect: Rect = delegate.b(focusedInfo)
								focusedNodeInfo.a.setBoundsInScreen(rect)
							}
						} catch (e: IllegalStateException) {
						}
					}
					delegate.a_4.invalidate()
					val scrolledInfo = delegate.k().f(virtualId) as X0.L0_2?
					if (scrolledInfo != null) {
						val semanticsNode = scrolledInfo.a
						if (semanticsNode != null) {
							val layoutNode = semanticsNode.c
							if (layoutNode != null) {
								if (leading != null) {
									delegate.n.i(virtualId, leading)
								}
								if (trailing != null) {
									delegate.o.i(virtualId, trailing)
								}
								delegate.r(layoutNode)
							}
						}
					}
				}
				// The recorded values are refreshed on every call, changed or not, so the next
				// call measures change from now.
				if (leading != null) {
					observation.c = (leading.a as Function0<*>).invoke() as Float?
				}
				if (trailing != null) {
					observation.d = (trailing.a as Function0<*>).invoke() as Float?
				}
				return Unit
			}
			// Builds the dialog from the context and shows it, with the button listener bound to
			// the captured host action.
			12 -> {
				val context = capturedA as Context
				val builder = m8.b_2(context).c()
				val host = capturedB as AccountAction
				builder.b(DialogButtonListener(host, 2)).a(AccountDialogListener(2)).show()
				return Unit
			}
			// Kinds 13 to 15 forward a click to the captured callback: 13 passes only the product
			// id, 14 the link config, and 15 the order state.
			13 -> {
				val item = capturedB as ProductItem
				(capturedA as ItemClickCallback).invoke(item.productId)
				return Unit
			}
			14 -> {
				(capturedA as ItemClickCallback).invoke(capturedB as LinkConfig)
				return Unit
			}
			15 -> {
				(capturedA as OrderClickCallback).invoke(capturedB as OrderState)
				return Unit
			}
			16 -> {
				val value = (capturedB as Lazy<*>).value as ViewModelStoreOwner
				val factoryOwner = if (value is HasDefaultViewModelProviderFactory) value else null
				if (factoryOwner != null) {
					val defaultViewModelProviderFactory = factoryOwner.defaultViewModelProviderFactory
					if (defaultViewModelProviderFactory != null) {
						return defaultViewModelProviderFactory
					}
				}
				return (capturedA as OrdersFragment).defaultViewModelProviderFactory
			}
			// Kinds 17 and 18 forward to the handler: a checkout event goes to its event callback,
			// and a web permission request to its permission delegate.
			17 -> {
				(capturedA as CheckoutEventHandler).eventCallback.invoke(capturedB as CheckoutEvent)
				return Unit
			}
			18 -> {
				val handler = capturedA as CheckoutEventHandler
				val request = capturedB as PermissionRequest
				handler.permissionDelegate.onPermissionRequest(request)
				return Unit
			}
			19 -> {
				val value = (capturedB as Lazy<*>).value as ViewModelStoreOwner
				val factoryOwner = if (value is HasDefaultViewModelProviderFactory) value else null
				if (factoryOwner != null) {
					val defaultViewModelProviderFactory = factoryOwner.defaultViewModelProviderFactory
					if (defaultViewModelProviderFactory != null) {
						return defaultViewModelProviderFactory
					}
				}
				return (capturedA as ListingFragment).defaultViewModelProviderFactory
			}
			20 -> {
				val value = (capturedB as Lazy<*>).value as ViewModelStoreOwner
				val factoryOwner = if (value is HasDefaultViewModelProviderFactory) value else null
				if (factoryOwner != null) {
					val defaultViewModelProviderFactory = factoryOwner.defaultViewModelProviderFactory
					if (defaultViewModelProviderFactory != null) {
						return defaultViewModelProviderFactory
					}
				}
				return (capturedA as Fragment).defaultViewModelProviderFactory
			}
			// Routes the featured content's link through ButtonLinks.handle with the captured
			// action handler.
			21 -> {
				val link = (capturedB as FeaturedContent).link
				handleClick(capturedA as ProductActionHandler, link)
				return Unit
			}
			22 -> {
				val value = (capturedB as Lazy<*>).value as ViewModelStoreOwner
				val factoryOwner = if (value is HasDefaultViewModelProviderFactory) value else null
				if (factoryOwner != null) {
					val defaultViewModelProviderFactory = factoryOwner.defaultViewModelProviderFactory
					if (defaultViewModelProviderFactory != null) {
						return defaultViewModelProviderFactory
					}
				}
				return (capturedA as PageFragment).defaultViewModelProviderFactory
			}
			// Finds the single member of the container whose JVM signature string equals the
			// stored signature h. For the name <init>, constructors are compared; other names are
			// looked up by identifier.
			23 -> {
				val function = capturedA as Yh.I_2
				val container = function.g
				val name = capturedB as String
				val signature = function.h
				val members: Collection<*>
				val matching = ArrayList<Any?>()
				if (name == "<init>") {
					members = container.j().toList()
					for (item in members) {
						val constructor = item as ei.k_2
						val memberSignature: String
						if (constructor.c0()) {
							val owner = constructor.g()
							if (Fi.h_2.c(owner)) {
								val jvmSignature = Yh.y0_2.c(constructor).n()
								// Applies when c0() and Fi.h_2.c hold. Example:
								// constructor-impl(I)V is accepted; its trailing V is replaced by
								// the result of Bi.b_2.b on the class name, giving the string that
								// is compared.
								if (!jvmSignature.startsWith("constructor-impl", false) || !jvmSignature.endsWith(")V", false)) {
									throw IllegalArgumentException("Invalid signature of $constructor: $jvmSignature")
								}
								val prefix = jvmSignature.removeSuffix("V")
								val classId = Ji.e_2.f(constructor.g())
								val className = classId!!.c()
								memberSignature = prefix + Bi.b_2.b(className)
							} else {
								memberSignature = Yh.y0_2.c(constructor).n()
							}
						} else {
							memberSignature = Yh.y0_2.c(constructor).n()
						}
						if (memberSignature == signature) {
							matching.add(item)
						}
					}
				} else {
					val identifier = Ci.f_2.e(name)
					members = container.k(identifier)
					for (item in members) {
						if (Yh.y0_2.c(item as ei.v_2).n() == signature) {
							matching.add(item)
						}
					}
				}
				// Zero matches and several matches both throw. The message lists every candidate
				// one per line, or says none were found, so an ambiguous overload is never picked.
				if (matching.size != 1) {
					val rendered = members.joinToString("\n", transform = Yh.b_2.i)
					val message = "Function '$name' (JVM signature: $signature) not resolved in $container:" +
						(if (rendered.isEmpty()) " no members found" else "\n" + rendered)
					throw Yh.t0(message)
				}
				return matching.single() as ei.v_2
			}
			// An empty argument list returns an empty list without creating the lazy. Otherwise
			// star projections stay STAR, and other arguments wrap their type with variance
			// ordinal 0, 1 or 2 mapped to invariant, in or out.
			24 -> {
				val type = capturedA as Yh.q0_2
				val arguments = type.a.o()
				val result: Any
				if (arguments.isEmpty()) {
					result = emptyList<Any?>()
				} else {
					// PUBLICATION mode lets concurrent first readers each compute the value, with
					// one result kept.
					val parameterizedTypeArguments = lazy(LazyThreadSafetyMode.PUBLICATION, Yh.p0_2(type, 0))
					result = arguments.mapIndexed { index, item ->
						val projection = item as Ti.S_2
						if (projection.c()) {
							KTypeProjection.STAR
						} else {
							val argumentType = projection.b()
							// The Java type is looked up only when capturedB is non-null;
							// otherwise the argument carries none.
							val javaType = if (capturedB as Function0<*>? == null) null
								else Aa.e_2(type, index, parameterizedTypeArguments, 10)
							val argument = Yh.q0_2(argumentType, javaType)
							when (projection.a().ordinal) {
								0 -> KTypeProjection.invariant(argument)
								1 -> KTypeProjection(KVariance.IN, argument)
								2 -> KTypeProjection(KVariance.OUT, argument)
								else -> throw NoWhenBranchMatchedException()
							}
						}
					}
				}
				return result
			}
			// Example: class a.B with an empty map renders as @a.B(), because joinTo always adds
			// the parentheses.
			25 -> {
				val builder = StringBuilder()
				builder.append('@')
				builder.append((capturedA as Class<*>).canonicalName)
				(capturedB as Map<*, *>).entries.joinTo(builder, ", ", "(", ")", transform = Zh.e_2.a)
				return builder.toString()
			}
			// Starts from a default packed value and replaces it only when a drag position,
			// non-empty text, a known handle and a layout result all exist.
			26 -> {
				val size = ((capturedB as k0.X_2).value as s1.j_2).a
				val manager = capturedA as a0.K_2
				val dragPosition = manager.g()
				var result = 9205357640488583168L
				if (dragPosition != null) {
					val text: f1.f_2? = manager.d?.a?.a
					if (text != null && text.a.length != 0) {
						val handle = manager.p.value as W.O_2?
						val handleCase = if (handle == null) -1 else a0.N_2.`$SwitchMap$W$O_2`[handle.ordinal]
						if (handleCase != -1) {
							val packedOffset: Long
							if (handleCase != 1 && handleCase != 2) {
								if (handleCase != 3) {
									throw NoWhenBranchMatchedException()
								}
								packedOffset = manager.j().b and 0xffffffffL
							} else {
								packedOffset = manager.j().b shr 32
							}
							val offset = packedOffset.toInt()
							val layoutState = manager.d
							if (layoutState != null) {
								val layoutResult = layoutState.d()
								if (layoutResult != null) {
									val currentState = manager.d
									if (currentState != null) {
										val annotatedText = currentState.a.a
										if (annotatedText != null) {
											// The offset is mapped through b.f and then clamped to
											// the text length, so an out-of-range result lands on
											// an end of the text.
											val transformedOffset = manager.b.f(offset).coerceIn(0, annotatedText.a.length)
											val x = D0.c_2.e(layoutResult.d(dragPosition.a))
											val layout = layoutResult.a
											val line = layout.g(transformedOffset)
											val lineLeft = layout.h(line)
											val lineRight = layout.i(line)
											// min and max order the two line edge values, so the
											// clamp works whichever edge is larger.
											val clampedX = x.coerceIn(Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight))
											// The point is kept only when size is zero or x strays
											// at most half the high 32 bits of size from the line;
											// with a high half of 40, up to 20 is allowed. The y
											// value is the midpoint from lineTop to b(line):
											// lineTop 100 and 140 give 120.
											if (s1.j_2.a(size, 0L) || !(Math.abs(x - clampedX) > (size shr 32).toInt() / 2)) {
												val paragraph = layout.b
												val lineTop = paragraph.d(line)
												result = V5.f_2.d(clampedX, (paragraph.b(line) - lineTop) / 2 + lineTop)
											}
										}
									}
								}
							}
						}
					}
				}
				return D0.c_2(result)
			}
			// Passes the product's id to the function stored by the secondary constructor.
			27 -> {
				val id = (capturedB as ProductState).id
				((capturedA as kotlin.jvm.internal.a_2) as Function1<Any?, Any?>).invoke(id)
				return Unit
			}
			// A NaN anchor position skips the direct update. Otherwise the target's two fields get
			// the position and 0 and k(null) runs; j(capturedB) runs either way.
			28 -> {
				val state = capturedA as K.w_2
				val owner = state.o as b0.w_2
				val anchorPosition = state.f().d(capturedB)
				if (!anchorPosition.isNaN()) {
					val target = owner.a
					target.f.g(anchorPosition)
					target.g.g(0.0f)
					state.k(null)
				}
				state.j(capturedB)
				return Unit
			}
			else -> {
				val sheetState = capturedA as app.actions.G0_2
				if ((sheetState.a.c as Function1<Any?, Any?>).invoke(app.actions.H0_2.Closed) as Boolean) {
					val block = b0.y0_2(sheetState, null)
					hj.F_2.A(capturedB as mj.c_2, null, null, block, 3)
				}
				return true
			}
		}
	}
}
