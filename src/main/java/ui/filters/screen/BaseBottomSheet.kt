package ui.filters.screen

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The app's bottom sheets: the sheet's view slides up from the bottom of the window over the
 * screen, on a dimmed backdrop. [show] puts it on the back stack, so back closes it as [dismiss]
 * does. A sheet that is not [isCancelable] stays on back and on a tap on the backdrop; one that is
 * not [isDraggable] can't be dragged down.
 */
abstract class BaseBottomSheet : Fragment() {
    abstract val isDraggable: Boolean
    abstract val isCancelable: Boolean

    private var backdrop: CoordinatorLayout? = null

    /** Shows the sheet over [activity]'s content, under [tag]. */
    fun show(activity: FragmentActivity, tag: String) {
        val manager = activity.supportFragmentManager
        val root = activity.findViewById<ViewGroup>(android.R.id.content)
        val layer = CoordinatorLayout(root.context).apply {
            id = View.generateViewId()
            setBackgroundColor(Color.argb(0x66, 0, 0, 0))
            setOnClickListener { if (isCancelable) dismiss() }
        }
        root.addView(layer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        backdrop = layer
        manager.beginTransaction().add(layer.id, this, tag).addToBackStack(tag).commit()
    }

    /** Closes the sheet. */
    fun dismiss() {
        if (!isAdded || isRemoving) return
        parentFragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet that can't be cancelled keeps back from closing it.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(!isCancelable) {
            override fun handleOnBackPressed() {}
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.isClickable = true
        view.layoutParams = CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            behavior = BottomSheetBehavior<View>().also { sheet ->
                sheet.isDraggable = isDraggable
                sheet.isHideable = true
                sheet.skipCollapsed = true
                sheet.state = BottomSheetBehavior.STATE_EXPANDED
                sheet.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) dismiss()
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                })
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        backdrop?.let { (it.parent as? ViewGroup)?.removeView(it) }
        backdrop = null
    }
}
