// Stand-in, under its minified name, for the MoEngage rich-push SDK's image cache strategy.
package Bb

enum class a_2 { MEMORY, NONE }
