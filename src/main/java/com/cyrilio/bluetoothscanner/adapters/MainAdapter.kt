/*
 * Shows BluetoothFoundModel rows in a RecyclerView. onCreateViewHolder inflates a ListRowDbBinding
 * row, and onBindViewHolder hands the item at each position to the holder, which sets that item as
 * the row binding's model.
 */
package com.cyrilio.bluetoothscanner.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cyrilio.bluetoothscanner.databinding.ListRowDbBinding
import com.cyrilio.bluetoothscanner.models.BluetoothFoundModel

/**
 * Lists the saved history rows. A null list shows no rows.
 */
class MainAdapter(
    var context: Context,
    val dataList: ArrayList<BluetoothFoundModel>?
) : RecyclerView.Adapter<MainAdapter.MainViewHolder>() {

    inner class MainViewHolder(private val listBinding: ListRowDbBinding)
        : RecyclerView.ViewHolder(listBinding.root) {

        fun bind(viewing: BluetoothFoundModel) {
            // RecyclerView reuses holders, so this assignment replaces whatever item the row
            // showed before.
            listBinding.model = viewing
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val itemBinding = ListRowDbBinding.inflate(LayoutInflater.from(context), parent, false)
        return MainViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        // getItemCount gives 0 for a null list, so RecyclerView asks for no position and the !! is
        // reached only while a list is present.
        holder.bind(dataList!![position])
    }

    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }
}
