// Adapter: Play services' ApiException under its minified name.
package com.google.android.gms.common.api

typealias j_2 = ApiException
