/*
 * Routes each value a Flow hands to emit into one branch, picked by caseIndex, which every
 * constructor sets once and never changes. The three Any? fields hold different objects for each
 * branch and are cast back inside emit, so building a collector with the wrong objects for its
 * index fails with a cast exception at the first emit. Some branches react to login,
 * forgot-password and restock request results by navigating or launching coroutines. Others keep
 * state in a Ref object between calls and forward values to a downstream FlowCollector.
 */
package app.lazy.content

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.login.CustomerUserError
import app.login.GraphError
import app.login.LoginStage
import app.login.NormalError
import app.login.ShopifyError as ShopifyErrors
import app.login.ShopifyGraphCallState
import com.dorravex.android.application.PushNotificationTopicSubscriptionWorker
import com.dorravex.model.api.RestockNotificationRecord
import com.dorravex.model.api.product.MetaFieldConfig
import com.dorravex.model.theme.login.LoginScreenType
import com.dorravex.model.theme.login.ToolbarStyle
import com.dorravex.presentation.plp.ProductsListViewModel
import forgotpassword.ForgotErrorItem
import forgotpassword.ForgotGraphItem
import forgotpassword.ForgotItem
import forgotpassword.ForgotNormalItem
import forgotpassword.ForgotPasswordFragment
import forgotpassword.ForgotShopifyItem
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.paging.ProductsPagingLambda
import request.RequestState
import request.RequestSuccess
import restock.RestockNotificationsRepository
import timber.log.Timber
import otp.OtpFragment

/**
 * The generic casts in emit, such as to FlowCollector<Any?> or suspend lambdas, cannot be checked
 * at runtime, so this silences those warnings.
 */
@Suppress("UNCHECKED_CAST")
class ActionEventCollector : FlowCollector<Any?> {

    /**
     * Selects the branch of emit; any value outside 0 to 9, including the 10 set for the
     * forgot-password screen, falls into the final else branch.
     */
    val caseIndex: Int

    /**
     * Has no fixed meaning: each branch of emit decides which object this and the two fields below
     * must hold.
     */
    val payload: Any?
    val source: Any?
    val owner: Any?

    constructor(
        source: Ref.ObjectRef<Any?>,
        capturedFirst: suspend (Any?, Any?) -> Any?,
        capturedSecond: FlowCollector<Any?>
    ) {
        // Index 3 pairs the shared accumulator Ref with a two-argument reducer and the downstream
        // collector that receives each accumulated value.
        this.caseIndex = 3
        this.source = source
        this.payload = capturedFirst
        this.owner = capturedSecond
    }

    constructor(owner: CoroutineScope, context: Context, screen: ForgotPasswordFragment) {
        // Index 10 has no branch of its own, so these values are used by the else branch of emit,
        // which reads owner, payload and source in exactly this layout.
        this.caseIndex = 10
        this.owner = owner
        this.payload = context
        this.source = screen
    }

    constructor(owner: FlowCollector<Any?>, context: CoroutineContext) {
        // Branch 8 reads back exactly these three fields, passing the context, the derived payload
        // and the wrapped collector to lj.c_2.c.
        this.caseIndex = 8
        this.source = context
        this.payload = mj.u_2.b(context)
        this.owner = lj.G_2(owner, null)
    }

    constructor(source: Any?, payload: Any?, owner: Any?, caseIndex: Int) {
        // Takes the index as given; the caller must arrange source, payload and owner as the
        // branch for that index expects.
        this.caseIndex = caseIndex
        this.source = source
        this.payload = payload
        this.owner = owner
    }

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val state = value as ShopifyGraphCallState
                // A null flag counts as failure, and so does a success that still carries an
                // error; both cases go to the error handling below.
                val succeeded = state.wasSuccessful == true
                val context = payload as Context
                val error = state.error
                if (succeeded && error == null) {
                    val fragment = source as OtpFragment
                    when (state.loginStage) {
                        LoginStage.LOGIN -> {
                            fragment.sessionManager.onLoggedIn()
                            WorkManager.getInstance(context).enqueue(
                                OneTimeWorkRequest.Builder(PushNotificationTopicSubscriptionWorker::class.java).build()
                            )
                            // valueOf throws IllegalArgumentException if the stored string does
                            // not match an enum constant name exactly.
                            when (LoginScreenType.valueOf(fragment.otpUserInfo.loginScreenTypeString)) {
                                LoginScreenType.Default -> {
                                    // Only ordinals 0 and 1 are handled; any other login mode
                                    // leaves navigation unchanged.
                                    when (fragment.loginMode.ordinal) {
                                        0 -> fragment.navigator.closeLogin()
                                        1 -> {
                                            // Comma separated list of screens to show after login
                                            val redirects = fragment.vennConfig.settings.loginRedirect?.split(",")
                                                ?: emptyList()
                                            // For example "onboarding,notifications" opens
                                            // onboarding with true, and a lone "notifications"
                                            // opens the prompt. No trimming is done, so
                                            // "onboarding, notifications" passes false because the
                                            // list holds " notifications". A null setting gives an
                                            // empty list and goes to home.
                                            if (redirects.isNotEmpty()) {
                                                when (redirects.first()) {
                                                    "onboarding" -> fragment.navigator.openOnboarding(
                                                        redirects.contains("notifications")
                                                    )
                                                    "notifications" -> fragment.navigator.openNotificationsPrompt()
                                                    else -> {
                                                        // An empty setting string splits into a single empty
                                                        // entry, which also ends up here.
                                                        fragment.navigator.closeLogin()
                                                        fragment.navigator.openHome()
                                                    }
                                                }
                                            } else {
                                                fragment.navigator.closeLogin()
                                                fragment.navigator.openHome()
                                            }
                                        }
                                    }
                                }
                                LoginScreenType.Account, LoginScreenType.AccountLogin -> {
                                    fragment.navigator.openAccount(ToolbarStyle.WithoutBasket, fragment.toolbarTitleRes)
                                    // The account, basket and profile targets open their screen
                                    // first and then close login.
                                    fragment.navigator.closeLogin()
                                }
                                LoginScreenType.Basket -> {
                                    fragment.navigator.openBasket(true, fragment.toolbarTitleRes)
                                    fragment.navigator.closeLogin()
                                }
                                LoginScreenType.Profile -> {
                                    fragment.navigator.openAccount(ToolbarStyle.WithoutBasket, fragment.toolbarTitleRes)
                                    fragment.navigator.closeLogin()
                                }
                                LoginScreenType.Checkout -> {
                                    // Unlike the other targets, checkout does not call closeLogin.
                                    fragment.navigator.openCheckout()
                                }
                                else -> {}
                            }
                        }
                        LoginStage.REGISTER -> {
                            // Date of birth is entered as day/month/year
                            val dateOfBirth = fragment.otpUserInfo.registerDob?.split("/")
                            val otpViewModel = fragment.otpViewModel
                            val otpUserInfo = fragment.otpUserInfo
                            // For "07/03/1990" this gives year "1990", month "03" and day "07". A
                            // value with fewer parts, such as "1990", fills the day and leaves the
                            // rest empty. A null date of birth or nationality becomes an empty
                            // string.
                            val metaFieldConfig = listOf(
                                MetaFieldConfig("date_of_birth_year", dateOfBirth?.getOrNull(2) ?: ""),
                                MetaFieldConfig("date_of_birth_month", dateOfBirth?.getOrNull(1) ?: ""),
                                MetaFieldConfig("date_of_birth_day", dateOfBirth?.getOrNull(0) ?: ""),
                                MetaFieldConfig("nationality", fragment.otpUserInfo.registerNationality ?: "")
                            )
                            otpViewModel.createCustomer(otpUserInfo, metaFieldConfig)
                        }
                        else -> {}
                    }
                } else {
                    // Reached on failure; an error type not listed below, or a null error with a
                    // failed flag, launches nothing.
                    val scope = owner as CoroutineScope
                    if (error is CustomerUserError) {
                        // Each nested error gets its own launched coroutine, so several errors
                        // produce several separate messages.
                        for (customerUserError in error.error) {
                            Timber.e("customerUserErrors: fail :$error")
                            scope.launch(block = LoginCustomerErrorItem(context, customerUserError, null))
                        }
                    } else if (error is ShopifyErrors) {
                        for (shopifyError in error.error) {
                            Timber.e("ShopifyError: fail :$error")
                            scope.launch(block = LoginShopifyItem(context, shopifyError, null))
                        }
                    } else if (error is GraphError) {
                        Timber.e("GraphError: fail :$error")
                        scope.launch(block = LoginGraphItem(context, null))
                    } else if (error is NormalError) {
                        Timber.e("NormalError: fail :$error")
                        scope.launch(block = LoginNormalItem(context, null))
                    }
                }
            }

            1 -> {
                // The map is handed to ProductsPagingLambda, and J3.y_2.c combines it with the
                // paging data held in payload; the result goes downstream once per received map.
                val paramMap = value as HashMap<*, *>
                val viewModel = owner as ProductsListViewModel
                // Apply the received parameters to the captured paging data
                val block = ProductsPagingLambda(
                    viewModel,
                    paramMap,
                    null
                )
                val pagingData = J3.y_2.c(payload as J3.L0_2, block)
                (source as FlowCollector<Any?>).emit(pagingData)
            }

            2 -> {
                val state = value as Boolean
                // When the flag is false, owner and payload are never read and false is stored
                // directly.
                val result = if (state) {
                    val code = (owner as k0.X_2).value
                    val checker = code as Function2<Any?, Any?, Boolean>
                    val scope = payload as H.n0_2
                    checker.invoke(scope.c(), scope.d.value)
                } else {
                    false
                }
                (source as k0.j0_2).value = result
            }

            3 -> {
                // The first value passes through, later ones are reduced into the accumulator
                val ref = source as Ref.ObjectRef<Any?>
                val current = ref.element
                // With an addition reducer, inputs 1, 2 and 3 emit 1, 3 and 6. While the ref still
                // holds J3.y_2.a by identity, the first value is stored without calling the
                // reducer.
                ref.element = if (current !== J3.y_2.a) {
                    (payload as suspend (Any?, Any?) -> Any?).invoke(current, value)
                } else {
                    value
                }
                (owner as FlowCollector<Any?>).emit(ref.element)
            }

            4 -> {
                val ref = source as Ref.ObjectRef<Any?>
                // Unlike branch 3, the reducer runs on every value, including the first, starting
                // from whatever the ref held at construction.
                ref.element = (payload as suspend (Any?, Any?) -> Any?).invoke(ref.element, value)
                (owner as FlowCollector<Any?>).emit(ref.element)
            }

            5 -> {
                val event = value as M.i_2
                // The list acts as a stack of open entries: some event types push themselves,
                // others remove the entry they reference through a.
                val stack = source as ArrayList<Any?>
                when (event) {
                    is M.g_2 -> {
                        stack.add(event)
                    }
                    is M.h_2 -> {
                        // remove uses equals and drops only the first match; an entry that is not
                        // in the list leaves it unchanged.
                        stack.remove(event.a)
                    }
                    is M.d_2 -> {
                        stack.add(event)
                    }
                    is M.e_2 -> {
                        stack.remove(event.a)
                    }
                    is M.m -> {
                        stack.add(event)
                    }
                    is M.n_2 -> {
                        stack.remove(event.a)
                    }
                    is M.l -> {
                        stack.remove(event.a)
                    }
                }
                // The last remaining entry, or null once the list is empty, is handed to a newly
                // launched b0.k0_2 after every event, even when the list did not change.
                val topEntry = stack.lastOrNull() as M.i_2?
                val view = owner as app.actions.T0
                val scope = payload as CoroutineScope
                scope.launch(block = b0.k0_2(view, topEntry, null))
            }

            6 -> {
                // Emit only when the value is not equivalent to the previous one
                val flow = source as kj.i_2
                val lastValueRef = payload as Ref.ObjectRef<Any?>
                val lastValue = lastValueRef.element
                // The very first value skips the comparison and is always emitted, because the ref
                // still holds lj.c_2.b.
                if (lastValue !== lj.c_2.b) {
                    val condition = flow.b
                    val result = condition.invoke(lastValue, value) as Boolean
                    // A dropped value does not replace the stored one, so later values are still
                    // compared against the last emitted value.
                    if (result) {
                        return
                    }
                }
                // Only emitted values are stored here, and each is stored before it goes
                // downstream.
                lastValueRef.element = value
                val collector = owner as FlowCollector<Any?>
                collector.emit(value)
            }

            7 -> {
                // Drop values while the predicate holds, then pass everything through
                val stateRef = source as Ref.BooleanRef
                // Once set, the flag is never cleared, and the predicate is no longer called for
                // later values.
                if (stateRef.element) {
                    val collector1 = payload as FlowCollector<Any?>
                    collector1.emit(value)
                    return
                }
                val predicate = owner as suspend (Any?) -> Boolean
                val checkResult = predicate.invoke(value)
                // With the predicate "less than 3", inputs 1, 2, 5 and 1 emit only 5 and the final
                // 1.
                if (!checkResult) {
                    stateRef.element = true
                    val c = payload as FlowCollector<Any?>
                    c.emit(value)
                }
            }

            8 -> {
                // Emit in the captured context
                val context = source as CoroutineContext
                val flow = owner as lj.G_2
                lj.c_2.c(context, value, payload, flow)
            }

            9 -> {
                val response = value as RequestState
                if (response is RequestSuccess) {
                    // Drop the stored restock notification for this product
                    val repo = payload as RestockNotificationsRepository
                    // Every record with this product id is removed, duplicates included, and the
                    // list is written back even when nothing matched.
                    val data = repo.preferences.restockNotifications
                    val filtered = ArrayList<RestockNotificationRecord>()
                    val targetId = owner as String
                    for (item in data) {
                        if (item.productId != targetId) {
                            filtered.add(item)
                        }
                    }
                    repo.preferences.restockNotifications = filtered
                    val tracker = repo.restockStates
                    // Setting the tracked state to null is done only on success, after the stored
                    // list has been rewritten.
                    tracker.update(targetId, null)
                }
                (source as FlowCollector<Any?>).emit(response)
            }

            else -> {
                // The success flag is never read here; the outcome is decided only by the error
                // type and the login stage.
                val data = value as ShopifyGraphCallState
                val errorData = data.error
                val scope = owner as CoroutineScope
                val screen = source as ForgotPasswordFragment
                val ctx = payload as Context
                // This branch does not look at the success flag. A null error with any stage other
                // than FORGOT_PASSWORD launches nothing.
                if (errorData == null) {
                    val stageType = data.loginStage
                    if (stageType == LoginStage.FORGOT_PASSWORD) {
                        // The fragment is passed only to the success item and the GraphError item;
                        // the other items receive only the context and the error.
                        scope.launch(block = ForgotItem(ctx, screen, null))
                    }
                } else if (errorData is CustomerUserError) {
                    // As on the login screen, each nested error launches its own coroutine.
                    for (error in errorData.error) {
                        scope.launch(block = ForgotErrorItem(ctx, error, null))
                    }
                } else if (errorData is ShopifyErrors) {
                    for (error in errorData.error) {
                        scope.launch(block = ForgotShopifyItem(ctx, error, null))
                    }
                } else if (errorData is GraphError) {
                    scope.launch(block = ForgotGraphItem(ctx, screen, null))
                } else if (errorData is NormalError) {
                    scope.launch(block = ForgotNormalItem(ctx, null))
                }
            }
        }
    }
}
