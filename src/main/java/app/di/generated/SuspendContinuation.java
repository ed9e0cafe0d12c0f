/*
 * Stores the resumed value in result and calls owner.execute again with null and itself, so
 * execute gets label and result back.
 */
package app.di.generated;

import continuation.Continuation2;

/** Continuation for the suspend call of {@link AccountDetailsActions#execute}. */
public final class SuspendContinuation extends Continuation2 {
    public int label;
    public AccountDetailsActions parent;
    public Object result;
    public String token;
    public final AccountDetailsActions owner;

    public SuspendContinuation(AccountDetailsActions owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit. For example, a label of 2 becomes
        // -2147483646, with its low bits kept.
        this.label |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
