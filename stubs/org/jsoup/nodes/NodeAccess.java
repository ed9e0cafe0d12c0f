// Adapter: reaches jsoup's protected Node.ensureChildNodes() (visible to its package) for the
// nodes.* members that io.sentry.h1_2's fragment parsing calls.
package org.jsoup.nodes;

import java.util.List;

public final class NodeAccess {
    private NodeAccess() {
    }

    public static List<Node> ensureChildNodes(Node node) {
        return node.ensureChildNodes();
    }
}
