/*
 * Keeps a per-user search history as a JSON string list in the MMKV store mmkv_vehicle_history.
 * Its key is that store name plus the user name read from mmkv_user_data. Every change reads the
 * whole list through getHistory, edits it in memory and writes it back with setHistory; both
 * convert through a Moshi adapter for List<String>. New entries go to the end, so the last element
 * is the most recent.
 */
package com.lanvavik.tmsdriverside.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.tencent.mmkv.MMKV
import java.lang.reflect.ParameterizedType
import javax.inject.Inject

class SearchHistoryRepository @Inject constructor() {

    val mmkv = MMKV.mmkvWithID("mmkv_vehicle_history")

    fun getUserName(): String? {
        return MMKV.mmkvWithID("mmkv_user_data")?.decodeString("userName")
    }

    fun addHistroy(searchHistoryItem: String) {
        // Example: with [a, b, c] stored, adding a gives [b, c, a], and adding d gives [a, b, c,
        // d].
        val newList = getHistory()
        // Only the first matching entry is removed before re-adding at the end
        run breaking@{
            newList.forEachIndexed { index, currentHistoryItem ->
                if (currentHistoryItem.equals(searchHistoryItem, ignoreCase = false)) {
                    newList.remove(currentHistoryItem)
                    return@breaking
                }
            }
        }

        newList.add(searchHistoryItem)
        setHistory(newList)
    }

    fun addHistroys(searchHistoryItems: MutableList<String>) {
        val newList = getHistory()
        searchHistoryItems.forEach { searchHistoryItemsitem ->
            run breaking@{
                newList.forEachIndexed { index, currentHistoryItem ->
                    if (searchHistoryItemsitem.equals(currentHistoryItem, ignoreCase = false)) {
                        newList.removeAt(index)
                        return@breaking
                    }
                }
            }
        }
        // Duplicates in the input are not collapsed: each input item removes at most one stored
        // match, then all inputs are appended in their given order.
        newList.addAll(searchHistoryItems)
        setHistory(newList)
    }

    fun removeHistory(searchHistoryItem: String) {
        val newList = getHistory()
        run breaking@{
            newList.forEachIndexed { index, currentHistoryItem ->
                if (currentHistoryItem.equals(searchHistoryItem, ignoreCase = false)) {
                    newList.remove(currentHistoryItem)
                    return@breaking
                }
            }
        }
        setHistory(newList)
    }

    fun getHistory(): MutableList<String> {
        val newList: MutableList<String> = mutableListOf()
        // If getUserName returns null, String.plus appends the text "null", so all users without a
        // name share one key. A missing value leaves the list empty.
        mmkv?.decodeString("mmkv_vehicle_history".plus(getUserName()))?.apply {
            newList.addAll(getMoshiAdapter().fromJson(this)!!)
        }
        return newList
    }

    fun setHistory(newHistory: MutableList<String>) {
        mmkv?.encode("mmkv_vehicle_history".plus(getUserName()), getMoshiAdapter().toJson(newHistory))
    }

    fun getMoshiAdapter(): JsonAdapter<MutableList<String>> {
        // A new Moshi instance and adapter are built on every call.
        val moshi: Moshi = Moshi.Builder().build()
        val type: ParameterizedType =
            Types.newParameterizedType(MutableList::class.java, String::class.java)
        return moshi.adapter(type)
    }

    fun clearHistory() {
        mmkv?.apply {
            removeValueForKey("mmkv_vehicle_history".plus(getUserName()))
        }
        getHistory()
    }

    fun refreshHistory(historyItems: MutableList<String>) {
        // Keeps only stored entries that are still present in historyItems
        getHistory().apply {
            // Walking from the end lets removeAt drop an index without shifting the ones still to
            // visit.
            for (i in size-1 downTo 0) {
                var iseffective = false
                historyItems.forEach {
                    if (get(i).equals(it, ignoreCase = false)) {
                        iseffective = true
                        this[i] = it
                    }
                }
                if (!iseffective) {
                    removeAt(i)
                }
            }
            setHistory(this)
        }
    }

}
