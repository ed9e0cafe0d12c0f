/*
 * Drives a login and sign-up form: it builds the input fields from the configured style, validates
 * them in place, and starts the login or registration request that the inputs and configuration
 * select. Each user action (typing, toggling the password field or a checkbox, submitting)
 * replaces the LoginRegisterState held in _uiState through update, and the screen reads it through
 * uiStateFlow. Requests hand this view model to callback and coroutine objects
 * (CustomerLookupCallback, LoginResultCallback, SignUpResultCallback, MultipassLoginCollector,
 * LoginFormSubmission, PhoneSignupStarter), which take over once the request is sent. The fields,
 * checkboxes and validation branches depend on the VennStyles style and themes read from
 * vennConfig. The chosen request path depends on whether a login plugin with a non-empty secret
 * and domain is configured.
 */
package com.dorravex.android.ui.login

import analytics.AnalyticsRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.basket.CheckBoxStatus
import com.dorravex.model.theme.basket.CheckBoxType
import common.SubmitCallback
import config.VennConfig
import config.VennSharedPreferences
import constants.AppConstants
import customer.CustomerLookupCallback
import dispatchers.DispatcherProvider
import extensions.BorderExtensions
import io.sentry.h1_2
import io.sentry.internal.debugmeta.c_2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.login.AuthMode
import app.login.CredentialField
import app.login.CredentialFieldType
import app.login.CustomerRepository
import app.login.LoginFormSubmission
import app.login.LoginRegisterState
import app.login.MultipassLoginCollector
import app.login.PhoneSignupStarter
import app.login.UserInputData as UserInputData2
import auth.error.LoyaltyService
import validation.ShopifyValidator
import plugins.LoginPlugins
import app.prefs.ShopifySharedPreferences
import session.LoginResultCallback
import app.shared.ShopifyAccountService
import signup.SignUpResultCallback
import support.SupportNotificationService
import timber.log.Timber

/**
 * Holds the form state for one screen, and its viewModelScope launches are cancelled when the
 * ViewModel is cleared. Members marked internal, and the public loginService, can be read by any
 * code in the module, including the objects that receive this instance.
 */
class LoginViewModel(
    internal val customerService: CustomerRepository,
    private val loyaltyService: LoyaltyService,
    val loginService: h1_2,
    internal val vennSharedPreferences: VennSharedPreferences,
    private val dispatcherProvider: DispatcherProvider,
    private val loginPlugins: LoginPlugins,
    internal val analyticsRepository: AnalyticsRepository,
    private val vennConfig: VennConfig,
    internal val shopifySharedPreferences: ShopifySharedPreferences,
    internal val shopifyAccountService: ShopifyAccountService,
    internal val supportNotificationService: SupportNotificationService,
    private val appConstants: AppConstants,
    private val loyaltyLionRequestFactory: c_2,
) : ViewModel() {
    /**
     * Sole holder of the form state. It starts with both loading flags off, login mode, no
     * checkboxes and the login field list. createFields can run here because vennConfig is a
     * constructor property and is set before this initializer. Every change goes through update,
     * which may rerun its lambda if the value changed concurrently, so those lambdas must only
     * compute the new state.
     */
    internal val _uiState = MutableStateFlow(
        LoginRegisterState(
            isLoginLoading = false,
            isSignUpLoading = false,
            preferences = AuthMode.Login,
            checkboxList = emptyList(),
            userInputInfo = createFields(AuthMode.Login),
        ),
    )
    /**
     * Read-only view for the screen, always showing the current value of _uiState.
     */
    val uiStateFlow: StateFlow<LoginRegisterState> = _uiState.asStateFlow()

    /**
     * Created with no replay and no buffer, so emit waits until every current subscriber has taken
     * the event, and an event emitted while nothing collects is dropped, not queued.
     */
    internal val _events = MutableSharedFlow<LoginRegisterUiEvent>()
    val eventsFlow: SharedFlow<LoginRegisterUiEvent> = _events.asSharedFlow()

    /** The screen state and the events as the login and sign-up steps write them. */
    internal val uiState: MutableStateFlow<LoginRegisterState> get() = _uiState
    internal val events: MutableSharedFlow<LoginRegisterUiEvent> get() = _events

    /** The Shopify sign-in preferences, as the sign-up's customerCreate answer stores the new customer in them. */
    internal val userPreferences: ShopifySharedPreferences get() = shopifySharedPreferences

    /**
     * Builds empty fields for the style configured for the login screen. Only Orix and Forma
     * depend on preference: login gives EMAIL and PASSWORD, and sign-up puts FIRSTNAME and
     * LASTNAME in front. Infusion always gives the four sign-up fields. Any unlisted style gives
     * an empty list, and the validity checks in submit and validateAndSignUp then have nothing to
     * reject.
     */
    fun createFields(preference: AuthMode): List<UserInputData2> {
        val style = VennStyles.getStyle(vennConfig.config(), ScreenConfigurations.LoginScreen)
        return when (style) {
            VennStyles.Cardano -> {
                // Cardano reads its optional fields from the sign-up theme even when preference is
                // Login. For example, with phoneNumber and dob enabled and nationality off, the
                // list is FIRSTNAME, LASTNAME, EMAIL, PASSWORD, PHONE_NUMBER, DOB. With no theme
                // or no actualEnabledTextfields, only the first four are built.
                val loginTheme = vennConfig.themes().signupTheme[style]
                buildList {
                    add(UserInputData2(CredentialField.FIRSTNAME, ""))
                    add(UserInputData2(CredentialField.LASTNAME, ""))
                    add(UserInputData2(CredentialField.EMAIL, ""))
                    add(UserInputData2(CredentialField.PASSWORD, ""))

                    // Optional fields are appended after the base four in a fixed order: phone,
                    // date of birth, nationality.
                    loginTheme?.let { theme ->
                        theme.actualEnabledTextfields?.let { textFields ->
                            if (textFields.phoneNumber) add(UserInputData2(CredentialField.PHONE_NUMBER, ""))
                            if (textFields.dob) add(UserInputData2(CredentialField.DOB, ""))
                            if (textFields.nationality) add(UserInputData2(CredentialField.NATIONALITY, ""))
                        }
                    }
                }
            }

            VennStyles.Orix -> {
                if (preference == AuthMode.Signup) {
                    listOf(
                        UserInputData2(CredentialField.FIRSTNAME, ""),
                        UserInputData2(CredentialField.LASTNAME, ""),
                        UserInputData2(CredentialField.EMAIL, ""),
                        UserInputData2(CredentialField.PASSWORD, ""),
                    )
                } else {
                    listOf(
                        UserInputData2(CredentialField.EMAIL, ""),
                        UserInputData2(CredentialField.PASSWORD, ""),
                    )
                }
            }

            VennStyles.Infusion -> {
                listOf(
                    UserInputData2(CredentialField.FIRSTNAME, ""),
                    UserInputData2(CredentialField.LASTNAME, ""),
                    UserInputData2(CredentialField.EMAIL, ""),
                    UserInputData2(CredentialField.PASSWORD, ""),
                )
            }

            VennStyles.Forma -> {
                if (preference == AuthMode.Signup) {
                    listOf(
                        UserInputData2(CredentialField.FIRSTNAME, ""),
                        UserInputData2(CredentialField.LASTNAME, ""),
                        UserInputData2(CredentialField.EMAIL, ""),
                        UserInputData2(CredentialField.PASSWORD, ""),
                    )
                } else {
                    listOf(
                        UserInputData2(CredentialField.EMAIL, ""),
                        UserInputData2(CredentialField.PASSWORD, ""),
                    )
                }
            }

            else -> {
                // The form then has no inputs at all.
                emptyList()
            }
        }
    }

    /**
     * Validates only the email field and, when it passes, looks the customer up by address. Other
     * fields are left alone. A valid email keeps whatever isValid it already had; updateField sets
     * it back to true on every edit.
     */
    fun checkEmail() {
        _uiState.update { currentState ->
            val state =
                currentState.copy(
                    userInputInfo =
                        currentState.userInputInfo.map { UserInputData ->
                            if (
                                UserInputData.type == CredentialField.EMAIL &&
                                !BorderExtensions.isEmailValid(UserInputData.value)
                            ) {
                                UserInputData.copy(
                                    isValid = false,
                                    errorMessage = "Format field is required",
                                )
                            } else {
                                UserInputData
                            }
                        },
                )
            state
        }

        // Reads the state after the update above, so an email just marked invalid stops the
        // lookup. A missing, null or empty email sends nothing. The answer goes to
        // CustomerLookupCallback with this view model, and sendLoginEvent is called straight after
        // enqueueing, without waiting for that answer.
        _uiState.value.userInputInfo
            .firstOrNull { it.type == CredentialField.EMAIL && it.isValid }
            ?.let { emailField ->
                emailField.value?.let { email ->
                    if (email.isNotEmpty()) {
                        shopifyAccountService
                            .fetchCustomer(email)
                            .enqueue(CustomerLookupCallback(this@LoginViewModel))
                        supportNotificationService.sendLoginEvent()
                    }
                }
            }
    }

    /**
     * Validates the form and starts a login. The fields checked depend on whether the list holds a
     * PASSWORD field. With one, EMAIL must have a valid format and PASSWORD must be non-empty.
     * Without one, only PHONE_NUMBER is checked. callback is used only on the
     * MultipassLoginCollector path.
     */
    fun submit(callback: SubmitCallback) {
        _uiState.update { currentState ->
            currentState.copy(
                userInputInfo =
                    if (currentState.userInputInfo.any { it.type == CredentialField.PASSWORD }) {
                        currentState.userInputInfo.map { userInputData ->
                            when (userInputData.type) {
                                CredentialField.EMAIL ->

                                    if (!BorderExtensions.isEmailValid(userInputData.value)) {
                                        userInputData.copy(
                                            isValid = false,
                                            errorMessage = "Format field is required",
                                        )
                                    } else {
                                        userInputData.copy(
                                            isValid = true,
                                        )
                                    }

                                CredentialField.PASSWORD ->

                                    if (userInputData.value.isEmpty()) {
                                        userInputData.copy(
                                            isValid = false,
                                            errorMessage = "This field is required",
                                        )
                                    } else {
                                        userInputData.copy(
                                            isValid = true,
                                        )
                                    }

                                else -> {
                                    userInputData
                                }
                            }
                        }
                    } else {
                        currentState.userInputInfo.map { userInputData ->
                            when (userInputData.type) {
                                // Phone numbers are checked against the config's phoneCountryCode.
                                // When no country code is configured, every phone number counts as
                                // valid. A failed check also sets errorType PHONE_NUMBER_FORMAT.
                                CredentialField.PHONE_NUMBER ->

                                    if (vennConfig.config().phoneCountryCode != null) {
                                        val phoneCountryCode = vennConfig.config().phoneCountryCode!!
                                        if (!BorderExtensions.isPhoneValid(userInputData.value, phoneCountryCode)) {
                                            userInputData.copy(
                                                isValid = false,
                                                errorMessage = "Format field is required",
                                                errorType = CredentialFieldType.PHONE_NUMBER_FORMAT,
                                            )
                                        } else {
                                            userInputData.copy(
                                                isValid = true,
                                            )
                                        }
                                    } else {
                                        userInputData.copy(
                                            isValid = true,
                                        )
                                    }

                                else -> {
                                    userInputData
                                }
                            }
                        }
                    },
            )
        }

        var emailValue: UserInputData2?
        var passwordValue: UserInputData2?
        val inputInfo =
            _uiState.value.userInputInfo.filter {
                it.type === CredentialField.EMAIL || it.type === CredentialField.PASSWORD
            }

        // A plugin only takes over the login when its secret and domain are configured
        val plugin =
            loginPlugins.interceptors.firstOrNull { plugin -> plugin.secret.isNotEmpty() && plugin.domain.isNotEmpty() }
        emailValue = inputInfo.firstOrNull { it.type === CredentialField.EMAIL }
        passwordValue = inputInfo.firstOrNull { it.type === CredentialField.PASSWORD }

        // An empty filtered list does not stop the login. A form with neither email nor password
        // still sets loading and goes on to the branch below.
        if (inputInfo.any() && !inputInfo.all { it.isValid }) return

        // Set only after validation passes; nothing in this method sets it back to false.
        _uiState.update {
            it.copy(
                isLoginLoading = true,
            )
        }

        // Direct Shopify login runs only when no plugin is configured and the form has a password
        // field. Every other case, including a password-less form without a plugin, launches
        // MultipassLoginCollector on the io dispatcher with the plugin (possibly null) and
        // callback. For example, an Orix login form with EMAIL and PASSWORD and no plugin takes
        // the first branch; the same form with a plugin takes the second.
        if (plugin == null && passwordValue != null) {
            val email = emailValue?.value!!
            val password = passwordValue.value!!
            shopifyAccountService
                .login(email, password)
                .enqueue(LoginResultCallback(this@LoginViewModel, email, password))
        } else {
            viewModelScope.launch(
                dispatcherProvider.io,
                block = MultipassLoginCollector(
                    this@LoginViewModel,
                    plugin,
                    callback,
                    emailValue,
                    passwordValue,
                ),
            )
        }
    }

    /**
     * Validates every field for sign-up, then registers through one of three paths. style changes
     * only how EMAIL and PHONE_NUMBER are checked. The when over field.type covers seven
     * CredentialField values with no else branch, so a new CredentialField entry needs a branch
     * here before this compiles.
     */
    fun validateAndSignUp(style:VennStyles) {
        _uiState.update {
            it.copy(
                userInputInfo =
                    it.userInputInfo.map { field ->
                        when (field.type) {
                            // Names, like PASSWORD, DOB and NATIONALITY below, only need to be
                            // non-empty, and all share one error message.
                            CredentialField.FIRSTNAME, CredentialField.LASTNAME -> {
                                if (field.value.isEmpty()) {
                                    field.copy(isValid = false, errorMessage = "Field is not Correct")
                                } else {
                                    field.copy(isValid = true)
                                }
                            }
                            CredentialField.EMAIL, CredentialField.PHONE_NUMBER -> {
                                // For Cardano, a PHONE_NUMBER field is checked against the
                                // configured phoneCountryCode and reports errorType
                                // PHONE_NUMBER_LENGTH, while EMAIL gets a format check with
                                // EMAIL_FORMAT. The any() test reads the state this update starts
                                // from, so it is true whenever a phone field is being mapped.
                                // Other styles send PHONE_NUMBER fields through the email format
                                // check too.
                                if (style == VennStyles.Cardano){
                                    if (field.type == CredentialField.PHONE_NUMBER &&
                                        uiStateFlow.value.userInputInfo.any { input -> input.type == CredentialField.PHONE_NUMBER }){
                                        val phoneCountryCode = vennConfig.config().phoneCountryCode!!
                                        if (!BorderExtensions.isPhoneValid(field.value, phoneCountryCode)) {
                                            field.copy(isValid = false, errorMessage = "The phone number cannot begin with a 0", errorType = CredentialFieldType.PHONE_NUMBER_LENGTH)
                                        } else {
                                            field.copy(isValid = true)
                                        }
                                    } else {
                                        if (!BorderExtensions.isEmailValid(field.value)) {
                                            field.copy(isValid = false, errorMessage = "Field is not Correct", errorType = CredentialFieldType.EMAIL_FORMAT)
                                        } else {
                                            field.copy(isValid = true)
                                        }
                                    }
                                } else {
                                    if (!BorderExtensions.isEmailValid(field.value)) {
                                        field.copy(isValid = false, errorMessage = "Field is not Correct", errorType = CredentialFieldType.EMAIL_FORMAT)
                                    } else {
                                        field.copy(isValid = true)
                                    }
                                }
                            }
                            CredentialField.PASSWORD, CredentialField.DOB, CredentialField.NATIONALITY -> {
                                if (field.value.isEmpty()) {
                                    field.copy(isValid = false, errorMessage = "Field is not Correct")
                                } else {
                                    field.copy(isValid = true)
                                }
                            }
                        }
                    },
            )
        }

        // Everything below reads the state that the update above has just written.
        val inputInfo = uiStateFlow.value.userInputInfo
        val plugin = loginPlugins.interceptors.firstOrNull { plugin -> plugin.secret.isNotEmpty() && plugin.domain.isNotEmpty() }
        // hasOtpTheme is true when otpTheme is empty, meaning no OTP theme is configured. It is
        // used only to pick the Shopify register path at the end.
        val hasOtpTheme = vennConfig.themes().otpTheme.isEmpty()

        val emailValue = inputInfo.firstOrNull { it.type == CredentialField.EMAIL }
        val passwordValue = inputInfo.firstOrNull { it.type == CredentialField.PASSWORD }
        val firstnameValue = inputInfo.firstOrNull { it.type == CredentialField.FIRSTNAME }
        val lastnameValue = inputInfo.firstOrNull { it.type == CredentialField.LASTNAME }
        val phoneNumber = inputInfo.firstOrNull { it.type == CredentialField.PHONE_NUMBER }
        // Checkboxes are found by type, not position. termsCheckbox holds the SignUpLoyalty box
        // and loyaltyCheckBox holds the TermsAndConditions box, so the gate below is on terms and
        // conditions.
        val marketingCheckbox = uiStateFlow.value.checkboxList.firstOrNull { it.type == CheckBoxType.EmailMarketing }
        val termsCheckbox = uiStateFlow.value.checkboxList.firstOrNull { it.type == CheckBoxType.SignUpLoyalty }
        val loyaltyCheckBox = uiStateFlow.value.checkboxList.firstOrNull { it.type == CheckBoxType.TermsAndConditions }

        // Stops when any field is invalid; an empty field list passes. isSignUpLoading is not yet
        // set, so an early return leaves it off.
        if (_uiState.value.userInputInfo.isNotEmpty() && _uiState.value.userInputInfo.all { it.isValid }.not()) {
            return
        }
        // An unchecked TermsAndConditions box stops sign-up without setting any field error. If
        // the theme has no such box, sign-up goes on.
        if (loyaltyCheckBox != null && !loyaltyCheckBox.isChecked) {
           return
        }

        _uiState.update {
            it.copy(
                isSignUpLoading = true,
            )
        }

        // With no plugin and an empty OTP theme, Shopify register runs with phone null and
        // acceptsMarketing taken from the EmailMarketing box, or true when there is none. The
        // answer goes to SignUpResultCallback with the name fields and the SignUpLoyalty box. A
        // plugin sends the form to LoginFormSubmission on io. Otherwise, a PHONE_NUMBER field
        // starts PhoneSignupStarter on viewModelScope's main dispatcher. For example, no plugin,
        // an OTP theme and a phone field take the third path.
        if (plugin == null && hasOtpTheme) {
            shopifyAccountService.register(
                emailValue?.value!!,
                passwordValue?.value!!,
                firstnameValue?.value!!,
                lastnameValue?.value!!,
                phone = null,
                acceptsMarketing = marketingCheckbox?.isChecked ?: true,
            ).enqueue(SignUpResultCallback(this@LoginViewModel, firstnameValue, lastnameValue, termsCheckbox))
        } else if (plugin != null) {
            viewModelScope.launch(
                dispatcherProvider.io,
                block = LoginFormSubmission(plugin, emailValue, passwordValue, firstnameValue, lastnameValue, this@LoginViewModel),
            )
        } else if (phoneNumber != null) {
            viewModelScope.launch(block = PhoneSignupStarter(this@LoginViewModel))
        } else {
            // No path applies, so the loading flag set above is cleared and no request is sent.
            _uiState.update { it.copy(isSignUpLoading = false) }
        }
    }

    /**
     * Adds or removes the password field. Adding appends it at the end with a null value, and only
     * when none exists, so repeated calls keep exactly one. Removing drops every PASSWORD field.
     * Whether a PASSWORD field is present decides which validation branch submit takes.
     */
    fun togglePasswordField(isVisible: Boolean) {
        _uiState.update { currentState ->
            currentState.copy(
                userInputInfo =
                    if (isVisible) {
                        // Check if it already exists to avoid duplicates
                        currentState.userInputInfo.let { list ->
                            if (list.none { it.type == CredentialField.PASSWORD }) {
                                list + UserInputData2(CredentialField.PASSWORD, null)
                            } else {
                                list
                            }
                        }
                    } else {
                        currentState.userInputInfo.filterNot { it.type == CredentialField.PASSWORD }
                    },
            )
        }
    }

    /**
     * Writes the value into every field of that type and marks those fields valid; errorMessage
     * keeps its earlier text. A type not in the list changes nothing.
     */
    fun updateField(
        type: CredentialField,
        value: String,
    ) {
        _uiState.update { currentState ->
            currentState.copy(
                userInputInfo =
                    currentState.userInputInfo.map { userInputData ->
                        if (userInputData.type == type) {
                            userInputData.copy(value = value, isValid = true)
                        } else {
                            userInputData
                        }
                    },
            )
        }
    }

    /**
     * Reads the profile theme only for the sign-up screen; any other screen gets false without
     * touching the configuration. Returns true when the theme resolved for the Profile screen has
     * a postSignUpDestination.
     */
    fun hasPostSignUpDestination(isSignUpScreen: Boolean): Boolean {
        var hasPostSignUpDestination = false
        if (isSignUpScreen) {
            hasPostSignUpDestination =
                VennStyles.getTheme(
                    vennConfig.themes().profileTheme,
                    vennConfig.config(),
                    ScreenConfigurations.Profile,
                ).theme?.postSignUpDestination != null
        }
        return hasPostSignUpDestination
    }

    /**
     * Flips only the box at index; an index outside the list leaves every box as it was.
     */
    fun toggleCheckbox(index: Int) {
        _uiState.update { currentState ->
            currentState.copy(
                checkboxList =
                    currentState.checkboxList.mapIndexed { i, status ->
                        if (i == index) status.copy(isChecked = !status.isChecked) else status
                    },
            )
        }
    }

    /**
     * Switches the mode and replaces the checkboxes with those of the login or sign-up theme for
     * style, all unchecked. The list is empty when that style has no theme or no
     * checkboxListTheme. userInputInfo is not rebuilt, so the fields stay as they were.
     */
    fun loadCheckboxes(
        preferences: AuthMode,
        style: VennStyles,
    ) {
        val themeForStyle =
            if (preferences == AuthMode.Login) {
                vennConfig.themes().loginTheme[style]?.checkboxListTheme
            } else {
                vennConfig.themes().signupTheme[style]?.checkboxListTheme
            }

        _uiState.update { currentState ->
            currentState.copy(
                preferences = preferences,
                checkboxList = themeForStyle?.map { CheckBoxStatus(isChecked = false, type = it.type) } ?: emptyList(),
            )
        }
    }

    /**
     * Sets the marketing opt-in: the email-marketing checkbox is checked or unchecked to match.
     */
    fun setOptIn(optIn: Boolean) {
        // Only EmailMarketing boxes change. With none in the list nothing changes, and the Shopify
        // register path then sends acceptsMarketing as true.
        _uiState.update { currentState ->
            currentState.copy(
                checkboxList =
                    currentState.checkboxList.map { status ->
                        if (status.type == CheckBoxType.EmailMarketing) status.copy(isChecked = optIn) else status
                    },
            )
        }
    }

    /** Sends [event] to the screen from a callback outside a coroutine. */
    fun sendEvent(event: LoginRegisterUiEvent) {
        // emit can suspend, so it runs in its own coroutine. An event sent after the view model is
        // cleared is never emitted.
        viewModelScope.launch { _events.emit(event) }
    }

    /** The form's first and last name fields, as the sign-up sends them (empty when the form has none). */
    internal val firstName: UserInputData2 get() = inputField(CredentialField.FIRSTNAME)
    internal val lastName: UserInputData2 get() = inputField(CredentialField.LASTNAME)

    /**
     * Falls back to a new empty field of that type, so callers never get null.
     */
    private fun inputField(type: CredentialField) =
        _uiState.value.userInputInfo.firstOrNull { it.type == type } ?: UserInputData2(type, "")

    /** The error that the form shows (null: none): the last attempt's, until an action of the form clears it. */
    internal val errorState = MutableStateFlow<app.error.AppError?>(null)
    /**
     * Read-only view of errorState for the screen.
     */
    val errorFlow: StateFlow<app.error.AppError?> = errorState.asStateFlow()

    /**
     * Replaces any earlier error; null clears it.
     */
    fun setError(error: app.error.AppError?) {
        errorState.value = error
    }

    /**
     * The login button of the form drawn in [style]: the fields were made for the configured style,
     * so it validates and logs in as [submit] does.
     */
    fun submit(style: VennStyles) = submit(null as SubmitCallback)

    /** The guest goes on without logging in: the screen leaves the form ([app.login.LoginSkipped]). */
    fun skip() = sendEvent(app.login.LoginSkipped)

    companion object {
        @JvmStatic
        suspend fun fetchCustomerIfRequired(
            thiz: LoginViewModel,
            email: String,
            password: String,
        ): Boolean {
            val config = thiz.vennConfig.config()
            // An account is required when accountRequired or profileV2 is set, or when a Profile
            // screen is configured. For example, with both flags false and no Profile entry, it
            // returns true at once and sends no request.
            val isAccountRequired = config.accountRequired || config.profileV2 || config.screenConfigurations.containsKey(ScreenConfigurations.Profile)
            if (!isAccountRequired) {
                Timber.i("Account is not required - not fetching customer record")
                return true
            }

            Timber.i("Account is required - fetching customer record")
            // Suspends on the lookup. A non-null customer records a login event and returns true;
            // a null one returns false with nothing tracked.
            val customer = thiz.customerService.fetchByEmailAndPassword(email, password)
            return customer?.let {
                thiz.analyticsRepository.trackLoginEvent()
                true
            } ?: false
        }
    }
}
