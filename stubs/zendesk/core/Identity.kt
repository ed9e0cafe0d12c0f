// Stand-in for the Zendesk SDK's Identity type (zendesk.core), which Maven Central doesn't serve.
package zendesk.core

interface Identity
