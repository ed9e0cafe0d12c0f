/*
 * Builds Compose UI for an account footer, a login and sign-up form, dialogs, star ratings, review
 * cards and category product rows. Alongside these are standalone helpers for raw duration values,
 * ISO-8601 duration parsing, mapping between primitive and wrapper classes, text-range adjustment
 * and wrapping file streams. The composables read theme and config from CompositionLocals or a
 * ViewModel and pass user actions back through callback lambdas; the only state they hold is
 * remembered text fields and animation flags. The duration helpers share one encoding: a value
 * shifted left one bit, with the low bit clear for nanoseconds and set for milliseconds.
 * parseIsoDuration goes through parseLongSafely, then toDurationRawUnit, then those encoders. The
 * dialog helpers nest: the confirm dialog lays out its buttons for ButtonsDialog, which puts a
 * Surface inside a platform Dialog through DialogHost.
 */
package app.ui.components

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.provider.Settings
import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import backgrounds.hexBackground
import callables.argumentCount
import com.dorravex.model.api.CategoryImage
import clicks.noRippleClickable
import colors.ColorUtils.parseColor as parseHexColor
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieCancellationBehavior
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.dorravex.android.ui.account.account.presentation.AccountScreenViewModel
import com.dorravex.model.api.product.JudgeMeResponse
import com.dorravex.model.api.product.JudgeMeReview
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductRecommendationKey
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.account.AccountTheme
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.vlayout.VCategoryRow
import com.dorravex.model.vlayout.VReviewCards
import app.modifier.conditional as modifyIf
import app.navigation.Router
import app.fonts.Typefaces
import descriptors.DescriptorNode
import durations.addRawDurations
import durations.convertDuration
import durations.convertDurationDouble
import inputs.OutlinedField
import io.sentry.instrumentation.file.SentryFileInputStream
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.lang.annotation.Annotation
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.math.max
import kotlin.math.roundToLong
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlin.time.DurationUnit
import labels.ThemedLabel
import labels.ThemedLabel as VersionText
import app.login.themePadding
import layouts.StackMeasurePolicy
import app.prefs.CellLayout
import locals.LocalAppIcons
import locals.LocalThemeConfig
import locals.LocalVennConfig
import app.logging.Logger
import app.login.AuthMode
import app.login.CredentialField
import app.login.LoginRegisterState
import products.ProductCarousel
import ratings.FractionShape
import callers.Caller
import images.RemoteImage
import images.RemoteImage as WebImage
import images.StyleProvider.stylesFrom as vennStylesOf
import social.SocialMediaItem
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue
import themes.LabelThemes
import typechecking.TypeCheckerState
import typesystem.KotlinTypePreparator
import typesystem.KotlinTypeRefiner
import typesystem.TypeSystemContext
import work.PlainConfig
import work.SharedConfig
import com.dorravex.android.R
import java.lang.Boolean as JBoolean
import java.lang.Byte
import java.lang.Short
import java.lang.Integer
import java.lang.Long as JLong
import java.lang.Character
import java.lang.Float as JFloat
import java.lang.Double
import java.lang.Void

/**
 * Top-level mutable value shared by the whole process. It starts at 5, and any write changes it
 * for every later reader.
 */
var defaultMaxLines: Int = 5

/**
 * Process-wide mutable slot that starts null. It lives outside composition, so recomposition does
 * not reset it and leaving a screen does not clear it.
 */
var cachedImageVector: ImageVector? = null

@Composable
fun AccountScreenFooter(
    theme: AccountTheme?,
    model: AccountScreenViewModel,
    onLinkClicked: (LinkConfig) -> Unit
) {
    val screenModel: AccountScreenViewModel = viewModel()
    Column(
        modifier = Modifier
            .hexBackground(theme?.footer?.backgroundColor, RectangleShape)
            .padding(start = 12.dp, top = 76.dp, end = 12.dp, bottom = 186.dp)
    ) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
            val profileSocialMedia = screenModel.vennConfig.config.profileSocialMedia
            // zip pairs images and links by position and drops the extras of the longer list. For
            // example, 3 images and 2 links give 2 icons. When no social media config exists, no
            // icons are drawn.
            val socialItems = profileSocialMedia?.let { media ->
                media.images.zip(media.links).map { (image, link) -> SocialMediaItem(image, link) }
            } ?: emptyList()
            socialItems.forEachIndexed { index, item ->
                val iconsTintColor = theme?.footer?.socialIconsTint?.let {
                    // parseHexColor gets a fixed fallback value together with the configured
                    // string. When no tint is configured at all, plain black is used instead.
                    Color(parseHexColor(-16777216, it))
                } ?: Color.Black
                RemoteImage(
                    modifier = Modifier
                        .clickable { onLinkClicked.invoke(item.link) }
                        .size(24.dp),
                    imageUri = item.image,
                    colorFilter = ColorFilter.tint(iconsTintColor, BlendMode.SrcIn)
                )
                // Spacers go only between icons, so 3 icons get 2 spacers of 32dp and the row
                // stays centred without trailing space.
                if (index != socialItems.size - 1) {
                    Spacer(modifier = Modifier.width(32.dp))
                }
            }
        }

        Spacer(modifier = Modifier.height(56.dp))
        // A missing footer theme or version theme falls back to LabelThemes.defaultTheme, so the
        // label always has a style.
        val versionTextTheme = theme?.footer?.versionNumber ?: LabelThemes.defaultTheme
        VersionText(modifier = Modifier.fillMaxWidth(), text = "1.1.20041", theme = versionTextTheme)

        Spacer(modifier = Modifier.height(36.dp))
        val config = screenModel.vennConfig.config
        val versionText = config.copyrightText
            ?: config.homepages.firstOrNull()?.firstOrNull { homepage ->
                homepage.attributes.bodyText?.contains("Copyright") == true
            }?.attributes?.bodyText ?: ""
        val trademarkTextTheme = theme?.footer?.trademarkText ?: LabelThemes.defaultTheme
        VersionText(modifier = Modifier.fillMaxWidth(), text = versionText, theme = trademarkTextTheme)
    }

}

/**
 * Shows the add-to-basket icon that LocalAppIcons resolves for the given cell theme. Nothing is
 * drawn when that lookup returns null. A tap passes the same ProductState back to
 * onAddToBasketClicked.
 */
@Composable
fun AddToBasketButton(modifier: Modifier = Modifier, state: ProductState, iconSize: Int = 32, theme: ProductCellTheme?, onAddToBasketClicked: (ProductState) -> Unit) {
    val addToBasketIcon = LocalAppIcons.current.addToBasketIcon(theme)
    if (addToBasketIcon != null) {
        // Modifier order matters here. The click area and size wrap the 4dp padding, so with the
        // default iconSize of 32 the touch target is 32dp and the glyph is 24dp. Color.Unspecified
        // keeps the painter's own colours.
        Icon(
            painter = addToBasketIcon,
            contentDescription = null,
            modifier = modifier
                .noRippleClickable { onAddToBasketClicked.invoke(state) }
                .size(iconSize.dp)
                .padding(4.dp),
            tint = Color.Unspecified
        )
    }
}

/**
 * Confirmation dialog that puts the optional dismiss button and the confirm button in one
 * right-aligned row. It forwards everything else unchanged to ButtonsDialog. The shape and colour
 * defaults come from MaterialTheme, and the content colour is derived from the background colour.
 */
@Composable
fun ConfirmationDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)?,
    text: (@Composable () -> Unit)?,
    shape: Shape = MaterialTheme.shapes.medium,
    backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(backgroundColor),
    properties: DialogProperties = DialogProperties()
) {
    ButtonsDialog(
        onDismissRequest = onDismissRequest,
        buttons = {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // The dismiss slot comes first, so it sits to the left of the confirm button when
                // present. When it is null, only the confirm button is shown.
                dismissButton?.invoke()
                confirmButton()
            }
        },
        modifier = modifier,
        title = title,
        text = text,
        shape = shape,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        properties = properties
    )
}

/**
 * Stacks the optional title, the optional text and the buttons in a Surface, in that order, inside
 * a platform dialog. A null title or text is skipped with no space left for it.
 */
@Composable
fun ButtonsDialog(
    onDismissRequest: () -> Unit,
    buttons: @Composable () -> Unit,
    modifier: Modifier,
    title: (@Composable () -> Unit)?,
    text: (@Composable () -> Unit)?,
    shape: Shape,
    backgroundColor: Color,
    contentColor: Color,
    properties: DialogProperties
) {
    // Dismissal, whether by back press or outside tap depending on properties, is reported only
    // through onDismissRequest. Closing the dialog is left to the caller's state.
    DialogHost(onDismissRequest = onDismissRequest, properties = properties) {
        Surface(modifier = modifier, shape = shape, color = backgroundColor, contentColor = contentColor) {
            Column {
                title?.invoke()
                text?.invoke()
                buttons()
            }
        }
    }
}

/**
 * Thin pass-through to the Compose Dialog. The dialog stays shown for as long as this composable
 * remains in composition.
 */
@Composable
fun DialogHost(
    onDismissRequest: () -> Unit,
    properties: DialogProperties = DialogProperties(),
    content: @Composable () -> Unit
) {
    Dialog(onDismissRequest = onDismissRequest, properties = properties, content = content)
}

/**
 * Wraps an ImageBitmap in a painter that draws the whole image. The source offset is zero and the
 * source size is read from the underlying Android bitmap's width and height.
 */
fun bitmapPainterOf(image: ImageBitmap, filterQuality: FilterQuality): BitmapPainter {
    val bitmap = image.asAndroidBitmap()
    return BitmapPainter(image, IntOffset.Zero, IntSize(bitmap.width, bitmap.height), filterQuality)
}

/**
 * Full-screen login or sign-up form. The theme, the buttons and the terms text change with
 * uiState.authMode. Each credential field appears only when uiState lists it. Every edit is
 * reported through onValueChange, tagged with its CredentialField. Button taps clear focus before
 * calling the matching callback.
 */
@Composable
fun LoginForm(
    uiState: LoginRegisterState,
    typefaces: Typefaces,
    onValueChange: (CredentialField, String) -> Unit,
    onForgotPasswordClick: () -> Unit,
    onLoginClick: () -> Unit,
    onSignUpClick: () -> Unit,
    onCloseButtonClick: () -> Unit
) {
    // The theme is looked up by the Euler style key in the login or signup map. The lookup can
    // return null, so every use of loginTheme below is null-safe.
    val loginTheme = if (uiState.authMode == AuthMode.Login) {
        LocalThemeConfig.current.loginTheme[VennStyles.Euler]
    } else {
        LocalThemeConfig.current.signupTheme[VennStyles.Euler]
    }
    val focusManager = LocalFocusManager.current

    Box(modifier = Modifier.fillMaxSize()) {
        // The background image is drawn first, so it sits under the form column in the Box.
        if (LocalThemeConfig.current.loginBackgroundImageUrl != null) {
            RemoteImage(
                modifier = Modifier.fillMaxSize(),
                imageUri = LocalThemeConfig.current.loginBackgroundImageUrl,
                contentScale = ContentScale.FillWidth
            )
        }

        // Children are spaced 16dp apart and the whole group is centred vertically.
        Column(
            modifier = Modifier.fillMaxSize().themePadding(Padding(16, 16, 0, 16)),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically)
        ) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                Image(
                    painter = painterResource(R.drawable.ic_login_close),
                    contentDescription = null,
                    modifier = Modifier
                        .noRippleClickable { onCloseButtonClick() }
                        .width(40.dp)
                        .height(40.dp)
                )
            }
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                LocalAppIcons.current.logo()?.let { logo ->
                    Image(painter = logo, contentDescription = null, alignment = Alignment.Center)
                }
            }

            // A field is shown only when uiState has an entry for its type. Its text lives in
            // state remembered inside this branch, starting empty. If the entry disappears and
            // comes back, the field starts empty again. isError follows that entry's isValid flag,
            // not the local text.
            uiState.userInputInfo.firstOrNull { it.type == CredentialField.FIRSTNAME }?.let { userInputInfo ->
                val textState = remember { mutableStateOf(TextFieldValue("")) }
                OutlinedField(
                    value = textState.value,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
                    keyboardActions = KeyboardActions(onAny = { focusManager.moveFocus(FocusDirection.Down) }),
                    labelTheme = LabelThemes.createDefault(),
                    isError = !userInputInfo.isValid,
                    label = stringResource(R.string.accountDetails_firstName),
                    errorText = stringResource(R.string.businessDetails_validation_required),
                    theme = loginTheme?.generateEulerTextFieldTheme(),
                    onValueChange = { newValue ->
                        textState.value = newValue
                        onValueChange(CredentialField.FIRSTNAME, newValue.text)
                    }
                )
            }
            // Same pattern as the first-name field, storing the text under LASTNAME.
            uiState.userInputInfo.firstOrNull { it.type == CredentialField.LASTNAME }?.let { userInputInfo ->
                val textState = remember { mutableStateOf(TextFieldValue("")) }
                OutlinedField(
                    value = textState.value,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
                    keyboardActions = KeyboardActions(onAny = { focusManager.moveFocus(FocusDirection.Down) }),
                    labelTheme = LabelThemes.createDefault(),
                    isError = !userInputInfo.isValid,
                    label = stringResource(R.string.accountDetails_lastName),
                    errorText = stringResource(R.string.businessDetails_validation_required),
                    theme = loginTheme?.generateEulerTextFieldTheme(),
                    onValueChange = { newValue ->
                        textState.value = newValue
                        onValueChange(CredentialField.LASTNAME, newValue.text)
                    }
                )
            }
            // Email uses the same pattern, but with the forgot-password email label, and its error
            // text comes from the email placeholder string.
            uiState.userInputInfo.firstOrNull { it.type == CredentialField.EMAIL }?.let { userInputInfo ->
                val textState = remember { mutableStateOf(TextFieldValue("")) }
                OutlinedField(
                    value = textState.value,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
                    keyboardActions = KeyboardActions(onAny = { focusManager.moveFocus(FocusDirection.Down) }),
                    labelTheme = LabelThemes.createDefault(),
                    isError = !userInputInfo.isValid,
                    label = stringResource(R.string.forgot_password_email_label),
                    errorText = stringResource(R.string.forgot_password_email_placeholder),
                    theme = loginTheme?.generateEulerTextFieldTheme(),
                    onValueChange = { newValue ->
                        textState.value = newValue
                        onValueChange(CredentialField.EMAIL, newValue.text)
                    }
                )
            }
            // Password is the last field. The Done action clears focus, which hides the keyboard,
            // instead of moving to another field.
            uiState.userInputInfo.firstOrNull { it.type == CredentialField.PASSWORD }?.let { userInputInfo ->
                val textState = remember { mutableStateOf(TextFieldValue("")) }
                OutlinedField(
                    value = textState.value,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onAny = { focusManager.clearFocus() }),
                    labelTheme = LabelThemes.createDefault(),
                    isError = !userInputInfo.isValid,
                    label = stringResource(R.string.login_form_password),
                    errorText = stringResource(R.string.businessDetails_validation_required),
                    theme = loginTheme?.generateEulerTextFieldTheme(),
                    onValueChange = { newValue ->
                        textState.value = newValue
                        onValueChange(CredentialField.PASSWORD, newValue.text)
                    }
                )
            }

            // Builds the terms text from a format resource with three arguments: the app-name
            // resource, the terms URL and the privacy URL. A missing URL becomes an empty string.
            // Login and sign-up use different format strings.
            val loginTermsText: String = if (uiState.authMode == AuthMode.Login) {
                stringResource(
                    R.string.login_form_terms,
                    stringResource(R.string.notification_channel_name),
                    LocalVennConfig.current.config.termsOfServiceUrl ?: "",
                    LocalVennConfig.current.config.privacyPolicyUrl ?: ""
                )
            } else {
                stringResource(
                    R.string.signup_form_terms,
                    stringResource(R.string.notification_channel_name),
                    LocalVennConfig.current.config.termsOfServiceUrl ?: "",
                    LocalVennConfig.current.config.privacyPolicyUrl ?: ""
                )
            }
            // The string is parsed as HTML on every recomposition, so links in the resource become
            // spans.
            val highlightedText = Html.fromHtml(loginTermsText, Html.FROM_HTML_MODE_LEGACY)
            // A classic TextView is used because it renders Spanned HTML. The factory runs once,
            // and update reapplies the text. LinkMovementMethod is what makes the link spans
            // respond to taps.
            AndroidView(
                factory = { context -> TextView(context) },
                modifier = Modifier.fillMaxWidth(),
                update = { textView ->
                    textView.text = highlightedText
                    textView.movementMethod = LinkMovementMethod.getInstance()
                }
            )

            // Login mode shows the login and forgot-password buttons. Sign-up mode shows one
            // sign-up button. Any other mode shows no buttons.
            when (uiState.authMode) {
                AuthMode.Login -> {
                    ThemedLabel(
                        modifier = Modifier
                            .fillMaxWidth()
                            .noRippleClickable {
                                // Focus is cleared first, so the keyboard closes before the
                                // callback starts the request.
                                focusManager.clearFocus()
                                onLoginClick()
                            },
                        text = loginTheme?.loginButton?.text ?: stringResource(R.string.login_form_login),
                        theme = loginTheme?.loginButton?.copy(
                            textAlignment = LabelAlignment.Center,
                            padding = Padding(14, 0, 14, 0)
                        ),
                        singleLine = false,
                        isLoading = uiState.isLoading
                    )
                    // This button uses the forgot-password theme as is, without the centring and
                    // padding override given to the main buttons.
                    ThemedLabel(
                        modifier = Modifier
                            .fillMaxWidth()
                            .noRippleClickable {
                                focusManager.clearFocus()
                                onForgotPasswordClick()
                            },
                        text = loginTheme?.forgotPasswordButton?.text ?: stringResource(R.string.login_form_forgot_password),
                        theme = loginTheme?.forgotPasswordButton,
                        singleLine = false
                    )
                }
                AuthMode.Signup -> {
                    // Falls back to the login theme's login button style when the signup theme
                    // defines no signup button, so the button is still styled.
                    var signupButton = loginTheme?.signupButton
                    if (signupButton == null) {
                        signupButton = LocalThemeConfig.current.loginTheme[VennStyles.Euler]?.loginButton
                    }
                    // The label text comes only from the signup theme's button, with the string
                    // resource as fallback. The style may come from the login fallback above. The
                    // spinner shows while either isSigningUp or isLoading is true.
                    ThemedLabel(
                        modifier = Modifier
                            .fillMaxWidth()
                            .noRippleClickable {
                                focusManager.clearFocus()
                                onSignUpClick()
                            },
                        text = loginTheme?.signupButton?.text ?: stringResource(R.string.login_form_signup),
                        theme = signupButton?.copy(
                            textAlignment = LabelAlignment.Center,
                            padding = Padding(14, 0, 14, 0)
                        ),
                        singleLine = false,
                        isLoading = uiState.isSigningUp || uiState.isLoading
                    )
                }
                else -> Unit
            }
        }
    }
}

/**
 * Draws one star filled by a fraction. A grey star is drawn, then the coloured star is drawn over
 * it.
 */
@Composable
fun RatingStar(rating: Float, color: Color) {
    // The coloured star is clipped to the fractional part of the rating.
    val clipShape = FractionShape(rating)
    Box {
        Icon(Icons.Filled.Star, contentDescription = null, modifier = Modifier.size(24.dp), tint = Color.LightGray)
        // graphicsLayer with clip = true limits the coloured icon to the area of clipShape.
        // Everything outside that area shows the grey star underneath.
        Box(modifier = Modifier.graphicsLayer(shape = clipShape, clip = true)) {
            Icon(Icons.Filled.Star, contentDescription = null, modifier = Modifier.size(24.dp), tint = color)
        }
    }
}

/**
 * Draws count stars for a rating. Stars at or below the whole part are full colour, the next star
 * is partial when a fraction remains, and the rest are grey. Example with rating 3.5 and count 5:
 * stars 1 to 3 are full, star 4 gets RatingStar(0.5), and star 5 is grey. A rating of 4.0 gives 4
 * full and 1 grey star. A rating above count still draws only count stars.
 */
@Composable
fun RatingBar(
    modifier: Modifier = Modifier,
    rating: Float,
    count: Int = 5,
    color: Color
) {
    Row(modifier = modifier) {
        for (index in 1..count) {
            if (index <= rating.toInt()) {
                Icon(Icons.Filled.Star, contentDescription = null, modifier = Modifier.size(24.dp), tint = color)
            } else if (index == rating.toInt() + 1 && rating % 1 != 0f) {
                RatingStar(rating = rating % 1, color = color)
            } else {
                Icon(Icons.Filled.Star, contentDescription = null, modifier = Modifier.size(24.dp), tint = Color.LightGray)
            }
        }
    }
}

/**
 * Draws every item at once in a plain Column, not a lazy list. Each image row is full width and
 * square, and the image is stretched with FillBounds. A tap passes the item to onItemClicked.
 */
@Composable
fun ItemList(items: List<CategoryImage>, onItemClicked: (CategoryImage) -> Unit) {
    Column {
        items.forEach { item ->
            Row(modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clickable { onItemClicked.invoke(item) }
            ) {
                WebImage(
                    modifier = Modifier.fillMaxSize(),
                    url = item.url,
                    contentScale = ContentScale.FillBounds
                )
            }
        }
    }
}

/**
 * Shows content while visibility is false. A tap calls router.show(s) and then sets the shared
 * flag to true, which hides this container with the default animation. Anything else reading the
 * same MutableState sees that change too.
 */
@Composable
fun AnimatedVisibilityContainer(
    visibility: MutableState<Boolean>,
    modifier: Modifier,
    s: String?,
    router: Router,
    content: @Composable () -> Unit
) {
    AnimatedVisibility(
        visible = !visibility.value,
        modifier = modifier.noRippleClickable {
            router.show(s)
            visibility.value = true
        }
    ) {
        content()
    }
}

/**
 * Renders a titled product carousel for the map entry whose key uuid matches this module. The
 * title row holds the category name and a "view all" label that calls onOpenCategory. Nothing is
 * drawn when the map is null or empty, or when no key matches.
 */
@Composable
fun CategoryRecommendations(
    moduleConfig: ModuleConfig,
    productRecommendations: Map<ProductRecommendationKey, List<ProductState>>?,
    onProductCardClicked: (ProductState) -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    onOpenCategory: (VCategoryRow) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit
) {
    // This cast throws ClassCastException if moduleConfig is any type other than VCategoryRow.
    val categoryRowConfig = moduleConfig as VCategoryRow
    if (!productRecommendations.isNullOrEmpty()) {
        for ((key, value) in productRecommendations) {
            // Every key with a matching uuid is rendered. If several keys share the uuid, several
            // rows appear.
            if (key.uuid == moduleConfig.uuid) {
               val backgroundColor = categoryRowConfig.backgroundColor
                // A matching entry with no products collapses to 0dp height. A configured module
                // height makes the row fill the available height.
                Box(
                    modifier = Modifier
                        .hexBackground(backgroundColor?.color, RectangleShape)
                        .modifyIf(value.isEmpty(), null) { height(0.dp) }
                        .modifyIf(moduleConfig.height != null, null) { fillMaxHeight() }
                        .padding(top = 8.dp, bottom = 8.dp)
                ) {
                    // The column is skipped when the list is empty. Horizontal padding defaults to
                    // 16 when the config leaves it null.
                    if (value.isEmpty().not()) {
                        Column(
                            modifier = Modifier.themePadding(
                                Padding(
                                    0,
                                    categoryRowConfig.horizontalPadding ?: 16,
                                    0,
                                    categoryRowConfig.horizontalPadding ?: 16
                                )
                            )
                        ) {
                            Row(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
                                ThemedLabel(
                                    modifier = Modifier.weight(1f),
                                    text = key.categoryName ?: "",
                                    theme = categoryRowConfig.generateTitleTheme(),
                                    singleLine = false
                                )
                                ThemedLabel(
                                    modifier = Modifier.noRippleClickable { onOpenCategory(categoryRowConfig) },
                                    text = stringResource(R.string.view_all),
                                    theme = categoryRowConfig.generateSubTitleTheme(),
                                    singleLine = false
                                )
                            }
                            // Products are shown as vertical cards in a horizontally scrolling
                            // carousel, each card 180dp wide. Styles come from the current Venn
                            // config, and all product callbacks are passed through unchanged.
                            ProductCarousel(
                                isLoading = false,
                                source = CellLayout.PDP,
                                title = null,
                                products = value,
                                cardOrientation = ProductCardOrientation.VERTICAL,
                                orientation = Orientation.Horizontal,
                                styles = vennStylesOf(LocalVennConfig.current),
                                modifier = Modifier.width(180.dp),
                                onProductCardClicked = onProductCardClicked,
                                onAddToWishlistClicked = onAddToWishlistClicked,
                                onAddToBasketClicked = onAddToBasketClicked,
                                onSubscribeToRestockNotification = onSubscribeToRestockNotification,
                                onQuantityUpdated = onQuantityUpdated,
                                emptyContent = {}
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Renders reviews under a header: a title, an optional average rating bar, an optional review
 * count, then a horizontal lazy row of review cards. Nothing is drawn when reviewsData or its
 * review list is null or empty.
 */
@Composable
fun ReviewsSection(
    moduleConfig: ModuleConfig,
    reviewsData: JudgeMeResponse?
) {
    // This cast throws ClassCastException unless moduleConfig is a VReviewCards.
    val vrConfig = moduleConfig as VReviewCards
    val reviews = reviewsData?.reviews
    if (!reviews.isNullOrEmpty()) {
        // A configured height fixes the section height. The background uses parseHexColor with a
        // fixed fallback value when no colour string is set.
        Column(
            modifier = Modifier
                .modifyIf(moduleConfig.height != null, null) { height(moduleConfig.height!!.dp) }
                .background(Color(parseHexColor(-1, vrConfig.backgroundColor?.color)), RectangleShape)
        ) {
            val title = vrConfig.title ?: stringResource(R.string.reviews)
            // Each title style field that is null falls back: font type to "regular", size to 16,
            // capitalisation to false.
            ThemedLabel(
                modifier = Modifier.padding(start = 16.dp, top = 16.dp),
                text = title,
                theme = LabelTheme(
                    textStyle = TextStyle(
                        vrConfig.titleFontType ?: "regular",
                        vrConfig.titleFontSize ?: 16,
                        vrConfig.titleFontColor?.color,
                        vrConfig.titleCapitalised ?: false
                    )
                )
            )
            Row(modifier = Modifier.padding(start = 14.dp)) {
                // A missing average rating is drawn as 0, which gives all grey stars.
                if (!vrConfig.hideRatingBar) {
                    RatingBar(
                        rating = (reviewsData?.averageRating ?: 0.0).toFloat(),
                        color = Color(parseHexColor(-16777216, vrConfig.ratingColor?.color))
                    )
                }
                // showReviewsCount is compared with true, so null hides the count, the same as
                // false.
                if (vrConfig.showReviewsCount == true) {
                    val reviewsText = stringResource(R.string.reviews_c, reviewsData?.totalReviews.toString())
                    ThemedLabel(
                        modifier = Modifier.padding(start = 8.dp),
                        text = reviewsText,
                        theme = LabelTheme(
                            textStyle = TextStyle(
                                "regular",
                                12,
                                vrConfig.titleFontColor?.color,
                                vrConfig.titleCapitalised ?: false
                            )
                        )
                    )
                }
            }
            // Only visible cards are composed, each spaced 16dp apart. The list is the same review
            // list already checked for emptiness above.
            LazyRow(
                modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                items(reviewsData?.reviews.orEmpty()) { review ->
                    ReviewCard(vrConfig, review)
                }
            }
        }
    }
}

/**
 * Custom layout that measures and places its children with StackMeasurePolicy.
 */
@Composable
fun ContentBox(modifier: Modifier, content: @Composable () -> Unit) {
    Layout(content = content, modifier = modifier, measurePolicy = StackMeasurePolicy)
}

/**
 * Fixed 300 by 150dp card. It shows an optional title, the review's star rating and up to two
 * lines of body text, styled from the review-card fields of vrConfig.
 */
@Composable
fun ReviewCard(
    vrConfig: VReviewCards,
    review: JudgeMeReview
) {
    // Border and background use the same rounded shape, 16dp when cornerRadius is null, so the
    // fill and the outline line up.
    Box(
        modifier = Modifier
            .width(300.dp)
            .height(150.dp)
            .border(
                vrConfig.reviewCardBorderWidth.dp,
                Color(parseHexColor(-16777216, vrConfig.reviewCardBorderColor?.color)),
                RoundedCornerShape((vrConfig.cornerRadius ?: 16f).dp)
            )
            .background(
                Color(parseHexColor(-16777216, vrConfig.cardColor?.color)),
                RoundedCornerShape((vrConfig.cornerRadius ?: 16f).dp)
            )
            .padding(top = 16.dp)
    ) {
        Column {
            // A review with an empty title gets no title label, and the rating bar moves up to the
            // top.
            if (review.title.isNotEmpty() == true) {
                ThemedLabel(
                    modifier = Modifier.padding(start = 16.dp),
                    text = review.title,
                    theme = LabelTheme(
                        textStyle = TextStyle(
                            vrConfig.reviewTitleFontType ?: "regular",
                            vrConfig.reviewTitleFontSize ?: 14,
                            vrConfig.reviewTitleFontColor?.color,
                            vrConfig.reviewTitleCapitalised
                        )
                    )
                )
            }
            RatingBar(
                modifier = Modifier.padding(start = 14.dp),
                rating = review.rating,
                color = Color(parseHexColor(-16777216, vrConfig.ratingColor?.color))
            )
            // The body is cut at two lines so it fits inside the fixed 150dp card height.
            ThemedLabel(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                maxLines = 2,
                text = review.body,
                theme = LabelTheme(
                    textStyle = TextStyle(
                        vrConfig.reviewBodyFontType ?: "regular",
                        vrConfig.reviewBodyFontSize ?: 14,
                        vrConfig.reviewBodyFontColor?.color,
                        vrConfig.reviewBodyCapitalised
                    )
                )
            )
        }
    }
}

/**
 * Remembers a Lottie animatable and plays the composition a fixed number of times while isPlaying
 * is true. The speed is scaled by the system animator duration setting. Example: speed 1 with a
 * scale of 2 plays at 0.5.
 */
@Composable
fun rememberIterativeAnimation(
        composition: LottieComposition?,
        isPlaying: Boolean = true,
        restartOnPlay: Boolean = true,
        reverseOnRepeat: Boolean = false,
        speed: Float = 1f,
        iterations: Int
     ): LottieAnimatable {
        // Immediately means a cancelled or restarted effect stops the animation at once instead of
        // letting it finish.
        val cancellationBehavior = LottieCancellationBehavior.Immediately
        // iterations must be at least 1 and speed must be finite, otherwise require throws
        // IllegalArgumentException during composition.
        require(iterations > 0) { "Iterations must be a positive number ($iterations)." }
        require(speed.isFinite()) { "Speed must be a finite number. It is $speed." }
        val animatable = rememberLottieAnimatable()
        // Remembers the previous isPlaying value across recompositions, so a restart is detected
        // only on the switch from paused to playing.
        val wasPlaying = remember { mutableStateOf(isPlaying) }
        val context = LocalContext.current
        // The speed is scaled by the system animator duration setting.
        val actualSpeed = speed / Settings.Global.getFloat(
            context.contentResolver,
            Settings.Global.ANIMATOR_DURATION_SCALE,
            1f
        )
        // The effect restarts whenever composition, isPlaying, the scaled speed or iterations
        // change. reverseOnRepeat and restartOnPlay are not keys, so changing only those does not
        // restart playback.
        LaunchedEffect(composition, isPlaying, null, actualSpeed, iterations) {
            // Progress jumps back to 0 only when playback resumes after a pause and restartOnPlay
            // is set. Otherwise animate continues from the current progress.
            if (isPlaying && !wasPlaying.value && restartOnPlay) {
                animatable.snapTo(composition, progress = 0f)
            }
            wasPlaying.value = isPlaying
            if (isPlaying) {
                // animate suspends until all iterations finish or the effect is cancelled by a key
                // change or by leaving composition.
                animatable.animate(
                    composition,
                    iterations = iterations,
                    reverseOnRepeat = reverseOnRepeat,
                    speed = actualSpeed,
                    cancellationBehavior = cancellationBehavior,
                    useCompositionFrameRate = false
                )
            }
        }
        return animatable
    }

/**
 * Callback contract. Subclasses must handle errors, added descriptors and paired descriptors.
 * Setting overridden descriptors is the one overridable step with a default.
 */
abstract class VennComposables {
    abstract fun onError(message: String)

    abstract fun onDescriptorAdded(addedDescriptors: DescriptorNode)

    abstract fun onDescriptorsPaired(pairedDescriptors: DescriptorNode, referencedDescriptor: DescriptorNode)

    /**
     * The default just forwards the collection to the member itself. Subclasses can override this
     * to intercept or change it.
     */
    open fun setOverriddenDescriptors(member: DescriptorNode, overridden: Collection<DescriptorNode>) {
        member.setOverriddenDescriptors(overridden)
    }

}


// Encodes a millisecond value into the raw duration format (lowest bit set).
fun Long.toInfiniteRaw(): Long = (this shl 1) + 1

/**
 * Values within the bound are multiplied by 1,000,000 and stored as nanoseconds. Example: 5
 * becomes 5,000,000, and the raw value is 10,000,000 with the low bit clear. Larger values are
 * clamped and stored as milliseconds with the low bit set. Example: 7 gives raw 15.
 */
fun Long.millisToDurationRaw(): Long =
    if (this in -4611686018426L..4611686018426L) (this * 1000000).nanosToDurationRaw()
    else coerceIn(-4611686018427387903L, 4611686018427387903L).toInfiniteRaw()

// Encodes a nanosecond value into the raw duration format (lowest bit clear).
fun Long.nanosToDurationRaw(): Long = this shl 1

fun Int.intsEqual(other: Int): Boolean = this == other


/**
 * Copies only id and token into a new PlainConfig.
 */
fun SharedConfig.toPlainConfig(): PlainConfig {
    return PlainConfig(id, token)
}

/**
 * Returns the device's ANDROID_ID setting, or null when it cannot be used.
 */
fun Context.getAndroidId(): String? {
    try {
        val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        // Null and empty values are rejected, as is any of three fixed strings. Only a value
        // passing every check is returned.
        if (!androidId.isNullOrEmpty() && androidId != "9774d56d682e549c" && androidId != "unknown" && androidId != "000000000000000") {
            return androidId
        }
    } catch (e: Exception) {
        // Any exception while reading the setting is logged at level 1 and turned into a null
        // result, so callers never see it thrown.
        Logger.log(1, e, message = { "Unable to read the Android ID" })
    }
    return null
}

/**
 * Gets the annotation's Java type and converts it with the kotlin extension defined below.
 */
val Annotation.annotationClass: KClass<out Annotation>
    get() = annotationType().kotlin as KClass<out Annotation>

/**
 * The cast throws ClassCastException for any KClass that is not a ClassBasedDeclarationContainer.
 */
val KClass<*>.java: Class<*>
    get() = (this as ClassBasedDeclarationContainer).jClass

/**
 * Maps a primitive class to its boxed wrapper by the primitive's name. Example: int gives
 * java.lang.Integer. Non-primitive classes, such as String, are returned unchanged.
 */
val KClass<*>.javaObjectType: Class<*>
    get() = (java as Class<*>).let {
        if (it.isPrimitive) {
            when (it.name) {
                "boolean" -> JBoolean::class.java
                "byte" -> Byte::class.java
                "short" -> Short::class.java
                "int" -> Integer::class.java
                "long" -> JLong::class.java
                "char" -> Character::class.java
                "float" -> JFloat::class.java
                "double" -> Double::class.java
                "void" -> Void::class.java
                else -> it
            }
        } else {
            it
        }
    }

/**
 * The reverse of javaObjectType. Primitive classes are returned as they are, and a wrapper class
 * maps to its TYPE primitive. Example: java.lang.Integer gives int. Any other class, such as
 * String, gives null.
 */
val KClass<*>.javaPrimitiveType: Class<*>?
    get() = (java as Class<*>).let {
        if (it.isPrimitive) {
            it
        } else {
            when (it.name) {
                "java.lang.Boolean" -> JBoolean.TYPE
                "java.lang.Byte" -> Byte.TYPE
                "java.lang.Short" -> Short.TYPE
                "java.lang.Integer" -> Integer.TYPE
                "java.lang.Long" -> JLong.TYPE
                "java.lang.Character" -> Character.TYPE
                "java.lang.Float" -> JFloat.TYPE
                "java.lang.Double" -> Double.TYPE
                "java.lang.Void" -> Void.TYPE
                else -> null
            }
        }
    }

/**
 * Gets or creates the KClass for a Java class through Reflection. The unchecked cast only narrows
 * the generic type.
 */
@Suppress("UNCHECKED_CAST")
val <T : Any> Class<T>.kotlin: KClass<T>
    get() = Reflection.getOrCreateKotlinClass(this) as KClass<T>

/**
 * The property is ignored, and the value comes only from the NotNullLazyValue.
 */
fun <T> NotNullLazyValue<T>.invokeLambda(p: KProperty<*>): T {
    return invoke()
}

/**
 * Parses a decimal Long that may have a '+' or '-' sign.
 */
fun String.parseLongSafely(): Long {
    val length = length
    // Skip the optional sign character.
    val start = if (length > 0 && this[0] in "+-") 1 else 0

    // Longer values consisting only of digits saturate to the Long bounds.
    if (length - start > 16) {
        // Used only when more than 16 characters follow the sign. If any of them is not a digit,
        // normal parsing runs, and toLong throws NumberFormatException for such input.
        for (i in start..lastIndex) {
            val ch = this[i]
            if (ch < '0' || ch >= '0' + 10) {
                return removePrefix("+").toLong()
            }
        }
        // When all characters are digits, the result is Long.MIN_VALUE for a leading '-' and
        // Long.MAX_VALUE otherwise, without reading the digits. Example: "-12345678901234567"
        // gives Long.MIN_VALUE.
        return if (this[0] == '-') Long.MIN_VALUE else Long.MAX_VALUE
    }
    // Short inputs go to toLong after a leading '+' is removed. Example: "+12" gives 12. A lone
    // sign, or an empty string, throws NumberFormatException.
    return removePrefix("+").toLong()
}

/**
 * Plays all animators at once, and adds a no-op timing animator so the set lasts as long as the
 * longest animator including its start delay. The timing animator is inserted at index 0 of the
 * caller's list, so that list grows by one.
 */
fun AnimatorSet.playAnimatorsTogether(animatorsList: ArrayList<Animator>) {
    var totalDuration: Long = 0
    for (animator in animatorsList) {
        // Example: an animator of 300ms with a 100ms delay and one of 200ms with no delay give a
        // total of 400ms.
        totalDuration = max(totalDuration, animator.duration + animator.startDelay)
    }
    // ofInt(0, 0) changes nothing visible. It only sets the set's overall duration.
    val timingAnimator: Animator = ValueAnimator.ofInt(0, 0)
    timingAnimator.duration = totalDuration
    animatorsList.add(0, timingAnimator)
    playTogether(animatorsList as Collection<Animator>)
}

/**
 * Converts a count in durationUnit to the raw encoding. maxNsInUnit is the nanosecond bound
 * expressed in that unit. Values within it are converted to nanoseconds and stored with the low
 * bit clear. Larger ones are converted to milliseconds, clamped and stored with the low bit set.
 */
fun Long.toDurationRawUnit(durationUnit: DurationUnit): Long {
    val maxNsInUnit = convertDuration(4611686018426999999L, DurationUnit.NANOSECONDS, durationUnit)
    return if (this in -maxNsInUnit..maxNsInUnit) {
        convertDuration(this, durationUnit, DurationUnit.NANOSECONDS).nanosToDurationRaw()
    } else {
        convertDuration(this, durationUnit, DurationUnit.MILLISECONDS)
            .coerceIn(-4611686018427387903L, 4611686018427387903L).toInfiniteRaw()
    }
}

/**
 * Parses an ISO-8601 duration such as "P2DT3H4M1.5S" into the raw encoding. An optional sign is
 * allowed, and days are the only date part accepted. Components must go from larger units to
 * smaller ones. Malformed input throws IllegalArgumentException, and bad numbers throw
 * NumberFormatException.
 */
fun parseIsoDuration(value: String): Long {
    val length = value.length
    require(length != 0) { "The string is empty" }
    // index0 skips one optional sign character, and negative records whether that sign was '-'.
    val index0 = if (value[0] == '+' || value[0] == '-') 1 else 0
    val negative = index0 > 0 && value.startsWith('-')
    require(length > index0) { "No components" }
    // 'P' must follow the optional sign directly. An input that stops right after "P" is rejected.
    if (value[index0] != 'P') throw IllegalArgumentException()
    var index = index0 + 1
    if (index == length) throw IllegalArgumentException()

    // prevUnit enforces the component order. resultNanos holds the sum so far, in raw encoding.
    var prevUnit: DurationUnit? = null
    var resultNanos = 0L
    var timeComponentState = 0 // 0 before the 'T' separator, 1 after it
    while (index < length) {
        if (value[index] == 'T') {
            // 'T' is allowed once and must be followed by more text. "PT" and "PTT1H" both throw.
            if (timeComponentState != 0 || ++index == length) throw IllegalArgumentException()
            timeComponentState = 1
            continue
        }
        val number = run {
            var numEnd = index
            // The number runs over digits, signs and '.' until the first other character, which is
            // the unit letter. Example: in "T12M", the number is "12" and the unit is 'M'.
            while (numEnd < value.length && value[numEnd].let { it in '0'..'9' || it in "+-." }) numEnd++
            value.substring(index, numEnd)
        }
        if (number.isEmpty()) throw IllegalArgumentException()
        val unitIndex = number.length + index
        // When the number runs to the end of the string there is no unit letter, so require fails.
        // Example: "P5".
        require(unitIndex >= 0 && unitIndex < value.length) { "Missing unit for value $number" }
        val unitChar = value[unitIndex]
        index = unitIndex + 1
        // Before 'T' only 'D' is accepted. After 'T', 'H', 'M' and 'S' are accepted. So "P1M"
        // fails, while "PT1M" means minutes.
        val unit = when (timeComponentState) {
            0 -> {
                require(unitChar == 'D') { "Invalid or unsupported duration ISO non-time unit: $unitChar" }
                DurationUnit.DAYS
            }
            else -> when (unitChar) {
                'H' -> DurationUnit.HOURS
                'M' -> DurationUnit.MINUTES
                'S' -> DurationUnit.SECONDS
                else -> throw IllegalArgumentException("Invalid duration ISO time unit: $unitChar")
            }
        }
        // DurationUnit values are ordered from NANOSECONDS up to DAYS, so each unit must be
        // smaller than the one before it. "PT1M2H" fails here, and so does a repeated unit, as in
        // "PT1H1H".
        require(prevUnit == null || prevUnit > unit) { "Unexpected order of duration components" }
        val dotIndex = number.indexOf('.')
        // Only seconds may have a fraction. The whole part and the fraction are converted
        // separately, so the whole part keeps full Long precision.
        if (unit == DurationUnit.SECONDS && dotIndex > 0) {
            val secondsWhole = number.substring(0, dotIndex)
            val wholeNanos = addRawDurations(resultNanos, secondsWhole.parseLongSafely().toDurationRawUnit(unit))
            // The fraction keeps its dot, so ".5" becomes 0.5. It is converted to nanoseconds as a
            // Double and rounded. A NaN result is rejected.
            val secondsFraction = number.substring(dotIndex).toDouble()
            val fractionNanos = convertDurationDouble(secondsFraction, unit, DurationUnit.NANOSECONDS)
            require (!fractionNanos.isNaN()) { "Duration value cannot be NaN." }
            val fractionNanosLong = fractionNanos.roundToLong()
            // Fractions that fit in the nanosecond bound are stored as nanoseconds. Larger ones
            // are recomputed in milliseconds and stored with the low bit set.
            val fractionNanosDuration = if (fractionNanosLong in -4611686018426999999L..4611686018426999999L)
                fractionNanosLong.nanosToDurationRaw()
            else {
                val fractionMillis = convertDurationDouble(secondsFraction, unit, DurationUnit.MILLISECONDS).roundToLong()
                fractionMillis.millisToDurationRaw()
            }
            resultNanos = addRawDurations(wholeNanos, fractionNanosDuration)
        } else {
            // Parts without a fraction go straight through parseLongSafely and toDurationRawUnit,
            // then are added to the total.
            val d = number.parseLongSafely().toDurationRawUnit(unit)
            resultNanos = addRawDurations(resultNanos, d)
        }
        prevUnit = unit
    }
    // Negate the value while keeping the unit bit.
    if (negative) resultNanos = (-(resultNanos shr 1) shl 1) + (resultNanos.toInt() and 1)
    // Example with "-PT5S": index0 is 1, negative is true, and the 5 seconds are converted to the
    // raw encoding and then negated. A raw value of 10 becomes -10, and a millisecond raw of 15
    // becomes -13, keeping its low bit.
    return resultNanos
}

/**
 * Shifts or shrinks the target range so that it stays valid after the deleted range is removed.
 */
fun adjustRangeAfterDeletion(target: TextRange, deleted: TextRange): TextRange {
    var targetMin = target.min
    var targetMax = target.max
    // The ranges overlap only when each one starts before the other ends. Otherwise the target is
    // either wholly before the deletion and left alone, or wholly after it and shifted.
    if (deleted.min < target.max && target.min < deleted.max) {
        if (deleted.min <= target.min && target.max <= deleted.max) {
            // The deletion covers the whole target, so the target collapses to the deletion start.
            // Example: target [3,5) with deleted [2,6) gives [2,2).
            targetMin = deleted.min
            targetMax = targetMin
        } else if (target.min <= deleted.min && deleted.max <= target.max) {
            // The target contains the deletion, so its end moves left by the deleted length.
            // Example: target [2,10) with deleted [4,6) gives [2,8).
            targetMax -= deleted.length
        } else if (targetMin >= deleted.max || deleted.min > targetMin) {
            // The deletion starts inside the target and runs past its end, so the target is cut at
            // the deletion start. Example: target [2,6) with deleted [4,8) gives [2,4).
            targetMax = deleted.min
        } else {
            // The deletion starts before the target and ends inside it. The start moves to the
            // deletion start and the end shifts left. Example: target [4,8) with deleted [2,6)
            // gives [2,4).
            targetMin = deleted.min
            targetMax -= deleted.length
        }
    } else if (targetMax > deleted.min) {
        // The target lies wholly after the deletion, so both ends shift left by its length.
        // Example: target [6,8) with deleted [2,4) gives [4,6).
        targetMin -= deleted.length
        targetMax -= deleted.length
    }
    return TextRange(targetMin, targetMax)
}

/**
 * Checks that the number of arguments matches the number the caller expects.
 */
fun contentEquals(caller: Caller, args: Array<Any?>) {
    // Throws IllegalArgumentException when the caller's expected argument count differs from
    // args.size, for example 2 expected but 3 given. When the counts match, it returns silently.
    if (argumentCount(caller) != args.size) {
        throw IllegalArgumentException("Callable expects ${argumentCount(caller)} arguments, but ${args.size} were provided.")
    }
}

/**
 * Rejects an unbounded maximum size along the scroll axis. Int.MAX_VALUE is the Compose infinity
 * value for constraints. Vertical checks maxHeight, and every other orientation checks maxWidth.
 */
fun assertFiniteScrollConstraints(constraints: Constraints, orientation: Orientation) {
    if (orientation == Orientation.Vertical) {
        if (constraints.maxHeight == Int.MAX_VALUE) {
            throw IllegalStateException("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
        }
    } else if (constraints.maxWidth == Int.MAX_VALUE) {
        throw IllegalStateException("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
    }
}

/**
 * Wraps the stream with Sentry file instrumentation, using the File as the source. The three
 * factories differ only in what identifies the source: a File, a FileDescriptor or a name.
 */
fun sentryStreamForFile(file: File?, stream: FileInputStream): FileInputStream {
    return SentryFileInputStream.Factory.create(stream, file)
}

fun sentryStreamForDescriptor(stream: FileInputStream, descriptor: FileDescriptor): FileInputStream {
    return SentryFileInputStream.Factory.create(stream, descriptor)
}

fun sentryStreamForPath(stream: FileInputStream, name: String?): FileInputStream {
    return SentryFileInputStream.Factory.create(stream, name)
}

/**
 * Builds a TypeCheckerState from the two equality flags and the type-system collaborators. Only
 * errorTypesEqualAnything must be given; the rest default to their Default instances.
 */
fun createTypeCheckerState(
    errorTypesEqualAnything: Boolean,
    stubTypesEqualAnything: Boolean = true,
    typeSystemContext: TypeSystemContext = TypeSystemContext.Default,
    kotlinTypePreparator: KotlinTypePreparator = KotlinTypePreparator.Default,
    kotlinTypeRefiner: KotlinTypeRefiner = KotlinTypeRefiner.Default
): TypeCheckerState {
    return TypeCheckerState(
        errorTypesEqualAnything,
        stubTypesEqualAnything,
        typeSystemContext,
        kotlinTypePreparator,
        kotlinTypeRefiner
    )
}
