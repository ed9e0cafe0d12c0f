// Adapter: androidx.compose.ui.res string resources, androidx.compose.ui.geometry's Offset and Hilt's
// fragment view model factory under the minified class name that the code calls them by; j hands
// on to the Intercom stand-in's TeamPresence row.
package V5;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import io.intercom.android.sdk.m5.conversation.states.TeamPresenceUiState;
import io.intercom.android.sdk.m5.conversation.states.TeamPresenceUiStateKt;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class f_2 {
    private f_2() {}

    /** stringResource(id) */
    public static String m0(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** stringResource(id, formatArgs) */
    public static String l0(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    /** Offset(x, y), packed */
    public static long d(float x, float y) {
        return OffsetKt.Offset(x, y);
    }

    /** Hilt's DefaultViewModelFactories.getFragmentFactory(fragment, delegate) */
    public static ViewModelProvider.Factory H(Fragment fragment, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }

    /** The team presence row: title, then the team's names and reply time */
    public static void j(Modifier modifier, String title, TeamPresenceUiState state, Composer composer, int changed) {
        TeamPresenceUiStateKt.TeamPresence(modifier, title, state, composer, changed);
    }
}
