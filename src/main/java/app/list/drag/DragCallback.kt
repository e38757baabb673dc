/*
 * Receives notice as a list item is dragged, moved between positions and dropped.
 */
package app.list.drag

interface DragCallback {

    fun onDragStart(position: Int)

    fun onItemMoved(position: Int, prePosition: Int): Boolean

    fun onDragEnd(position: Int)
}
