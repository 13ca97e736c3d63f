/*
 * Shows invoice waybills in a RecyclerView and diffs each submitted list so only changed rows
 * rebind. Both the row and its action button report the item to onItemClick.
 */
package com.lanvavik.tmsdriverside.ui.invoice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lanvavik.tmsdriverside.databinding.ItemInvoiceWaybillBinding
import com.lanvavik.tmsdriverside.ui.invoice.model.InvoiceWaybillItem

/**
 * 运单列表适配器
 */
class InvoiceWaybillAdapter(
    private val onItemClick: (InvoiceWaybillItem) -> Unit
) : ListAdapter<InvoiceWaybillItem, InvoiceWaybillAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = ItemInvoiceWaybillBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(
        private val binding: ItemInvoiceWaybillBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: InvoiceWaybillItem) {
            binding.item = item
            binding.executePendingBindings()

            // Listeners are set again on every bind, so a recycled holder reports its current item
            // and not the one it showed before.
            binding.btnAction.setOnClickListener { onItemClick(item) }
            binding.root.setOnClickListener { onItemClick(item) }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<InvoiceWaybillItem>() {
        /**
         * Rows with equal id count as the same waybill, so an update changes the row in place
         * instead of removing and inserting it.
         */
        override fun areItemsTheSame(oldItem: InvoiceWaybillItem, newItem: InvoiceWaybillItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: InvoiceWaybillItem, newItem: InvoiceWaybillItem): Boolean {
            // Any difference that equals reports makes this row rebind.
            return oldItem == newItem
        }
    }
}
