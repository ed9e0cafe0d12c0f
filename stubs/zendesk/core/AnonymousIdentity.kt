// Stand-in for the Zendesk SDK's AnonymousIdentity (zendesk.core), which Maven Central doesn't serve.
package zendesk.core

class AnonymousIdentity : Identity
