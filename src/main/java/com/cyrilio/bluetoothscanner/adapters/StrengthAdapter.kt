/*
 * Renders StrengthDevicesModel entries through StrengthItemBinding rows and turns row taps into
 * position callbacks. RecyclerView asks for the row count, inflates holders on demand, and rebinds
 * recycled holders by setting the binding's model. The binding's layout does all field display, so
 * the adapter only picks which model goes with which row.
 */
package com.cyrilio.bluetoothscanner.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cyrilio.bluetoothscanner.databinding.StrengthItemBinding
import com.cyrilio.bluetoothscanner.models.StrengthDevicesModel

/**
 * The listener receives a position rather than an item, so it must index into the same strengthList.
 * Callers mutating that list must notify the adapter.
 */
class StrengthAdapter(
    var context: Context,
    val strengthList: ArrayList<StrengthDevicesModel>,
    private val listener: OnItemClickListener
) :

        RecyclerView.Adapter<StrengthAdapter.StrengthViewHolder>() {

    companion object {
        val TAG = "MyTag"
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)

    }

    inner class StrengthViewHolder(private val listBinding: StrengthItemBinding)
        : RecyclerView.ViewHolder(listBinding.root), View.OnClickListener {


        init {
            // The holder is its own click listener, so the handler is set up once per inflated
            // row.
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // Taken at tap time, so the value matches the row after recycling. NO_POSITION shows
            // up mid-removal and is ignored so the listener never gets -1.
            val position = adapterPosition

            if (position != RecyclerView.NO_POSITION) {
                listener.onItemClick(position)
            }
        }

        fun bind(viewing: StrengthDevicesModel, pos: Int) {
            // Setting the model lets the generated binding update the row's views from it.
            listBinding.model = viewing
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StrengthViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val itemBinding = StrengthItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return StrengthViewHolder(itemBinding)
    }


    override fun onBindViewHolder(holder: StrengthViewHolder, position: Int) {
        val item = strengthList[position]
        holder.bind(item,position)
    }

    override fun getItemCount(): Int {
        return strengthList.size
    }


}
