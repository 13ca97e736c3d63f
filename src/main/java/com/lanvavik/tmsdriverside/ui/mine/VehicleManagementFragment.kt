/*
 * Runs the vehicle list screen. It inflates a data-bound layout tied to the view lifecycle and
 * fills a RecyclerView from the view model's vehicleList, switching to an empty placeholder when
 * the list is empty. Scrolling down to the bottom asks the view model for the next page. The edit
 * icon and the add button go to the same destination, and only the edit path passes a vehicle id.
 * Every time the view is created, page one is loaded again.
 */
package com.lanvavik.tmsdriverside.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.databinding.FragmentVehicleManagementBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VehicleManagementFragment : Hilt_VehicleManagementFragment() {

    private var _binding: FragmentVehicleManagementBinding? = null
    /**
     * Throws if used outside the span between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    private val viewModel: VehicleManagementViewModel by viewModels()

    private lateinit var adapter: VehicleManagementAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVehicleManagementBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        // The adapter must exist before observeViewModel runs, because the observer uses the
        // lateinit adapter.
        setupRecyclerView()
        setupClickListeners()
        observeViewModel()

        // Runs again whenever the view is recreated, for example on returning from the add screen,
        // so the list restarts from page one.
        viewModel.fetchVehicleList()
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun setupRecyclerView() {
        adapter = VehicleManagementAdapter(
            onEditClick = { vehicle ->
                val bundle = Bundle().apply {
                    // A vehicle with a null id is sent with -1.
                    putLong("vehicleId", vehicle.id ?: -1L)
                }
                findNavController().navigate(R.id.action_vehicle_management_to_add, bundle)
            }
        )
        binding.rvVehicles.layoutManager = LinearLayoutManager(requireContext())
        binding.rvVehicles.adapter = adapter
        binding.rvVehicles.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // dy > 0 limits this to downward scrolls, and canScrollVertically(1) is false once
                // the list bottom is reached. Repeat calls are filtered by the guard in the view
                // model.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) viewModel.loadMoreVehicles()
            }
        })
    }

    private fun setupClickListeners() {
        binding.btnAddVehicle.setOnClickListener {
            findNavController().navigate(R.id.action_vehicle_management_to_add)
        }
    }

    private fun observeViewModel() {
        // Tied to the view lifecycle, so the observer is removed with the view and never touches a
        // cleared binding.
        viewModel.vehicleList.observe(viewLifecycleOwner) { vehicles ->
            adapter.updateData(vehicles)
            if (vehicles.isEmpty()) {
                binding.llEmpty.visibility = View.VISIBLE
                binding.rvVehicles.visibility = View.GONE
            } else {
                binding.llEmpty.visibility = View.GONE
                binding.rvVehicles.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
