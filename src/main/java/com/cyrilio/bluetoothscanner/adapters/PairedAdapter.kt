package com.cyrilio.bluetoothscanner.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyrilio.bluetoothscanner.databinding.PairedDevicesItemBinding
import com.cyrilio.bluetoothscanner.models.PairedDevicesModel

/**
 * Lists PairedDevicesModel rows from searchList. A click hands back only the row index, and the
 * listener reads the model from searchList.
 */
class PairedAdapter(
    @SuppressLint("StaticFieldLeak") var context: Context,
    val searchList: ArrayList<PairedDevicesModel>,
    private val listener: OnItemClickListener,
) : RecyclerView.Adapter<PairedAdapter.SearchViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        val listBinding = PairedDevicesItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return SearchViewHolder(listBinding)
    }

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        val model = searchList[position]
        holder.bind(model, position)
    }


    override fun getItemCount() = searchList.size

    inner class SearchViewHolder(private val listBinding: PairedDevicesItemBinding) : RecyclerView.ViewHolder(
        listBinding.root
    ), View.OnClickListener {


        init {
            itemView.setOnClickListener(this)
        }

        fun bind(viewing: PairedDevicesModel, pos: Int) {
            listBinding.setModel(viewing)
        }


        override fun onClick(v: View?) {
            // The position is taken from the adapter when the click happens, so it reflects later
            // list changes. Clicks during a removal animation give NO_POSITION and are ignored.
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
