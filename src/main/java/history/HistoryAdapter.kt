/*
 * Lists history entries in a RecyclerView, diffing each submitted list so only changed rows
 * rebind. Each row shows the entry's picture from its URI and its name. Clicks and long clicks are
 * reported to the two callbacks given at construction.
 */
package history

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.raldanor.shareas.R

/** The history list: each row shows a picture and its name. */
class HistoryAdapter(
    private val context: Context,
    private val onItemClick: (HistoryEntry) -> Unit,
    private val onItemLongClick: (HistoryEntry) -> Unit
) : ListAdapter<HistoryEntry, HistoryAdapter.Holder>(object : DiffUtil.ItemCallback<HistoryEntry>() {
    /**
     * Rows match by URI, so a renamed picture at the same URI rebinds in place rather than being
     * removed and added.
     */
    override fun areItemsTheSame(old: HistoryEntry, new: HistoryEntry) = old.uri == new.uri
    override fun areContentsTheSame(old: HistoryEntry, new: HistoryEntry) = old == new
}) {
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById<ImageView>(R.id.history_item_image)!!
        val name: TextView = view.findViewById<TextView>(R.id.history_item_name)!!
    }

    // Inflated with the adapter's context and not attached, since the RecyclerView adds the row
    // itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_history, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val entry = getItem(position)
        holder.image.setImageURI(entry.uri)
        holder.name.text = entry.name
        // Listeners are set again on every bind so they capture this row's current entry.
        holder.itemView.setOnClickListener { onItemClick(entry) }
        // Returning true consumes the long press.
        holder.itemView.setOnLongClickListener { onItemLongClick(entry); true }
    }
}
