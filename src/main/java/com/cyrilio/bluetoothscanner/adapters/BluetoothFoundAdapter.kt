/*
 * Feeds a RecyclerView with found-device rows. Each holder inflates a data-binding item layout and
 * receives its BluetoothFoundModel through setModel. The holder registers itself as its row's
 * click listener and forwards the clicked index to the OnItemClickListener given at construction.
 */
package com.cyrilio.bluetoothscanner.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyrilio.bluetoothscanner.databinding.BluetoothFoundItemBinding
import com.cyrilio.bluetoothscanner.models.BluetoothFoundModel

/**
 * Lists BluetoothFoundModel rows from foundList. A click reports only the row position, so the
 * listener looks the item up in foundList itself.
 */
class BluetoothFoundAdapter(
    @SuppressLint("StaticFieldLeak") var context: Context,
    val foundList: ArrayList<BluetoothFoundModel>,
    private val listener: OnItemClickListener,
) : RecyclerView.Adapter<BluetoothFoundAdapter.FoundViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FoundViewHolder {
        // Passing false for attachToParent leaves adding the view to RecyclerView, which does that
        // itself.
        val listBinding = BluetoothFoundItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return FoundViewHolder(listBinding)
    }

    override fun onBindViewHolder(holder: FoundViewHolder, position: Int) {
        val model = foundList[position]
        holder.bind(model, position)
    }


    /**
     * foundList is read live, so code that changes it must call a notify method for RecyclerView
     * to re-query the count.
     */
    override fun getItemCount() = foundList.size

    /**
     * Declared inner so onClick can reach the adapter's listener.
     */
    inner class FoundViewHolder(private val listBinding: BluetoothFoundItemBinding) : RecyclerView.ViewHolder(
        listBinding.root
    ), View.OnClickListener {


        init {
            itemView.setOnClickListener(this)
        }

        fun bind(viewing: BluetoothFoundModel, pos: Int) {
            listBinding.setModel(viewing)
        }


        override fun onClick(v: View?) {
            // The position is read at click time rather than stored from bind, so it stays correct
            // after rows are inserted or removed. NO_POSITION means the row is being removed or is
            // not laid out yet, and the click is dropped.
            val position: Int = adapterPosition
            if(position != RecyclerView.NO_POSITION) {
                listener.onItemClick(position)
            }
        }

    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    companion object {
        val TAG = "MyTag"
    }




}
