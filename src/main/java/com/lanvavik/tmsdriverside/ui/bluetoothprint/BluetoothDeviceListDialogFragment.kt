/*
 * Scans for nearby Bluetooth devices whose major class is imaging and lets the user pick one,
 * passing the choice to a view model shared with the host activity. Creating the view starts a
 * scan through doDiscovery, which first requests the runtime permissions the platform version
 * needs; the permission callbacks start discovery themselves once granted. Results arrive through
 * mReceiver, registered in onResume and unregistered in onDismiss, which fills the shared list
 * adapter and toggles the scan button. A tap or a context-menu choice ends in back, which may
 * unpair first, then publishes name and address and dismisses.
 */
package com.lanvavik.tmsdriverside.ui.bluetoothprint

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.DividerItemDecoration
import com.bisiness.yijie.ui.bluetoothprint.RecyclerViewWithContextMenu
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.material.button.MaterialButton
import com.lanvavik.tmsdriverside.R
import com.lanvavik.tmsdriverside.databinding.EmptyLayoutBinding
import com.lanvavik.tmsdriverside.databinding.FragmentBluetoothdevicelistBinding
import com.lanvavik.tmsdriverside.model.BluetoothDeviceInfo
import com.lanvavik.tmsdriverside.model.BluetoothInfoBean
import com.lanvavik.tmsdriverside.ui.temperatureandhumidity.THDetailViewModel

class BluetoothDeviceListDialogFragment : DialogFragment() {

    /**
     * Scoped to the host activity, so the selection sent from back reaches anything else in that
     * activity observing the same view model.
     */
    private val thDetailViewModel by activityViewModels<THDetailViewModel>()
    /**
     * The receiver, the tap listener and the context menu all read and write this one instance; it
     * starts empty.
     */
    val mBluetoothDeviceListAdapter = BluetoothDeviceListAdapter(R.layout.device_item, mutableListOf())

    /**
     * Assigned in onCreateView; the receiver disables it when discovery starts and re-enables it
     * when discovery finishes, so a new scan cannot be started mid-scan.
     */
    private var mButtonScan: MaterialButton? = null

    /**
     * Assigned in onCreateView before doDiscovery first runs; the permission callbacks, back and
     * onDismiss all need it set by then.
     */
    private lateinit var mBluetoothAdapter: BluetoothAdapter

    /**
     * Used only below Android 12, where discovery needs fine location; on grant it restarts
     * discovery with an emptied list, on denial it only shows a toast.
     */
    private val requestLocation =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                if (mBluetoothAdapter.isDiscovering) {
                    mBluetoothAdapter.cancelDiscovery()
                }
                mBluetoothDeviceListAdapter.data.clear()
                mBluetoothAdapter.startDiscovery()
            } else {
                Toast.makeText(requireContext(), "请授予该权限以扫描周围蓝牙设备", Toast.LENGTH_SHORT).show()
            }
        }

    /**
     * Android 12 and later path: discovery starts only when both scan and connect are granted, and
     * a key missing from the result map compares unequal to true, so it counts as denied.
     */
    private val requestBluetoothScan =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result[Manifest.permission.BLUETOOTH_SCAN] == true && result[Manifest.permission.BLUETOOTH_CONNECT] == true) {
                if (mBluetoothAdapter.isDiscovering) {
                    mBluetoothAdapter.cancelDiscovery()
                }
                mBluetoothDeviceListAdapter.data.clear()
                mBluetoothAdapter.startDiscovery()
            } else {
                Toast.makeText(requireContext(), "请授予该权限以扫描周围蓝牙设备", Toast.LENGTH_SHORT).show()
            }
        }

    /**
     * 设备列表点击事件
     */
    private val mDeviceClickListener = OnItemClickListener { _, _, position ->
        val item = mBluetoothDeviceListAdapter.getItem(position)
        // A plain tap never unpairs; it forwards the tapped entry's address and name straight to
        // back.
        back(item?.mac, false, item?.name)
    }
    /**
     * Handles the three actions added in onResume: found devices fill the list, discovery start
     * and finish toggle the scan button, and finish also decides whether the empty view shows.
     */
    private val mReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            when (action) {
                BluetoothDevice.ACTION_FOUND -> {
                    val bluetoothDevice =
                        intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                    Log.i("Bluetooth", bluetoothDevice.toString())
                    // 只显示打印机
                    if (bluetoothDevice != null && bluetoothDevice.bluetoothClass.majorDeviceClass == BluetoothClass.Device.Major.IMAGING) {
                        // Bond state is stored as the localized paired or not-paired text, and
                        // onCreateContextMenu later compares against the same has_paired text to
                        // choose its menu items, so both must use the same resource.
                        val bluetoothInfo = BluetoothInfoBean(
                            bluetoothDevice.name ?: "未知设备",
                            getString(
                                if (bluetoothDevice.bondState == BluetoothDevice.BOND_BONDED) R.string.has_paired
                                else R.string.not_paired
                            ),
                            bluetoothDevice.address,
                            bluetoothDevice.bluetoothClass.majorDeviceClass
                        )
                        // Removing before adding drops any entry the adapter's equality check
                        // matches, so a device reported twice is moved to the end instead of
                        // listed twice.
                        mBluetoothDeviceListAdapter.remove(bluetoothInfo)
                        mBluetoothDeviceListAdapter.addData(bluetoothInfo)
                    }
                }
                BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> {
                    // Checked only when discovery ends, so the empty view appears after a scan
                    // that found no imaging devices, not while one is still running.
                    if (mBluetoothDeviceListAdapter.itemCount == 0) {
                        mBluetoothDeviceListAdapter.isUseEmpty = true
                        val emptyLayoutBinding =
                            EmptyLayoutBinding.inflate(LayoutInflater.from(requireContext())).apply {
                                type = 16
                            }
                        mBluetoothDeviceListAdapter.setEmptyView(emptyLayoutBinding.root)
                    } else {
                        mBluetoothDeviceListAdapter.isUseEmpty = false
                    }
                    mButtonScan!!.isEnabled = true
                }

                BluetoothAdapter.ACTION_DISCOVERY_STARTED -> {
                    mButtonScan?.isEnabled = false
                }
                else -> {}
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentBluetoothdevicelistBinding.inflate(inflater, container, false)
        // Lets binding expressions in the layout follow the view's lifecycle, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        mButtonScan = binding.buttonScan

        binding.pairedDevices.adapter = mBluetoothDeviceListAdapter
        binding.pairedDevices.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )

        mBluetoothDeviceListAdapter.setOnItemClickListener(mDeviceClickListener)

        // Long-pressing a row builds the menu in onCreateContextMenu, whose cast expects this list
        // to supply RecyclerViewWithContextMenu info.
        registerForContextMenu(binding.pairedDevices)

        // Must be assigned before doDiscovery below, which reads it on both platform branches.
        mBluetoothAdapter =
            (requireContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter

        binding.toolbar.setNavigationOnClickListener {
            dismiss()
        }
        binding.buttonScan.setOnClickListener {
            doDiscovery()
        }
        // A scan starts as soon as the view exists, without waiting for the button.
        doDiscovery()
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives the dialog a full-screen light theme without a title bar.
        setStyle(
            STYLE_NO_TITLE,
            android.R.style.Theme_DeviceDefault_Light_NoActionBar
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Closes this dialog when the parent fragment is destroyed; state loss is allowed because
        // that can happen after state has been saved. A dialog still shown goes down with the
        // parent's child fragments first, and a detached one has nothing left to dismiss.
        parentFragment?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_DESTROY -> {
                    if (isAdded) dismissAllowingStateLoss()
                }
                else -> {}
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Register for broadcasts when a device is discovered.
        val filter = IntentFilter().apply {
            addAction(BluetoothDevice.ACTION_FOUND)
            addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
            addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
        }
        // Registered on the activity, not the fragment's context; onDismiss unregisters from the
        // same activity.
        activity?.registerReceiver(mReceiver, filter)
    }

    override fun onCreateContextMenu(
        menu: ContextMenu,
        v: View,
        menuInfo: ContextMenu.ContextMenuInfo?
    ) {
        super.onCreateContextMenu(menu, v, menuInfo)
        menu.setHeaderTitle("选择操作")
        // A negative position means no row was resolved, so the menu keeps only its header and
        // gets no items.
        val recyclerViewContextInfo = menuInfo as RecyclerViewWithContextMenu.RecyclerViewContextInfo
        if (recyclerViewContextInfo.position < 0) return
        val item = mBluetoothDeviceListAdapter.getItem(recyclerViewContextInfo.position)
        if (item != null) {
            // An entry whose status text matches has_paired offers re-pair or plain connect; any
            // other status offers pair-and-connect only.
            if (item.status?.equals(resources.getText(R.string.has_paired)) == true) {
                menu.add(0, 0, 0, R.string.rePaire_connect)
                menu.add(0, 1, 1, R.string.connect_paired)
            } else {
                menu.add(0, 2, 2, R.string.paire_connect)
            }
        }
        // Item id 0 unpairs before selecting, ids 1 and 2 select without unpairing; returning true
        // marks the click handled.
        for (i in 0 until menu.size()) {
            menu.getItem(i).setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    0 -> {
                        back(item?.mac, true, item?.name)
                    }
                    2, 1 -> {
                        back(item?.mac, false, item?.name)
                    }
                    else -> {}
                }
                true
            }
        }

    }


    override fun onStart() {
        super.onStart()
        // Setting this flag lets the status bar colour set next take effect on the dialog window.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        dialog?.window?.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.backgroundColor)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Below Android 12 no runtime check is needed here; on 12 and above the scan permission
        // must be held for the check and cancel calls.
        if (!isAndroid12() || hasPermission(
                Manifest.permission.BLUETOOTH_SCAN
            )
        ) {
            // Cancelling discovery is only attempted when BLUETOOTH_SCAN is held on Android 12 and
            // above.
            if (mBluetoothAdapter.isDiscovering) {
                mBluetoothAdapter.cancelDiscovery()
            }
        }

        // Pairs with the registration in onResume, using the same activity.
        activity?.unregisterReceiver(mReceiver)
    }

    /**
     * Android12 及以上版本
     */
    private fun isAndroid12(): Boolean {
        // S is API level 31.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    }

    private fun hasPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Start device discover with the BluetoothAdapter
     */
    private fun doDiscovery() {
        val isAndroid12 = isAndroid12()
        if (isAndroid12) {
            // Both permissions are needed, so a missing one triggers a request for the pair
            // together, and requestBluetoothScan starts discovery on grant.
            if (!hasPermission(Manifest.permission.BLUETOOTH_SCAN) || !hasPermission(
                    Manifest.permission.BLUETOOTH_CONNECT
                )
            ) {
                requestBluetoothScan.launch(
                    arrayOf(
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_CONNECT
                    )
                )
            } else {
                if (mBluetoothAdapter.isDiscovering) {
                    mBluetoothAdapter.cancelDiscovery()
                }
                // Clearing and notifying before discovery restarts removes the previous scan's
                // rows before new found broadcasts arrive.
                mBluetoothDeviceListAdapter.data.clear()
                mBluetoothDeviceListAdapter.notifyDataSetChanged()
                mBluetoothAdapter.startDiscovery()
            }
        } else {
            // Below Android 12 only fine location is checked; requestLocation starts discovery
            // itself when granted.
            if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                requestLocation.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            } else {
                if (mBluetoothAdapter.isDiscovering) {
                    mBluetoothAdapter.cancelDiscovery()
                }
                mBluetoothAdapter.startDiscovery()
                mBluetoothDeviceListAdapter.data.clear()
                mBluetoothDeviceListAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun back(address: String?, rePair: Boolean, name: String?) {
        if (rePair) {
            // Re-pair goes through the hidden removeBond method by reflection; any failure is
            // shown as a toast and the selection still continues.
            val remoteDevice = mBluetoothAdapter.getRemoteDevice(address)
            try {
                remoteDevice::class.java.getMethod("removeBond").invoke(remoteDevice)
            } catch (e: Exception) {
                Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
            }
        }
        // Publishes the choice, then dismisses, which makes onDismiss stop any running discovery
        // and unregister the receiver.
        thDetailViewModel.sendSelectedDeviceInfo(BluetoothDeviceInfo(name, address))
        dismiss()
    }
}
