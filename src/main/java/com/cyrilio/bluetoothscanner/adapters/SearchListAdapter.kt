/*
 * Shows each SearchModel in searchList as a data-bound row and reports taps to the listener as
 * adapter positions. onCreateViewHolder inflates a SearchListItemBinding, onBindViewHolder hands
 * the model at that position to the holder, and the holder's click handler passes the tapped
 * position back. The list is held by reference, so anyone who changes it must call the adapter's
 * notify methods.
 */
package com.cyrilio.bluetoothscanner.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cyrilio.bluetoothscanner.databinding.SearchListItemBinding
import com.cyrilio.bluetoothscanner.models.SearchModel

class SearchListAdapter(
    var context: Context,
    val searchList: ArrayList<SearchModel>,
    private val listener: OnItemClickListener
) :

        RecyclerView.Adapter<SearchListAdapter.SearchViewHolder>() {

    companion object {
        val TAG = "MyTag"
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)

    }

    inner class SearchViewHolder(private val listBinding: SearchListItemBinding)
        : RecyclerView.ViewHolder(listBinding.root), View.OnClickListener {


        init {
            // Each holder registers itself as the row's click listener once, when it is created,
            // not on every bind.
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // The position is read when the tap happens rather than saved at bind time, so a
            // recycled holder reports the row it shows now.
            val position = adapterPosition

            // NO_POSITION comes back while the item is being removed or layout is pending, and
            // such taps are dropped.
            if (position != RecyclerView.NO_POSITION) {
                listener.onItemClick(position)
            }
        }

        fun bind(viewing: SearchModel, pos: Int) {
            listBinding.model = viewing
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        // Passing false leaves adding the row to RecyclerView, while parent still supplies its
        // layout params.
        val itemBinding = SearchListItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return SearchViewHolder(itemBinding)
    }


    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        val item = searchList[position]
        holder.bind(item,position)
    }

    override fun getItemCount(): Int {
        return searchList.size
    }


}
