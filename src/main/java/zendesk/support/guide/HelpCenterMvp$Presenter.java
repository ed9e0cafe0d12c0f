/*
 * Presenter contract: configured through init, given its view in onResume, then fed load, pause
 * and search-submit events.
 */
package zendesk.support.guide;

import java.util.List;

import jk.l;

import zendesk.core.RetryAction;

public interface HelpCenterMvp$Presenter {
    void init(final HelpCenterConfiguration config, final List<l> configurations);

    /**
     * Receives an error type with a RetryAction that can re-run the failed step.
     */
    void onErrorWithRetry(final HelpCenterMvp$ErrorType errorType, final RetryAction retryAction);

    void onLoad();

    void onPause();

    void onResume(final HelpCenterMvp$View view);

    void onSearchSubmit(final String query);

    /**
     * Both boolean queries decide whether their menu items appear.
     */
    boolean shouldShowConversationsMenuItem();

    boolean shouldShowSearchMenuItem();
}
