// Adapter: Coil's SuccessResult under its minified name.
package H4

typealias s = coil.request.SuccessResult
