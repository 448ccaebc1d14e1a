/*
 * Backs a RecyclerView of paired-device rows. Each holder inflates one data-binding item and
 * receives its PairedDevicesModel through setModel. Each holder also listens for clicks on its own
 * row view and passes the current adapter position to the OnItemClickListener supplied at
 * construction.
 */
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
 * Lists PairedDevicesModel rows from pairedList. A click hands back only the row index, and the
 * listener reads the model from pairedList.
 */
class PairedAdapter(
    @SuppressLint("StaticFieldLeak") var context: Context,
    val pairedList: ArrayList<PairedDevicesModel>,
    private val listener: OnItemClickListener,
) : RecyclerView.Adapter<PairedAdapter.PairedViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PairedViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val listBinding = PairedDevicesItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return PairedViewHolder(listBinding)
    }

    override fun onBindViewHolder(holder: PairedViewHolder, position: Int) {
        val model = pairedList[position]
        holder.bind(model, position)
    }


    /**
     * The count comes straight from pairedList, so changes to that list need a notify call to
     * reach the view.
     */
    override fun getItemCount() = pairedList.size

    /**
     * Declared inner so the click handler can use the adapter's listener.
     */
    inner class PairedViewHolder(private val listBinding: PairedDevicesItemBinding) : RecyclerView.ViewHolder(
        listBinding.root
    ), View.OnClickListener {


        init {
            itemView.setOnClickListener(this)
        }

        fun bind(viewing: PairedDevicesModel, pos: Int) {
            listBinding.setModel(viewing)
        }


        override fun onClick(v: View?) {
            // The position is taken when the click happens, so it reflects inserts and removals
            // since binding. NO_POSITION, for a row being removed, is ignored.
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
