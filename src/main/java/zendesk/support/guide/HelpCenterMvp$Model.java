/*
 * Contract for loading help-center settings and for searching by category, section, query and
 * labels, each taking a g_2 callback.
 */
package zendesk.support.guide;

import Rf.g_2;

import java.util.List;

public interface HelpCenterMvp$Model {
    void getSettings(final g_2 callback);

    void search(final List<Long> categoryIds, final List<Long> sectionIds, final String query, final String[] labelNames, final g_2 callback);
}
