/*
 * Contract for fetching articles, either filtered by category, section and label lists or for one
 * SectionItem, always with a g_2 callback.
 */
package zendesk.support.guide;

import Rf.g_2;

import java.util.List;

import zendesk.support.SectionItem;

public interface HelpMvp$Model {
    void getArticles(final List<Long> categoryIds, final List<Long> sectionIds, final String[] labelNames, final g_2 callback);

    void getArticlesForSection(final SectionItem sectionItem, final String[] labelNames, final g_2 callback);
}
