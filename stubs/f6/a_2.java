// Stand-in, under its minified name, for the Facebook SDK's crash handler (the SDK isn't served): b is the lock
// that its installation takes, c the installed handler. An uncaught error is kept as the last crash and handed
// on to the handler that was there before.
package f6;

public final class a_2 implements Thread.UncaughtExceptionHandler {
    public static final Object b = new Object();
    public static a_2 c;

    private final Thread.UncaughtExceptionHandler previous;
    public volatile Throwable lastCrash;

    public a_2(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        lastCrash = error;
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}
