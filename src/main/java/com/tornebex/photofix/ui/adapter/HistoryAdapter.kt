/*
 * Binds a list of history items of two kinds, time headers and picture cells, choosing each layout
 * from the item's own itemViewType. One shared selectable flag decides whether every picture cell
 * shows its selection mark. toggleSelectable flips the flag and redraws all rows. setSelectable
 * only changes the flag, so the caller must trigger any redraw.
 */
package com.tornebex.photofix.ui.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import app.config.common.ext.bindDelegate
import com.tornebex.common.ext.loadImage
import com.tornebex.photofix.R
import com.tornebex.photofix.data.bean.HistoryResponse
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HistoryAdapter(data: MutableList<HistoryResponse>) :
    BaseDelegateMultiAdapter<HistoryResponse, BaseViewHolder>(data) {

    companion object {
        const val TYPE_HEADER = 1
        const val TYPE_CONTENT = 2
    }

    private var selectable = false

    init {
        // The view type comes from the item itself, so items must carry TYPE_HEADER or
        // TYPE_CONTENT for a layout to be found.
        bindDelegate {
            it.itemViewType
        }?.apply {
            addItemType(TYPE_HEADER, R.layout.item_history_header)
            addItemType(TYPE_CONTENT, R.layout.item_history_content)
        }
    }

    override fun convert(holder: BaseViewHolder, item: HistoryResponse) {
        // A row whose type is neither constant is left unbound.
        when (holder.itemViewType) {
            TYPE_HEADER -> {
                holder.getView<AppCompatTextView>(R.id.historyHeader_tvTime)?.text = item.time
            }

            TYPE_CONTENT -> {
                holder.getView<AppCompatImageView>(R.id.historyContent_ivPic)?.let { view ->
                    view.loadImage(item.picFile)
                }

                holder.getView<AppCompatImageView>(R.id.historyContent_ivSelected)?.let { view ->
                    view.isVisible = selectable
                    // A selected item loads the white tick, and an unselected one passes null
                    // instead of a drawable.
                    view.loadImage(
                        if (item.isSelected) {
                            R.drawable.icon_tick_white
                        } else {
                            null
                        }
                    )
                }
            }
        }
    }

    fun isSelectable(): Boolean = selectable

    fun setSelectable(value: Boolean) {
        // No notify happens here, so rows already on screen keep their old mark until they are
        // bound again.
        selectable = value
    }

    fun toggleSelectable() {
        selectable = !selectable
        notifyDataSetChanged()
    }
}
