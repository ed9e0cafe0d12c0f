// Stand-in, under its minified name, for a Zendesk SDK marker interface (no members called).
package jk

interface i_2
