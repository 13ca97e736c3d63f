/*
 * Shows the feedback form bound to FeedbackViewModel and keeps the submit button enabled only
 * while the content text is non-empty. Pressing submit shows a blocking progress dialog and asks
 * the view model to send the form. The view model's result flow closes that dialog and, on true,
 * navigates back, while on false the user stays on the form. A single lazily built dialog is
 * shared by the click handler, the result collector and onDestroyView.
 */
package com.lanvavik.tmsdriverside.ui.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.databinding.DialogProgressbarBinding
import com.lanvavik.tmsdriverside.databinding.FragmentFeedbackBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FeedbackFragment : Hilt_FeedbackFragment() {

    private val feedbackViewModel: FeedbackViewModel by viewModels()
    /**
     * Built on first use and reused for every submit; it calls requireContext, so it must first be
     * touched while the fragment is attached.
     */
    val dialog: AlertDialog by lazy { MaterialAlertDialogBuilder(requireContext()).create() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentFeedbackBinding.inflate(inflater, container, false).apply {
            // The view lifecycle lets the layout's bindings observe the view model's LiveData only
            // while this view exists.
            lifecycleOwner = viewLifecycleOwner
            viewModel = feedbackViewModel

            back.setOnClickListener { findNavController().navigateUp() }
            // Runs only once content has a value, and until then the button keeps its state from
            // the layout. For example, "abc" shows "3/100" and enables the button, and clearing
            // the text back to "" disables it.
            feedbackViewModel.content.observe(viewLifecycleOwner){
                tvCounter.text = "${it.length}/${100}"
                if(it.isNotEmpty()){
                    btnSubmit.isEnabled = true
                    btnSubmit.setBackgroundColor(
                        ContextCompat.getColor(requireContext(),
                        R.color.submit_button_color))
                }else{
                    btnSubmit.isEnabled = false
                    btnSubmit.setBackgroundColor(
                        ContextCompat.getColor(requireContext(),
                            R.color.button_disable_color))
                }
            }
        }

        // Collected only while the view exists. The flow has no replay, so a result emitted while
        // no view is collecting is lost; the dialog is dismissed when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            feedbackViewModel.feedbackResult.collect { result ->
                dialog.dismiss()
                // On false the dialog is already closed and the form stays, so the user can submit
                // again.
                if (result) findNavController().navigateUp()
            }
        }

        binding.btnSubmit.setOnClickListener {
            // A fresh progress view is inflated on each click and replaces the dialog's previous
            // content.
            val dialogBinding = DialogProgressbarBinding.inflate(inflater)
            dialogBinding.mtvDes.text = "提交反馈中..."
            dialog.setView(dialogBinding.root)
            // Not cancelable, so only a result from feedbackResult or destroying the view closes it.
            dialog.setCancelable(false)
            dialog.show()
            // Returns at once, because the request runs in the view model's scope and its outcome
            // arrives only through feedbackResult.
            feedbackViewModel.feedback()
        }

        return binding.root
    }

    override fun onDestroyView() {
        // The collector that would close the dialog is cancelled along with the view, so a dialog
        // still showing is closed here.
        if (dialog.isShowing) dialog.dismiss()
        super.onDestroyView()
    }

}
