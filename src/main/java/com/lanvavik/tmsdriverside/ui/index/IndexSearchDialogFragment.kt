/*
 * Shows a search dialog where the user types a term or picks one from a history list, and then
 * reloads three task lists with it. Both view models are scoped to the activity, so the index
 * screen sees the search word and page numbers set here after the dialog closes. The history chips
 * are rebuilt each time the history LiveData emits. A stored search word refills the input field.
 */
package com.lanvavik.tmsdriverside.ui.index

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.google.android.material.chip.Chip
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.databinding.DialogfragmentIndexSearchBinding
import com.lanvavik.tmsdriverside.ui.searchhistory.SearchHistoryViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IndexSearchDialogFragment : Hilt_IndexSearchDialogFragment() {
    private lateinit var dialogfragmentIndexSearchBinding: DialogfragmentIndexSearchBinding

    /**
     * Scoped to the activity, so history changes outlive this dialog.
     */
    private val searchHistoryViewModel: SearchHistoryViewModel by activityViewModels()

    private val indexViewModel: IndexViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        DialogfragmentIndexSearchBinding.inflate(inflater, container, false).apply {
            dialogfragmentIndexSearchBinding = this
            lifecycleOwner = viewLifecycleOwner

            // Opens the keyboard as soon as the dialog is shown.
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

            toolbar.setNavigationOnClickListener {
                dismiss()
            }

            mtvClear.setOnClickListener {
                searchView.text?.clear()
                // Also clears the word stored in the view model, not just the text in the field.
                indexViewModel.clearSearchWorld()
            }

            sivClearHistory.setOnClickListener {
                searchHistoryViewModel.clearHistory()
            }

            searchHistoryViewModel.vehicleHistoryLiveData.observe(viewLifecycleOwner) {
                // Clears the old chips first so that a new emission doesn't add duplicates.
                chipgroupHistory.removeAllViews()
                it?.let { list ->
                    list.forEach { item ->
                        val chip = Chip(requireContext())
                        chip.text = item
                        chip.isCloseIconVisible = true
                        chip.setOnCloseIconClickListener {
                            // Removing an entry makes the LiveData emit again, and this observer
                            // rebuilds the chip group.
                            searchHistoryViewModel.removeHistory(item)
                        }
                        chip.setOnClickListener {
                            // Reloads the same way as the search action but doesn't add the term
                            // to history again.
                            indexViewModel.setSearchWorld(item)
                            // For each list 0, 1 and 2, the page is reset to 1 before its fetch,
                            // so results start from the first page.
                            indexViewModel.setPageNumber(0, 1)
                            indexViewModel.getTaskList(0)
                            indexViewModel.setPageNumber(1, 1)
                            indexViewModel.getTaskList(1)
                            indexViewModel.setPageNumber(2, 1)
                            indexViewModel.getTaskList(2)
                            dismiss()
                        }
                        chipgroupHistory.addView(chip)
                    }
                }
                // A null or empty history shows the placeholder background instead of white.
                if (it != null && it.size > 0) {
                    nsvChip.setBackgroundResource(R.color.white)
                } else {
                    nsvChip.setBackgroundResource(R.drawable.bg_no_history_history)
                }
            }

            indexViewModel.getSavedSearchWorld().observe(viewLifecycleOwner) {
                // Fills the field with the word from an earlier search, and focus puts the cursor
                // there for editing.
                searchView.setText(it)
                searchView.requestFocus()
            }

            searchView.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Input that is blank, such as "   ", shows a toast and keeps the dialog open.
                    if (searchView.text.toString().isNotBlank()) {
                        indexViewModel.setSearchWorld(searchView.text.toString())
                        searchHistoryViewModel.addHistroy(searchView.text.toString())
                        indexViewModel.setPageNumber(0, 1)
                        indexViewModel.getTaskList(0)
                        indexViewModel.setPageNumber(1, 1)
                        indexViewModel.getTaskList(1)
                        indexViewModel.setPageNumber(2, 1)
                        indexViewModel.getTaskList(2)
                        dismiss()
                    } else {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.please_input_search_world),
                            Toast.LENGTH_SHORT,
                        )
                            .show()
                    }
                    // Returning true consumes the search action. Other IME actions return false
                    // and fall through to default handling.
                    true
                } else {
                    false
                }
            }
        }.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before the dialog is built, so the style and theme apply to it.
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }
}
