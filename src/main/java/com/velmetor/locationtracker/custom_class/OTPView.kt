/*
 * Joins four EditTexts into one code entry. Each box gets three listeners that share its index i
 * in boxes: one swaps the background on focus, one moves focus to box i+1 once box i holds text,
 * and one moves back to box i-1 on delete in an empty box. The background IDs are read before any
 * listener is set.
 */
package com.velmetor.locationtracker.custom_class

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import com.velmetor.locationtracker.R
import com.velmetor.locationtracker.databinding.LayoutOtpBinding

/**
 * Four one-digit boxes from layout_otp. Typing a digit moves to the next box and deleting in an
 * empty box moves back. The focused box takes otp_bg_focus, the others otp_bg_normal.
 */
class OTPView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * With attachToParent true, the layout becomes this FrameLayout's child. binding and boxes are
     * initialized before init runs, and init uses both.
     */
    private val binding = LayoutOtpBinding.inflate(LayoutInflater.from(context), this, true)
    private val boxes: List<EditText> = listOf(binding.otp1, binding.otp2, binding.otp3, binding.otp4)
    private val focusBg: Int
    private val normalBg: Int

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.OTPView)
        // Both IDs are 0 when the attribute is absent, and showFocus then leaves the box's own
        // background in place.
        focusBg = a.getResourceId(R.styleable.OTPView_otp_bg_focus, 0)
        normalBg = a.getResourceId(R.styleable.OTPView_otp_bg_normal, 0)
        a.recycle()

        boxes.forEachIndexed { i, box ->
            showFocus(box, box.hasFocus())
            box.setOnFocusChangeListener { _, hasFocus -> showFocus(box, hasFocus) }
            box.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    // For example, a digit typed in box index 1 focuses index 2, while box index 3
                    // has no next box and keeps focus.
                    if (s.isNotEmpty() && i < boxes.size - 1) boxes[i + 1].requestFocus()
                }
            })
            box.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN &&
                    box.length() == 0 && i > 0
                ) {
                    boxes[i - 1].requestFocus()
                    // Clearing leaves that box empty, so its watcher does not send focus forward
                    // again.
                    boxes[i - 1].text.clear()
                    true
                } else false
            }
        }
    }

    private fun showFocus(box: EditText, focused: Boolean) {
        val bg = if (focused) focusBg else normalBg
        if (bg != 0) box.setBackgroundResource(bg)
    }

    /**
     * The digits of the four boxes joined in order.
     */
    fun getOtp(): String = boxes.joinToString("") { it.text.toString() }
}
