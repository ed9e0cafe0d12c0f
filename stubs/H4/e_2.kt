// Adapter: Coil's ErrorResult under its minified name.
package H4

typealias e_2 = coil.request.ErrorResult
