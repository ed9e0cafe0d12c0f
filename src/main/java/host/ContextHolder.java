package host;

import android.content.Context;

/** The application context module: the context the components hand out. */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
