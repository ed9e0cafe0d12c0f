/*
 * Renders one of two pieces of login-screen Compose content, chosen by the kind each constructor
 * fixes. Both constructors fill the same untyped fields, so data, extra, onChange and theme hold
 * different types per kind, and invoke casts them back on every call. Kind 1 emits up to five text
 * fields in a fixed order: first name, last name, date of birth, nationality and phone. Each
 * appears only when userInputInfo holds an entry of that type. The name and phone handlers and the
 * states of the first four fields are kept in composer slots and rebuilt only when their keys
 * change.
 */
package components

import com.dorravex.android.R
import W.a0_2
import W.b0_2

import android.content.Context

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext

import com.dorravex.model.theme.base.DropdownTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.basket.TextFieldTheme
import com.dorravex.model.theme.login.EnabledTextFields
import com.dorravex.model.theme.login.LoginTheme

import config.VennConfig

import j4.L_2

import java.util.Calendar
import java.util.Locale

import k0.P_2
import k0.X_2
import k0.*

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda

import locals.ConfigLocals

import app.login.KeyboardActionLambda
import login.LoginDimens
import app.login.UserInputData
import app.login.CredentialFieldType
import login.LoginFieldIcons
import app.login.CredentialField
import app.login.LoginRegisterState
import com.dorravex.android.ui.login.LoginViewModel
import login.NameChangeAction
import login.PickerFieldActions

import app.ui.compose3.ComposeLambda

import pickers.DatePickerAction
import app.ui.callbacks.ClickActionLambda

import selection.SelectOptionAction

import textfields.TextFields

/**
 * Kind 0 lists the dropdown options other than the selected one;
 * kind 1 lays out the extra sign-up fields of the login form in a column.
 */
class LoginFormLambda : Lambda<Any?>, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Holds the option strings for kind 0, and for kind 1 the LoginRegisterState whose
     * userInputInfo decides which fields appear.
     */
    val data: Any?
    val extra: Any?
    val kind: Int
    /**
     * For kind 0 this is a Function1 handed to each option's ComposeLambda. For kind 1 it is the
     * LoginViewModel that every field handler captures and that keys the name and phone handlers.
     */
    val onChange: Any?
    val index: Int
    /**
     * Kind 0 hands this state to every SelectOptionAction. Kind 1 uses it as the phone field's
     * value holder, so the phone text comes from whoever built this object, not from a slot of
     * this composition.
     */
    val state: X_2
    /**
     * For kind 0 this is the DropdownTheme of each option. For kind 1 it is the C0.h_2 given to
     * the KeyboardActionLambda of the name and phone fields.
     */
    val theme: Any?

    constructor(data: List<*>, index: Int, extra: Function1<*, *>, state: X_2, onChange: Function1<*, *>, theme: DropdownTheme) : super(3) {
        kind = 0
        this.data = data
        this.index = index
        this.extra = extra
        this.state = state
        this.onChange = onChange
        this.theme = theme
    }

    /**
     * The arguments land in fields named for kind 0: the theme goes to extra, the view model to
     * onChange and dismisser to theme. Here index is read only as a key and argument of the phone
     * handler.
     */
    constructor(data: LoginRegisterState, theme: LoginTheme?, onChange: LoginViewModel, dismisser: C0.h_2, index: Int, state: X_2) : super(3) {
        kind = 1
        this.data = data
        extra = theme
        this.onChange = onChange
        this.theme = dismisser
        this.index = index
        this.state = state
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            val composer = p2 as Composer
            val changed3 = (p3 as Number).toInt()
            // Options are emitted unless the 0x51 bits of changed3 equal exactly 0x10 and C()
            // returns true, in which case P() runs instead. For example, 0x11 masks to 0x11 and
            // always emits, while 0x10 defers to C().
            if ((changed3 and 0x51) != 0x10 || !(composer as k0.p_2).C()) {
                @Suppress("UNCHECKED_CAST")
                val items = (data as List<String>).filterIndexed { index, _ -> index != this.index }
                items.forEach { item ->
                    val composerImpl = composer as k0.p_2
                    composerImpl.V(-182007791)
                    val onClickFn = extra as Function1<*, *>
                    // A new SelectOptionAction is built only when f reports a change for the
                    // handler or the item, or when the stored value is identical to k0.l.a.
                    // Otherwise the stored instance is reused.
                    val cacheChanged = composerImpl.f(onClickFn) or composerImpl.f(item)
                    var obj = composerImpl.L()
                    if (cacheChanged || obj === k0.l.a) {
                        obj = SelectOptionAction(onClickFn, item, state, 27)
                        composerImpl.f0(obj)
                    }
                    val onClick = obj as Function0<*>
                    composerImpl.p(false)
                    // Each option becomes a y.a_2.i call that takes the cached handler plus
                    // content from a kind-10 ComposeLambda over onChange, the item and the
                    // DropdownTheme.
                    y.a_2.i(onClick, null, false, null, null, s0.b_2.c(-415961374, ComposeLambda(onChange as Function1<*, *>, item, theme as DropdownTheme, 10), composerImpl), composerImpl, 196608)
                }
            } else {
                (composer as k0.p_2).P()
            }
            Unit
        }

        else -> {
            val composer2 = p2 as Composer
            val emptySlot = k0.l.a
            // LoginDimens.fieldSpacing feeds this arrangement and, through it, the measure policy
            // of the column that holds every field below.
            val arrangement = N.m.i(LoginDimens.fieldSpacing, x0.b_2.k)
            val modifierCompanion = x0.m.a
            val measurePolicy = N.z_2.a(arrangement, x0.b_2.m, composer2, 6)
            val dVar2 = composer2 as k0.p_2
            val currentCompositeKeyHash1 = dVar2.P
            val localMap = dVar2.m()
            val materialized = x0.a_2.d(composer2, modifierCompanion)
            val nodeFactory = W0.j_2.b
            // Between Z() and the closing p(true), the node is created with l(nodeFactory) when O
            // is true and i0() otherwise. The measure policy, local map, key hash and modifier are
            // then passed on in that order.
            dVar2.Z()
            if (dVar2.O) {
                dVar2.l(nodeFactory)
            } else {
                dVar2.i0()
            }
            k0.d_2.X(composer2, measurePolicy, W0.j_2.f)
            k0.d_2.X(composer2, localMap, W0.j_2.e)
            val function2 = W0.j_2.g
            if (dVar2.O || dVar2.L() != currentCompositeKeyHash1) {
                K0.D_2.q(currentCompositeKeyHash1, dVar2, currentCompositeKeyHash1, function2)
            }
            k0.d_2.X(composer2, materialized, W0.j_2.d)
            dVar2.V(1603058094)
            // The first-name state is created once, when the slot is identical to k0.l.a, from
            // l1.y_2("", 0L, 6) under P_2.f. Later passes reuse the stored X_2, and the last-name,
            // date-of-birth and nationality blocks repeat this with their own slots.
            var firstNameSlot = dVar2.L()
            val policy = P_2.f
            if (firstNameSlot === emptySlot) {
                firstNameSlot = k0.d_2.P(l1.y_2("", 0L, 6), policy)
                dVar2.f0(firstNameSlot)
            }
            val mutableState = firstNameSlot as X_2
            dVar2.p(false)
            val form = data as LoginRegisterState
            // Only the first entry of each CredentialField type is used, and later duplicates are
            // ignored. A missing entry hides the field but still runs that block's outer
            // V/p(false) pair.
            val firstName: UserInputData? = form.userInputInfo.firstOrNull { it.type == CredentialField.FIRSTNAME }
            dVar2.V(1603064158)
            val phoneNumberCountryValidation = onChange as LoginViewModel
            val viewtheme = extra as LoginTheme?
            val focusManager = theme as C0.h_2
            // The name fields need only an entry to be present. With a null LoginTheme they still
            // render, with null themes and useIconInTextField false.
            if (firstName != null) {
                val z7 = mutableState.value as l1.y_2
                val generateTextFieldTheme: TextFieldTheme? = viewtheme?.generateTextFieldTheme()
                val labelName = V5.f_2.m0(composer2, R.string.accountDetails_firstName)
                val errorMessage = V5.f_2.m0(composer2, R.string.businessDetails_validation_required)
                val z8 = !firstName.isValid
                val keyboardOptions = b0_2(0, 1, 6, 113)
                val paddingValues = KeyboardActionLambda(focusManager, 1)
                val padding = a0_2(paddingValues, paddingValues, paddingValues, paddingValues, paddingValues, paddingValues)
                val hintLabelTheme: LabelTheme? = viewtheme?.generateHintLabelTheme()
                val useIconInTextField = viewtheme?.useIconInTextField ?: false
                val dVar = LoginFieldIcons.firstName
                dVar2.V(1846490082)
                // This handler is keyed only on the view model. The same view model keeps the
                // stored NameChangeAction, which is kind 0 here and kind 1 for the last name.
                val z_ = dVar2.f(phoneNumberCountryValidation)
                var objL = dVar2.L()
                if (z_ || objL === emptySlot) {
                    objL = NameChangeAction(phoneNumberCountryValidation, mutableState, 0)
                    dVar2.f0(objL)
                }
                val function1 = objL as Function1<*, *>
                dVar2.p(false)
                TextFields.ThemedTextField(null, false, z7, keyboardOptions, padding, hintLabelTheme, z8, labelName, errorMessage, generateTextFieldTheme, null, useIconInTextField, dVar, function1, composer2, 1074003968, 384, 1027)
            }
            dVar2.p(false)

            // Unlike the first name, the last-name state is created inside the presence check, so
            // its slot is read only while a LASTNAME entry exists.
            val lastName: UserInputData? = form.userInputInfo.firstOrNull { it.type == CredentialField.LASTNAME }
            dVar2.V(1603124259)
            if (lastName != null) {
                dVar2.V(1846544493)
                var nextValue = dVar2.L()
                if (nextValue === emptySlot) {
                    nextValue = k0.d_2.P(l1.y_2("", 0L, 6), policy)
                    dVar2.f0(nextValue)
                }
                val mutableState2 = nextValue as X_2
                dVar2.p(false)
                val z_1 = mutableState2.value as l1.y_2
                val generateTextFieldTheme: TextFieldTheme? = viewtheme?.generateTextFieldTheme()
                val labelName = V5.f_2.m0(composer2, R.string.accountDetails_lastName)
                val errorMessage = V5.f_2.m0(composer2, R.string.businessDetails_validation_required)
                val z_2 = !lastName.isValid
                val keyboardOptions = b0_2(0, null, 1, 6, null, 115)
                val paddingConstraints = KeyboardActionLambda(focusManager, 2)
                val padding = a0_2(paddingConstraints, paddingConstraints, paddingConstraints, paddingConstraints, paddingConstraints, paddingConstraints)
                val hintLabelTheme: LabelTheme? = viewtheme?.generateHintLabelTheme()
                val useIconInTextField = viewtheme?.useIconInTextField ?: false
                val dVarI = LoginFieldIcons.lastName
                dVar2.V(1846553472)
                val z_3 = dVar2.f(phoneNumberCountryValidation)
                var objL_ = dVar2.L()
                if (z_3 || objL_ === emptySlot) {
                    objL_ = NameChangeAction(phoneNumberCountryValidation, mutableState2, 1)
                    dVar2.f0(objL_)
                }
                val function1 = objL_ as Function1<*, *>
                dVar2.p(false)
                TextFields.ThemedTextField(null, false, z_1, keyboardOptions, padding, hintLabelTheme, z_2, labelName, errorMessage, generateTextFieldTheme, null, useIconInTextField, dVarI, function1, composer2, 1074003968, 384, 1027)
            }
            dVar2.p(false)

            dVar2.V(1603183291)
            if (viewtheme != null) {
                val checkEnabledTextfields: EnabledTextFields? = viewtheme.actualEnabledTextfields
                // Date of birth needs a LoginTheme, an actualEnabledTextfields with dob true, and
                // a DOB entry. If any is missing, only the outer V/p(false) pair runs.
                if (checkEnabledTextfields != null && checkEnabledTextfields.dob) {
                    val value: UserInputData? = form.userInputInfo.firstOrNull { it.type == CredentialField.DOB }
                    if (value != null) {
                        dVar2.V(1846606221)
                        var nextValue = dVar2.L()
                        if (nextValue === emptySlot) {
                            nextValue = k0.d_2.P(l1.y_2("", 0L, 6), policy)
                            dVar2.f0(nextValue)
                        }
                        val mutableState2 = nextValue as X_2
                        dVar2.p(false)
                        // The calendar and DatePickerAction receive Locale("en", "UK") instead of
                        // the device locale, and both are built afresh on every pass instead of
                        // being kept in a slot.
                        val locale = Locale("en", "UK")
                        val calendar = Calendar.getInstance(locale)
                        val context = dVar2.k(LocalContext) as Context
                        // The change callback is the fixed
                        // PickerFieldActions.dateOfBirthValueChange. The view model and this
                        // field's state reach the field only through the DatePickerAction that
                        // L_2.z attaches to the modifier.
                        val dVarZ = L_2.z(modifierCompanion, DatePickerAction(context, calendar, locale, phoneNumberCountryValidation, mutableState2, 7))
                        val z_2 = mutableState2.value as l1.y_2
                        val generateTextFieldTheme = viewtheme.generateTextFieldTheme()
                        val labelName = V5.f_2.m0(composer2, R.string.login_register_activity_hint_dob)
                        val errorMessage = V5.f_2.m0(composer2, R.string.businessDetails_validation_required)
                        val z_3 = !value.isValid
                        val edgeInsets = b0_2(0, null, 1, 6, null, 115)
                        val dVar9 = PickerFieldActions.dateOfBirthKeyboardAction
                        TextFields.ThemedTextField(dVarZ, false, z_2, edgeInsets, a0_2(dVar9, dVar9, dVar9, dVar9, dVar9, dVar9), viewtheme.generateHintLabelTheme(), z_3, labelName, errorMessage, generateTextFieldTheme, null, viewtheme.useIconInTextField, LoginFieldIcons.dateOfBirth, PickerFieldActions.dateOfBirthValueChange, composer2, 1074004016, 3456, 1024)
                    }
                }
            }
            dVar2.p(false)

            dVar2.V(1603299521)
            if (viewtheme != null) {
                val checkEnabledTextfields: EnabledTextFields? = viewtheme.actualEnabledTextfields
                if (checkEnabledTextfields != null && checkEnabledTextfields.nationality) {
                    val value: UserInputData? = form.userInputInfo.firstOrNull { it.type == CredentialField.NATIONALITY }
                    if (value != null) {
                        dVar2.V(1846724301)
                        var nextValue = dVar2.L()
                        if (nextValue === emptySlot) {
                            nextValue = k0.d_2.P(l1.y_2("", 0L, 6), policy)
                            dVar2.f0(nextValue)
                        }
                        val mutableState2 = nextValue as X_2
                        dVar2.p(false)
                        val scopeSlot = dVar2.L()
                        // A scope is created through H.j_2.c only while this slot is identical to
                        // k0.l.a. Otherwise the stored value is cast to k0.w_2, and its property a
                        // goes to ClickActionLambda with the context, view model and field state.
                        val coroutineScope2 = (if (scopeSlot === emptySlot) H.j_2.c(k0.d_2.A(EmptyCoroutineContext, composer2), dVar2) else scopeSlot) as k0.w_2
                        val context = dVar2.k(LocalContext) as Context
                        val dVarZ_ = L_2.z(modifierCompanion, ClickActionLambda(coroutineScope2.a, context, phoneNumberCountryValidation, mutableState2, 11))
                        val z_2 = mutableState2.value as l1.y_2
                        val generateTextFieldTheme = viewtheme.generateTextFieldTheme()
                        val labelName = V5.f_2.m0(composer2, R.string.login_register_activity_hint_nationality)
                        val errorMessage = V5.f_2.m0(composer2, R.string.businessDetails_validation_required)
                        val z_3 = !value.isValid
                        val edgeInsets = b0_2(0, null, 1, 6, null, 115)
                        val dVar9 = PickerFieldActions.nationalityKeyboardAction
                        TextFields.ThemedTextField(dVarZ_, false, z_2, edgeInsets, a0_2(dVar9, dVar9, dVar9, dVar9, dVar9, dVar9), viewtheme.generateHintLabelTheme(), z_3, labelName, errorMessage, generateTextFieldTheme, null, viewtheme.useIconInTextField, LoginFieldIcons.nationality, PickerFieldActions.nationalityValueChange, composer2, 1074004016, 3456, 1024)
                    }
                }
            }
            dVar2.p(false)

            dVar2.V(1603384942)
            if (viewtheme != null) {
                val checkEnabledTextfields: EnabledTextFields? = viewtheme.actualEnabledTextfields
                if (checkEnabledTextfields != null && checkEnabledTextfields.phoneNumber) {
                    val value: UserInputData? = form.userInputInfo.firstOrNull { it.type == CredentialField.PHONE_NUMBER }
                    if (value != null) {
                        // The country code is read from the VennConfig in ConfigLocals.appConfig
                        // on each pass and is one of the phone handler's keys.
                        val phoneCountryCode = (dVar2.k(ConfigLocals.appConfig) as VennConfig).currentConfig().phoneCountryCode
                        val modifier = state
                        val z_2 = modifier.value as l1.y_2
                        val generateTextFieldTheme = viewtheme.generateTextFieldTheme()
                        val labelName = V5.f_2.m0(composer2, R.string.login_register_activity_hint_phone)
                        // The message follows errorType: PHONE_NUMBER_FORMAT gives
                        // error_input_validation_empty_one, PHONE_NUMBER_LENGTH gives
                        // error_input_validation_empty_two, and anything else gives the generic
                        // required text. Each branch wraps its lookup in its own V/p(false) pair.
                        val errorMessage = when (value.errorType) {
                            CredentialFieldType.PHONE_NUMBER_FORMAT -> {
                                dVar2.V(1846919699)
                                val message = V5.f_2.m0(composer2, R.string.error_input_validation_empty_one)
                                dVar2.p(false)
                                message
                            }

                            CredentialFieldType.PHONE_NUMBER_LENGTH -> {
                                dVar2.V(1846923921)
                                val message = V5.f_2.m0(composer2, R.string.error_input_validation_empty_two)
                                dVar2.p(false)
                                message
                            }

                            else -> {
                                dVar2.V(1846926986)
                                val message = V5.f_2.m0(composer2, R.string.businessDetails_validation_required)
                                dVar2.p(false)
                                message
                            }
                        }
                        val z_3 = !value.isValid
                        val edgeInsets = b0_2(0, null, 3, 6, null, 115)
                        val paddingValue = KeyboardActionLambda(focusManager, 0)
                        val padding = a0_2(
                            paddingValue, paddingValue, paddingValue, paddingValue,
                            paddingValue, paddingValue
                        )
                        val hintLabelTheme = viewtheme.generateHintLabelTheme()
                        val useIconInTextField = viewtheme.useIconInTextField
                        val dVarE_ = LoginFieldIcons.phoneNumber
                        dVar2.V(1846819008)
                        // The handler is rebuilt on the first pass or when the country code, view
                        // model or index changes. C0.B_2 of kind 9 captures all three plus the
                        // constructor's state.
                        val z_ = (dVar2.f(phoneCountryCode) or dVar2.f(phoneNumberCountryValidation)) or dVar2.d(index)
                        var objL = dVar2.L()
                        if (z_ || objL === emptySlot) {
                            objL = C0.B_2(
                                phoneCountryCode,
                                phoneNumberCountryValidation,
                                index,
                                modifier,
                                9
                            )
                            dVar2.f0(objL)
                        }

                        val function1 = objL as Function1<*, *>
                        dVar2.p(false)
                        TextFields.ThemedTextField(null, false, z_2, edgeInsets, padding, hintLabelTheme, z_3, labelName, errorMessage, generateTextFieldTheme, null, useIconInTextField, dVarE_, function1, composer2, 1074003968, 384, 1027)
                    }
                }
            }
            dVar2.p(false)

            // Every field block closes its own V with p(false) before this p(true). Keep that
            // pairing when fields are added or reordered.
            dVar2.p(true)
            Unit
        }
    }
}
