// Adapters: kotlin-reflect's JSR-305 nullability settings (Jsr305Settings) and report levels (ReportLevel)
// under the names the merged com.auth0.android.request.internal.b_2 uses.
package nullability

typealias NullabilitySettings = kotlin.reflect.jvm.internal.impl.load.java.Jsr305Settings

typealias ReportLevel = kotlin.reflect.jvm.internal.impl.load.java.ReportLevel
