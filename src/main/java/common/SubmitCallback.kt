package common

import com.dorravex.model.api.login.MultipassTokenDescription

/**
 * What a login plugin hands the login form's submit: the plugin's multipass token for the
 * customer, or why it could not give one; null when the plugin is yet to be asked for one.
 */
typealias SubmitCallback = Result<MultipassTokenDescription>?
