/*
 * Shows external vehicles as rows in a data-bound item layout and passes taps on a row's edit icon
 * to a callback supplied by the caller. The screen hands over each new full list through
 * updateData, which replaces the list and redraws every row.
 */
package com.lanvavik.tmsdriverside.ui.mine

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvavik.tmsdriverside.databinding.ItemVehicleManagementBinding
import com.lanvavik.tmsdriverside.extension.formatDisplay
import com.lanvavik.tmsdriverside.model.ExternalVehicle

class VehicleManagementAdapter(
    private var vehicles: List<ExternalVehicle> = emptyList(),
    private val onEditClick: (ExternalVehicle) -> Unit
) : RecyclerView.Adapter<VehicleManagementAdapter.VehicleViewHolder>() {

    /**
     * Keeps the given list reference as is and redraws all rows, so no per-item change animations
     * run.
     */
    fun updateData(newVehicles: List<ExternalVehicle>) {
        vehicles = newVehicles
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleViewHolder {
        val binding = ItemVehicleManagementBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VehicleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VehicleViewHolder, position: Int) {
        val vehicle = vehicles[position]
        holder.bind(vehicle)
    }

    override fun getItemCount(): Int = vehicles.size

    inner class VehicleViewHolder(private val binding: ItemVehicleManagementBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(vehicle: ExternalVehicle) {
            binding.vehicle = vehicle

            // The listener captures the vehicle bound now, so a recycled holder reports the item
            // it currently shows.
            binding.ivEdit.setOnClickListener {
                onEditClick(vehicle)
            }

            // Gross mass is set in code as the formatted transport weight with "kg" appended.
            binding.tvGrossMass.text = vehicle.transportWeight.formatDisplay() + "kg"

            // Applies the pending binding values at once, so the row shows the new vehicle before
            // it is laid out rather than on a later frame.
            binding.executePendingBindings()
        }
    }
}
