/*
 * Data binding adapters that connect RecyclerView attributes to item decorations, animators,
 * scroll commands, load-more commands and drag-to-reorder. Scroll callbacks are passed straight to
 * BindingCommand callbacks, while load-more events go through a PublishSubject throttled to one
 * call per second. For sorting, canSort records the latest bound list for each view in a weak map
 * and attaches one ItemTouchHelper, using the view tag as a marker. Its onMove swaps items in that
 * stored list through moveItem, and clearView refreshes the whole adapter after the drop.
 */
package com.garlenia.kmbaselib.vmadapter.recyclerview

import androidx.databinding.BindingAdapter
import androidx.databinding.ListChangeRegistry
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlenia.kmbaselib.base.binding.commend.BindingCommand
import io.reactivex.subjects.PublishSubject
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.TimeUnit

object RecyclerviewViewAdapter {
    // Latest sort data bound to each RecyclerView, read by the drag callback on every move.
    private val sortDataMap = WeakHashMap<RecyclerView, List<*>>()

    @BindingAdapter("lineManager")
    @JvmStatic
    fun setLineManager(recyclerView: RecyclerView, lineManagerFactory: LineManagers.LineManagerFactory) {
        // The range is built once from the starting count, and removing index 0 shifts the rest
        // down, so every existing decoration is cleared and rebinding replaces dividers rather
        // than stacking them.
        if (recyclerView.itemDecorationCount > 0) {
            for (i in 0 until recyclerView.itemDecorationCount) {
                recyclerView.removeItemDecorationAt(0)
            }
        }
        recyclerView.addItemDecoration(lineManagerFactory.create(recyclerView))
    }

    @BindingAdapter(value = ["isShowAnim"], requireAll = false)
    @JvmStatic
    fun showRecyclerViewAnum(recyclerView: RecyclerView, isShowAnim: Boolean) {
        // Only disables animation; passing true leaves the current animator as it is.
        if (!isShowAnim) {
            recyclerView.itemAnimator = null
        }
    }

    @BindingAdapter(value = ["onScrollChangeCommand", "onScrollStateChangedCommand"], requireAll = false)
    @JvmStatic
    fun onScrollChangeCommand(recyclerView: RecyclerView, onScrollChangeCommand: BindingCommand<ScrollDataWrapper>?, onScrollStateChangedCommand: BindingCommand<ScrollDataState>?) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // The last state from onScrollStateChanged, so each scroll delta carries the state it
            // happened in.
            private var state = 0
            override fun onScrolled(v: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(v, dx, dy)
                onScrollChangeCommand?.execute(ScrollDataWrapper(dx.toFloat(), dy.toFloat(), v, state))
            }

            override fun onScrollStateChanged(v: RecyclerView, scrollStateStart: Int) {
                super.onScrollStateChanged(v, scrollStateStart)
                state = scrollStateStart
                onScrollStateChangedCommand?.execute(ScrollDataState(v, scrollStateStart))
            }
        })
    }

    /**
     * scrollX and scrollY are the deltas since the previous onScrolled call, not absolute offsets;
     * the RecyclerView argument is not kept as a property.
     */
    class ScrollDataWrapper(var scrollX: Float, var scrollY: Float, recyclerView: RecyclerView, var state: Int)
    class ScrollDataState(var recyclerView: RecyclerView, var start: Int)

    class OnScrollListener(private val onLoadMoreCommand: BindingCommand<Int>?) : RecyclerView.OnScrollListener() {
        private val methodInvoke = PublishSubject.create<Int>()
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val manager = recyclerView.layoutManager as LinearLayoutManager
            val visibleItemCount = manager.childCount
            val totalItemCount = manager.itemCount
            val firstVisibleItem = manager.findFirstVisibleItemPosition()
            // Example: 5 children, first visible position 15 and 20 items gives 20 >= 20, so the
            // end is in view and an event is emitted.
            if (visibleItemCount + firstVisibleItem >= totalItemCount && onLoadMoreCommand != null) {
                methodInvoke.onNext(recyclerView.adapter!!.itemCount)
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }

        init {
            // throttleFirst passes the first event and drops the rest for one second: events at
            // 0.0s, 0.3s and 1.2s give calls at 0.0s and 1.2s. Events are only emitted when the
            // command is non-null.
            methodInvoke.throttleFirst(1, TimeUnit.SECONDS).subscribe { integer: Int -> onLoadMoreCommand!!.execute(integer) }
        }
    }

    @BindingAdapter(value = ["onLoadMoreCommand"])
    @JvmStatic
    fun onLoadMoreCommand(recyclerView: RecyclerView, onLoadMoreCommand: BindingCommand<Int>) {
        recyclerView.addOnScrollListener(OnScrollListener(onLoadMoreCommand))
    }

    @JvmStatic
    @BindingAdapter("itemAnimator")
    fun setItemAnimator(recyclerView: RecyclerView, animator: RecyclerView.ItemAnimator) {
        recyclerView.itemAnimator = animator
    }

    @BindingAdapter(value = ["canSortData", "sortData"], requireAll = true)
    @JvmStatic
    fun canSort(recyclerView: RecyclerView, canSortData: Boolean, data: List<*>) {
        // Returning here leaves any list stored earlier in the map.
        if (!canSortData) {
            return
        }
        // Stored on every call, so when the bound list is replaced, onMove swaps the new list
        // instead of the one captured when the helper was built.
        sortDataMap[recyclerView] = data
        // 是否已经设置过tag，防止多次刷新data的时候，本方法会被重复调用
        if (recyclerView.tag != null) {
            return
        }
        val itemTouchHelperCallback: ItemTouchHelper.Callback = object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                // Swipe flags are 0, so onSwiped is never reached.
                return makeMovementFlags(dragFlags, 0)
            }

            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                val adapter = recyclerView.adapter
                if (adapter != null) {
                    // The captured list is used only if the map has no entry for this view.
                    moveItem(adapter, sortDataMap[recyclerView] ?: data, viewHolder.adapterPosition, target.adapterPosition)
                }
                // Returning true accepts the move, so ItemTouchHelper goes on tracking the drag
                // from the new position.
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, i: Int) {}

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    viewHolder?.itemView?.alpha = 0.9f
                }
                super.onSelectedChanged(viewHolder, actionState)
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                viewHolder.itemView.alpha = 1f
                // 更新修改后的顺序
                recyclerView.adapter?.notifyDataSetChanged()
            }
        }
        val itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)
        itemTouchHelper.attachToRecyclerView(recyclerView)
        // Storing the helper in the tag marks this view as already set up for later calls.
        recyclerView.tag = itemTouchHelper
    }

    // Swaps without notifying the ObservableArrayList listeners, so only the item move is animated
    private fun moveItem(adapter: RecyclerView.Adapter<*>, list: List<*>, from: Int, to: Int) {
        if (list is ObservableArrayList<*>) {
            val clazz = list.javaClass
            val field = clazz.getDeclaredField("mListeners")
            field.isAccessible = true
            val listeners = field[list] as ListChangeRegistry
            // With no listener registry, the set calls made by the swap notify no one, so a bound
            // adapter gets only notifyItemMoved; the registry is restored right after.
            field.set(list, null)
            Collections.swap(list, from, to)
            adapter.notifyItemMoved(from, to)
            field.set(list, listeners)
        } else {
            Collections.swap(list, from, to)
            adapter.notifyItemMoved(from, to)
        }
    }
}
