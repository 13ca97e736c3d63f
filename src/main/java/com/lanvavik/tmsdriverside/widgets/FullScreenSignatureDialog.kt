/*
 * Full-screen dialog where the user draws a signature, which confirming rotates a quarter turn
 * counter-clockwise and passes to the parent as a fragment result. The binding exists only between
 * onCreateView and onDestroyView, so setupClickListeners runs from onViewCreated. Confirm refuses
 * an empty pad with a toast. Re-sign clears the pad and shows the hint again, and the first touch
 * on the pad hides it.
 */
package com.lanvavik.tmsdriverside.widgets

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.databinding.DialogFullScreenSignatureBinding

class FullScreenSignatureDialog : DialogFragment() {

    private var _binding: DialogFullScreenSignatureBinding? = null
    /**
     * Throws if read outside the view lifecycle, because _binding is null then.
     */
    private val binding get() = _binding!!

    companion object {
        const val TAG = "FullScreenSignatureDialog"

        fun newInstance(): FullScreenSignatureDialog {
            return FullScreenSignatureDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The full-screen style must be set here, before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogFullScreenSignatureBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.btnResign.setOnClickListener {
            binding.signaturePad.clear()
            binding.tvHint.visibility = View.VISIBLE
        }

        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        binding.btnConfirm.setOnClickListener {
            if (binding.signaturePad.isEmpty) {
                Toast.makeText(context, "请先签名", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            val horizontalBitmap = binding.signaturePad.signatureBitmap

            val matrix = Matrix()
            // Minus 90 degrees turns the image counter-clockwise, so an 800x400 signature becomes
            // 400x800.
            matrix.postRotate(-90f)
            val verticalBitmap = Bitmap.createBitmap(horizontalBitmap, 0, 0, horizontalBitmap.width, horizontalBitmap.height, matrix, true)

            // Listeners on the parent fragment manager get the rotated bitmap under the key
            // bitmap, for the request key signature_result.
            setFragmentResult("signature_result", bundleOf("bitmap" to verticalBitmap))
            dismiss()
        }

        binding.signaturePad.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                binding.tvHint.visibility = View.GONE
            }
            // Returning false passes the event on to the pad, so drawing still works.
            false
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Removes the title bar before any content is set on the dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Sizing is done in onStart, once the dialog's window exists, so the dialog fills the
            // screen on a white background.
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundDrawable(ColorDrawable(Color.WHITE))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept in memory.
        _binding = null
    }
}
