// Stand-in, under its minified name, for the MoEngage SDK's builder of event properties; the code only
// holds it while it logs.
package C0

class y_2
