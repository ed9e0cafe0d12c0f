/*
 * Holds six untyped fields whose meaning depends on which constructor or factory filled them. One
 * constructor stores query parameters. Another stores session start and end times with a random
 * id, which saveToPreferences writes to the default shared preferences. fromStyleResource fills
 * the fields with a calendar item style that applyStyle puts on a TextView. insert treats objects
 * as a chain of ranges linked through next. Each method casts the fields to the types its own use
 * expects, so calling it on an object filled another way throws ClassCastException.
 */
package app.storage

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.RippleDrawable
import android.preference.PreferenceManager
import android.widget.TextView
import androidx.core.util.Preconditions
import androidx.core.view.ViewCompat
import app.ranges.Interval
import app.shared.QuerySource
import app.ui.compose5.ComposeHelpers
import com.facebook.FacebookSdk
import com.facebook.appevents.internal.SourceApplicationInfo
import com.google.android.material.R
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import java.util.UUID

class SessionInfo() {
    @JvmField
    var count = 0
    @JvmField
    var startTime: Any? = null
    @JvmField
    var endTime: Any? = null
    @JvmField
    var callingApplication: Any? = null
    @JvmField
    var extra: Any? = null
    @JvmField
    var next: Any? = null

    // Bits 0x10 and 0x20 of defaultsMask select the default selection and limit.
    constructor(projection: Array<String>, source: QuerySource?, selection: String?, limit: Int, defaultsMask: Int) : this() {
        // For example, with a mask of 0x20 and a limit of 50, the selection is kept and count
        // becomes -1. A mask of 0x30 drops both.
        val resolvedSelection = if ((defaultsMask and 0x10) != 0) null else selection
        val resolvedLimit = if ((defaultsMask and 0x20) != 0) -1 else limit
        // The projection goes into startTime, the source into endTime, the selection into next and
        // the limit into count.
        startTime = projection
        endTime = source
        callingApplication = null
        extra = null
        next = resolvedSelection
        count = resolvedLimit
    }

    constructor(startTime: Long?, endTime: Long?) : this() {
        this.startTime = startTime
        this.endTime = endTime
        // Each object made this way gets a new random session id, and count starts at 0.
        callingApplication = UUID.randomUUID()
    }

    /**
     * Expects the fields as fromStyleResource sets them. The first drawable carries the fill and
     * stroke, and the second, with the same shape, is the ripple's mask.
     */
    fun applyStyle(itemView: TextView) {
        val startControl = MaterialShapeDrawable()
        val endControl = MaterialShapeDrawable()
        val shapeAppearanceModel = next as ShapeAppearanceModel
        startControl.shapeAppearanceModel = shapeAppearanceModel
        endControl.shapeAppearanceModel = shapeAppearanceModel
        startControl.fillColor = callingApplication as ColorStateList?
        startControl.strokeWidth = count.toFloat()
        startControl.strokeColor = extra as ColorStateList?
        val textColor = endTime as ColorStateList
        itemView.setTextColor(textColor)
        // The ripple uses the text color at alpha 30 out of 255.
        val rippleDrawable = RippleDrawable(textColor.withAlpha(30), startControl, endControl)
        val insets = startTime as Rect
        // The insets come from the style and push the background in from the view's edges.
        val insetDrawable = InsetDrawable(rippleDrawable, insets.left, insets.top, insets.right, insets.bottom)
        ViewCompat.setBackground(itemView, insetDrawable)
    }

    fun saveToPreferences() {
        val editor = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext()).edit()
        // A null start or end time is stored as 0.
        editor.putLong("com.facebook.appevents.SessionInfo.sessionStartTime", (startTime as Long?) ?: 0L)
        editor.putLong("com.facebook.appevents.SessionInfo.sessionEndTime", (endTime as Long?) ?: 0L)
        editor.putInt("com.facebook.appevents.SessionInfo.interruptionCount", count)
        // callingApplication must hold a UUID, as the session constructor sets it, or this cast
        // throws.
        editor.putString("com.facebook.appevents.SessionInfo.sessionId", (callingApplication as UUID).toString())
        editor.apply()
        // Source application details are written in a second edit, and only when next holds one.
        val sourceApp = next as SourceApplicationInfo?
        sourceApp?.let {
            val editor = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext()).edit()
            editor.putString("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage", it.callingApplicationPackage)
            editor.putBoolean("com.facebook.appevents.SourceApplicationInfo.openedByApplink", it.isOpenedByAppLink)
            editor.apply()
        }
    }

    companion object {
        // Cuts the range [toInsert, insertedBy) out of the chain; a null insertedBy means no upper bound.
        @JvmStatic
        fun insert(
                interval: SessionInfo?, toInsert: Interval, insertedBy: Interval?): SessionInfo? {
            // The rest of the chain is processed first, so recursion depth equals chain length.
            interval ?: return null
            val leftTree = insert(interval.next as SessionInfo?, toInsert, insertedBy)
            interval.next = leftTree
            // A node spans from its startTime's high to its endTime's high. Removal runs from
            // toInsert.high to insertedBy.high, and the if below tests whether the two overlap.
            val intervalHigh = (interval.startTime as Interval).high
            val intervalEnd = interval.endTime as Interval
            val intervalMaxEnd = intervalEnd.high
            val toInsertHigh = toInsert.high
            val insertedByHigh = insertedBy?.high ?: Int.MAX_VALUE
            if (toInsertHigh < intervalMaxEnd && insertedByHigh > intervalHigh) {
                when {
                    // When removal starts at or before the node, the node is dropped if removal
                    // also covers its end, and otherwise its start moves to insertedBy.
                    toInsertHigh <= intervalHigh -> {
                        when {
                            insertedByHigh >= intervalMaxEnd -> return leftTree
                            else -> interval.startTime = insertedBy
                        }
                    }
                    // When removal begins inside the node and reaches past its end, only the end
                    // is trimmed.
                    insertedByHigh >= intervalMaxEnd -> interval.endTime = toInsert
                    else -> {
                        // When removal falls strictly inside, the node splits. For example, a node
                        // from 10 to 20 with removal from 12 to 15 becomes 10 to 12, followed by a
                        // new node from 15 to 20.
                        val rightTree = SessionInfo()
                        rightTree.startTime = insertedBy
                        rightTree.endTime = intervalEnd
                        // The split copies extra, callingApplication and count, so these must be
                        // an Interval, a String and any Int, or null, as the casts require.
                        rightTree.extra = interval.extra as Interval?
                        rightTree.callingApplication = interval.callingApplication as String?
                        rightTree.count = interval.count
                        // The new node sits between this node and the processed rest, keeping the
                        // chain in order.
                        rightTree.next = leftTree
                        interval.endTime = toInsert
                        interval.next = rightTree
                    }
                }
            }
            return interval
        }

        @JvmStatic
        fun fromStyleResource(context: Context, styleResId: Int): SessionInfo {
            // A style resource id of 0 is rejected with IllegalArgumentException.
            require(styleResId != 0) { "Cannot create a CalendarItemStyle with a styleResId of 0" }
            val attributes = context.obtainStyledAttributes(styleResId, R.styleable.MaterialCalendarItem)
            val insetLeft = attributes.getDimensionPixelOffset(0, 0)
            val insetTop = attributes.getDimensionPixelOffset(2, 0)
            val insetRight = attributes.getDimensionPixelOffset(1, 0)
            val insetBottom = attributes.getDimensionPixelOffset(3, 0)
            val insets = Rect(insetLeft, insetTop, insetRight, insetBottom)
            val fillColor = ComposeHelpers.getColorStateListAttr(context, attributes, 4)
            val textColor = ComposeHelpers.getColorStateListAttr(context, attributes, 9)
            val strokeColor = ComposeHelpers.getColorStateListAttr(context, attributes, 7)
            val itemStrokeWidth = attributes.getDimensionPixelSize(8, 0)
            val appearanceId = attributes.getResourceId(5, 0)
            val appearanceOverlayId = attributes.getResourceId(6, 0)
            val shapeAppearanceModel = ShapeAppearanceModel.builder(context, appearanceId, appearanceOverlayId).build()
            // Every attribute is read before recycle, and the array must not be used after it.
            attributes.recycle()
            val style = SessionInfo()
            // A negative inset throws IllegalArgumentException.
            Preconditions.checkArgumentNonnegative(insets.left)
            Preconditions.checkArgumentNonnegative(insets.top)
            Preconditions.checkArgumentNonnegative(insets.right)
            Preconditions.checkArgumentNonnegative(insets.bottom)
            // Insets go into startTime, text color into endTime, fill into callingApplication,
            // stroke color into extra, stroke width into count and shape into next, which is the
            // layout applyStyle reads.
            style.startTime = insets
            style.endTime = textColor
            style.callingApplication = fillColor
            style.extra = strokeColor
            style.count = itemStrokeWidth
            style.next = shapeAppearanceModel
            return style
        }
    }
}
