package com.alneren.ds.ui.romlist

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alneren.ds.ads.AdFreeManager
import com.alneren.ds.ads.NetworkMonitor
import com.alneren.ds.domain.model.rom.Rom
import com.drasticds.emulator.R
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import unnamed.BiosSetup
import unnamed.Cache
import unnamed.LaunchCoordinator
import unnamed.ListUpdate
import unnamed.ListWrapper
import unnamed.Repository
import unnamed.RomClickListener
import unnamed.RomInfo
import unnamed.RomListAdapter
import unnamed.RomListOptions
import unnamed.Scanner
import unnamed.SortMode
import unnamed.SortOrder

/** The ROMs of the chosen folders, sorted as the user chose, with a native ad among them. */
class RomListFragment : Fragment(R.layout.fragment_rom_list), RomClickListener {
    private lateinit var adapter: RomListAdapter
    private lateinit var emptyView: TextView
    private lateinit var chooseFolderButton: View
    private var roms: List<Rom> = emptyList()
    private lateinit var cache: Cache
    private val scanner = Scanner()
    private val repository = Repository()
    /** The ROM folders, each time they may have changed: the cache scans them again. */
    private val folderChanges = MutableSharedFlow<Array<Uri>>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val folderPicker = registerForActivityResult(ActivityResultContracts.OpenDocumentTree()) { tree ->
        if (tree != null) RomLibrary.addFolder(requireContext(), tree)
    }

    private val foldersListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key == RomLibrary.KEY_ROM_FOLDERS) {
            show() // an equal scan result is not published again, so the folder message is refreshed here
            rescan()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = RomListAdapter(this, false, requireContext(), lifecycleScope, this, RomListOptions(RomListOptions.ALL_ENABLED))
        view.findViewById<RecyclerView>(R.id.recyclerRoms)!!.also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        emptyView = view.findViewById(R.id.textRomListEmpty)!!
        chooseFolderButton = view.findViewById<View>(R.id.buttonChooseFolder)!!.apply {
            setOnClickListener { folderPicker.launch(null) }
        }
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
        preferences().registerOnSharedPreferenceChangeListener(foldersListener)
        val scope = viewLifecycleOwner.lifecycleScope
        cache = Cache(requireContext(), scope)
        cache.follow(folderChanges)
        scanner.follow(cache.roms, scope)
        scope.launch {
            scanner.state.collect {
                roms = (it as? ListWrapper)?.list?.filterIsInstance<Rom>() ?: emptyList()
                if (it != null) show()
            }
        }
        scope.launch {
            repository.state.collect {
                if (it !is ListUpdate) return@collect
                adapter.items.clear()
                adapter.items.addAll(it.items.filterIsInstance<Rom>())
                adapter.notifyDataSetChanged()
                if (onlineState().value == true) adapter.loadNativeAd()
                emptyView.visibility = if (it.items.isEmpty()) View.VISIBLE else View.GONE
            }
        }
        // The ad slot follows the ad-free state (a grant removes it, an expiry brings it back) and the network: the
        // ad is dropped while offline and asked for again once online.
        viewLifecycleOwner.lifecycleScope.launch {
            combine(AdFreeManager.INSTANCE.adFreeState as StateFlow<*>, onlineState()) { _, online ->
                online == true
            }.collect { online ->
                if (!online) {
                    adapter.nativeAd = null
                    adapter.adRequested = false
                }
                adapter.notifyDataSetChanged()
                if (online) adapter.loadNativeAd()
            }
        }
    }

    override fun onDestroyView() {
        preferences().unregisterOnSharedPreferenceChangeListener(foldersListener)
        cache.stop()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        rescan()
    }

    private fun onlineState() = NetworkMonitor.INSTANCE.isOnline()

    private fun preferences() = PreferenceManager.getDefaultSharedPreferences(requireContext())

    private fun rescan() {
        folderChanges.tryEmit(RomLibrary.folders(requireContext()).map(Uri::parse).toTypedArray())
    }

    private fun sortMode() = SortMode.valueOf(preferences().getString(RomLibrary.KEY_SORT_MODE, null) ?: SortMode.ALPHABETICALLY.name)

    private fun sortOrder() = SortOrder.valueOf(preferences().getString(RomLibrary.KEY_SORT_ORDER, null) ?: SortOrder.ASCENDING.name)

    /** Publishes the ROMs in the chosen order; the list shows what the repository holds. */
    private fun show() {
        val noFolder = RomLibrary.folders(requireContext()).isEmpty()
        chooseFolderButton.visibility = if (noFolder) View.VISIBLE else View.GONE
        emptyView.setText(if (noFolder) R.string.rom_list_no_folder else R.string.rom_list_empty)
        repository.publish(viewLifecycleOwner.lifecycleScope, RomLibrary.sort(roms, sortMode(), sortOrder()))
    }

    private fun chooseSort() {
        val choices = listOf(
            SortMode.ALPHABETICALLY to SortOrder.ASCENDING, SortMode.ALPHABETICALLY to SortOrder.DESCENDING,
            SortMode.RECENTLY_PLAYED to SortOrder.ASCENDING, SortMode.RECENTLY_PLAYED to SortOrder.DESCENDING,
        )
        val group = RadioGroup(requireContext())
        resources.getStringArray(R.array.rom_sort_options).forEachIndexed { index, label ->
            group.addView(RadioButton(requireContext()).apply {
                id = View.generateViewId()
                text = label
                isChecked = choices[index] == sortMode() to sortOrder()
            })
        }
        val dialog = AlertDialog.Builder(requireContext()).setTitle(R.string.sort).setView(group).show()
        group.setOnCheckedChangeListener { _, checkedId ->
            val choice = choices[group.indexOfChild(group.findViewById(checkedId))]
            preferences().edit()
                .putString(RomLibrary.KEY_SORT_MODE, choice.first.name)
                .putString(RomLibrary.KEY_SORT_ORDER, choice.second.name)
                .apply()
            show()
            dialog.dismiss()
        }
    }

    private fun open(className: String) = Intent().setClassName(requireContext(), className)

    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_rom_list, menu)
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            when (menuItem.itemId) {
                R.id.action_sort -> chooseSort()
                R.id.action_add_folder -> folderPicker.launch(null)
                R.id.action_settings -> startActivity(open("com.alneren.ds.ui.settings.SettingsActivity"))
                R.id.action_firmware -> LaunchCoordinator(requireActivity()).handle(BiosSetup(requireContext()).firmwareLaunch())
                R.id.action_dsiware_manager -> startActivity(open("com.alneren.ds.ui.dsiwaremanager.DSiWareManagerActivity"))
                else -> return false
            }
            return true
        }
    }

    override fun onRomClicked(rom: Rom) {
        startActivity(open("com.alneren.ds.ui.romdetails.RomDetailsActivity")
            .putExtra(RomInfo.KEY, RomInfo(rom.name, rom.fileName, rom.uri, rom.metadata.gameCode, rom.isDsiWare)))
    }

    override fun onRomConfigClicked(rom: Rom) {
        onRomClicked(rom)
    }
}
