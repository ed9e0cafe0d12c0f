// Stand-in, under its minified name, for the MoEngage push SDK's PushProcessor, which can't be had;
// only [pushbase.PushProcessorLogMessage] names it, and it calls no members.
package Bb

open class v_2
