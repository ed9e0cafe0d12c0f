// Stand-in, under its minified name, for the MoEngage SDK's helper (its screen-name tracking and SDK
// state updates) that the code only holds while it logs.
package Ba

class f_2
