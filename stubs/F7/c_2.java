// Adapter: Play services' DynamiteModule.VersionPolicy.IVersions under its minified name: c gives a
// module's local version, a its remote one; the library's obfuscated zza/zzb hand on to them.
package F7;

import android.content.Context;
import com.google.android.gms.dynamite.DynamiteModule;

public interface c_2 extends DynamiteModule.VersionPolicy.IVersions {
    int a(Context context, String moduleId, boolean forceStaging);

    int c(Context context, String moduleId);

    @Override
    default int zza(Context context, String moduleId) {
        return c(context, moduleId);
    }

    @Override
    default int zzb(Context context, String moduleId, boolean forceStaging) {
        return a(context, moduleId, forceStaging);
    }
}
