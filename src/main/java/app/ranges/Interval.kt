package app.ranges

/** A range of the interval chain that [app.storage.SessionInfo.insert] cuts: [high] is its upper end. */
class Interval(val high: Int)
