/*
 * Keeps a plain list and rebinds every row on each change. submitList and setting selectedOption
 * call notifyDataSetChanged, while updateItems swaps the list without notifying. A row is
 * highlighted when its item is marked selected or its type matches selectedOption's. Blocked items
 * get the premium badge, and taps pass the item to onClick.
 */
package ai.moises.ui.selecttracks

import ai.moises.R
import ai.moises.data.model.SeparationOptionItem
import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The separation options, a row each: the selected one highlighted, a blocked one marked Premium. */
class SeparationOptionAdapter(private val onClick: (SeparationOptionItem) -> Unit) :
    RecyclerView.Adapter<SeparationOptionAdapter.Holder>() {
    private var items: List<SeparationOptionItem> = emptyList()

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    /** The option shown as chosen, besides the items marked selected. */
    var selectedOption: SeparationOptionItem.SeparationTracksItem? = null
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    val currentList: List<SeparationOptionItem>
        get() = items

    /**
     * Does not notify, so the caller must do so; otherwise the RecyclerView may show stale rows.
     */
    fun updateItems(items: List<SeparationOptionItem>) {
        this.items = items
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(items: List<SeparationOptionItem>) {
        updateItems(items)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(TextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            textSize = 18f
            // Padding is in raw pixels; the text size above is in sp.
            setPadding(48, 32, 48, 32)
        })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position] as SeparationOptionItem.SeparationTracksItem
        val context = holder.text.context
        // A null type leaves the row's text empty.
        holder.text.text = item.separationType?.let { context.getString(it.title) }
        // The null check keeps a missing selectedOption (null?.separationType == null) from
        // highlighting items whose type is null.
        holder.text.setBackgroundResource(if (item.isSelected || item.separationType == selectedOption?.separationType && selectedOption != null) R.color.colorSelected else R.color.colorBackground)
        // 0 means no drawable, so rows that aren't blocked show no badge.
        holder.text.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (item.isBlocked) R.drawable.premium_badge else 0, 0)
        // Set on every bind, since rows are reused for other items.
        holder.text.setOnClickListener { onClick(item) }
    }
}
