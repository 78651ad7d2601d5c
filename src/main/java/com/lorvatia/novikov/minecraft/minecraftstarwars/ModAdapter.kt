/*
 * Shows mods in a RecyclerView, each row with its name and a Glide-loaded image, and narrows them
 * by name through getFilter. filteredList is the state that binding and filtering share: it starts
 * as the full list, performFiltering builds a new list from modList, and publishResults swaps it
 * in and redraws every row. A tap passes that row's Mod to onItemClick, if one is set.
 */
package com.lorvatia.novikov.minecraft.minecraftstarwars

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

class ModAdapter(private val context: Context, private val modList: List<Mod>) :
    RecyclerView.Adapter<ModAdapter.ModViewHolder>(), Filterable {

    var onItemClick: ((Mod) -> Unit)? = null
    /**
     * Only ever replaced, never changed in place, so modList stays the full set that each filter
     * starts from.
     */
    private var filteredList: List<Mod> = modList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.mod_item, parent, false)
        return ModViewHolder(view)
    }

    override fun onBindViewHolder(holder: ModViewHolder, position: Int) {
        val mod = filteredList[position]
        holder.textMod.text = mod.name
        Glide.with(context)
            .load(mod.image)
            .placeholder(R.drawable.progress_animation).into(holder.imageMod)
        // The listener is read at click time, so setting onItemClick after binding still takes
        // effect.
        holder.itemView.setOnClickListener { onItemClick?.invoke(mod) }
    }

    override fun getItemCount(): Int = filteredList.size

    // Keeps the mods whose name contains the typed text; an empty text shows them all
    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val text = constraint?.toString().orEmpty()
            val results = FilterResults()
            results.values = if (text.isEmpty()) modList else modList.filter {
                // A mod with a null name never matches a non-empty text.
                it.name?.contains(text, ignoreCase = true) == true
            }
            return results
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Falls back to the full list when the results hold no list.
            filteredList = results?.values as? List<Mod> ?: modList
            notifyDataSetChanged()
        }
    }

    class ModViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageMod: ImageView = view.findViewById(R.id.imageMod)
        val textMod: TextView = view.findViewById(R.id.textMod)
    }
}
