/*
 * Shows the saved .jpg photos from a config directory in a three-column grid, grouped under one
 * header row per day, and lets the user delete a selection of them. loadData filters the files
 * with ExpiredPhotoFilter and sorts them with PhotoFileComparator. It then builds a flat list of
 * header and content HistoryResponse items for HistoryAdapter. The right icon in the title bar
 * starts selection mode and the right text ends it; taps made in between fill deleteList through
 * updateSelection. The delete button removes those items, together with fully emptied day headers,
 * from the adapter and deletes their files.
 */
package com.tornebex.photofix.ui.fragments

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.tiamosu.fly.ext.clickNoRepeat
import com.tiamosu.fly.ext.isNotFastClick
import com.tiamosu.fly.ext.navigate
import com.tornebex.common.ext.init
import com.tornebex.common.ext.setPageBack
import com.tornebex.photofix.R
import com.tornebex.photofix.common.config.Config
import com.tornebex.photofix.data.bean.HistoryResponse
import com.tornebex.photofix.databinding.FragmentHistoryBinding
import com.tornebex.photofix.helper.AgentEvent
import com.tornebex.photofix.ui.adapter.HistoryAdapter
import com.tornebex.photofix.ui.base.BaseFragment
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import java.io.File
import java.io.FileFilter

class HistoryFragment : BaseFragment() {

    /**
     * 自定义数据绑定
     */
    private val dataBinding: FragmentHistoryBinding get() = run {
        // The cast assumes the base class inflated the layout from getLayoutId as a
        // FragmentHistoryBinding; the cast runs again on every access.
        binding as FragmentHistoryBinding
    }

    private val adapter by lazy {
        HistoryAdapter(mutableListOf())
    }

    /**
     * Holds the items chosen in selection mode. It is cleared on entering or leaving that mode and
     * after each delete; the delete handler also appends fully selected day headers to it.
     */
    private val deleteList by lazy {
        mutableListOf<HistoryResponse>()
    }

    override fun getLayoutId() = R.layout.fragment_history

    override fun initData() {
        super.initData()
        loadData()
    }

    override fun initEvent() {
        dataBinding.titleBar.apply {
            setPageBack()
            // Starting selection mode drops any leftover selection, shows the delete button and
            // swaps the right icon for the right text. toggleSelectable flips the adapter's mode,
            // so this handler and the next one must alternate.
            setRightIvClick {
                AgentEvent.trackEvent10032()
                deleteList.clear()

                dataBinding.deleteText.visibility = View.VISIBLE
                setTvRight { visibility = View.VISIBLE }
                setIvRight { visibility = View.GONE }

                adapter.toggleSelectable()
            }
            // Leaving selection mode also resets every item's isSelected flag, so old checks don't
            // come back when the mode is entered again.
            setRightTvClick {
                AgentEvent.trackEvent10035()
                deleteList.clear()

                dataBinding.deleteText.visibility = View.GONE
                setIvRight { visibility = View.VISIBLE }
                setTvRight { visibility = View.GONE }

                adapter.toggleSelectable()
                for (item in adapter.data) {
                    item.isSelected = false
                }
            }
        }

        // Taps on header rows are ignored. In selection mode a tap flips the item's flag, redraws
        // the list and copies the new state into deleteList. Outside that mode a debounced tap
        // opens the photo viewer with the file's absolute path.
        adapter.setOnItemClickListener { _, view, position ->
            val item = adapter.data[position]
            // 只处理内容item
            if (item.itemViewType != HistoryAdapter.TYPE_CONTENT) return@setOnItemClickListener

            if (adapter.isSelectable()) {
                AgentEvent.trackEvent10033()
                item.isSelected = !item.isSelected
                adapter.notifyDataSetChanged()
                updateSelection(item.isSelected, item)
            } else {
                if (view.isNotFastClick()) {
                    AgentEvent.trackEvent10030()
                    navigate(
                        R.id.action_to_photoViewFragment,
                        bundleOf("PARAM_PHOTO_PATH" to item.picFile?.absolutePath)
                    )
                }
            }
        }

        dataBinding.deleteText.clickNoRepeat {
            AgentEvent.trackEvent10034()
            if (deleteList.isEmpty()) {
                showToast("请选择文件")
                return@clickNoRepeat
            }

            // 选择的文件列表
            val selectedList = deleteList

            // 将整个日期都选中了的日期添加进选择的文件列表
            val newSelectedList = mutableListOf<HistoryResponse>()
            // 记录当前日期
            var currentTime: String? = null

            // The first time a content item's day label comes up, the code counts the selected
            // content items with that label and all content items in the adapter with that label.
            // If the counts match, the day's header is queued for removal too. Example: 3 of 3
            // photos selected gives 3 == 3 and the header goes; 2 of 3 keeps it.
            for (selectedItem in selectedList) {
                if (selectedItem.itemViewType != HistoryAdapter.TYPE_HEADER) {
                    // Only a label that repeats in adjacent entries is skipped here. deleteList is
                    // in tap order, so a day that comes up again later is checked again.
                    if (currentTime != selectedItem.time) {
                        currentTime = selectedItem.time
                        val selectedTimeList = selectedList.filter {
                            it.itemViewType == HistoryAdapter.TYPE_CONTENT && it.time == currentTime
                        }
                        val adapterTimeList = adapter.data.filter {
                            it.itemViewType == HistoryAdapter.TYPE_CONTENT && it.time == currentTime
                        }
                        // 整个日期的数据都被选择了
                        if (selectedTimeList.size == adapterTimeList.size) {
                            adapter.data.firstOrNull {
                                it.itemViewType == HistoryAdapter.TYPE_HEADER && it.time == currentTime
                            }?.let {
                                newSelectedList.add(it)
                            }
                        }
                    }
                }
            }

            // selectedList is the same object as deleteList, so the queued headers are added to
            // deleteList itself and also reach the file deletion loop below.
            selectedList.addAll(newSelectedList)

            // 移除数据源内的选中数组
            adapter.data.removeAll(selectedList)

            // When no items remain, the empty view takes the list's place instead of redrawing it.
            if (adapter.data.isNotEmpty()) {
                adapter.notifyDataSetChanged()
            } else {
                showEmptyView()
            }

            deleteList.forEach {
                FileUtils.delete(it.picFile)
            }

            deleteList.clear()
        }
    }

    override fun initView(rootView: View?) {
        dataBinding.titleBar.apply {
            setIvRight { visibility = View.GONE }
        }

        // Three columns per row. The lookup below makes header rows span all three columns, so
        // each day starts on a new row.
        val gridLayoutManager = GridLayoutManager(context, 3)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // 标题item占满一行
                return when (adapter.getItemViewType(position)) {
                    HistoryAdapter.TYPE_HEADER -> 3
                    else -> 1
                }
            }
        }

        dataBinding.historyList.init(
            gridLayoutManager,
            adapter
        )
    }

    override fun createObserver() {

    }


//<-------------------------------------------------------------------------->//

    /**
     * 加载数据
     */
    private fun loadData() {
        // Only .jpg files whose timestamp prefix passes the seven-day check come back. If there
        // are none, the empty view is shown and the select icon stays hidden.
        val photoFiles = FileUtils.listFilesInDirWithFilter(Config.historyPicDir, ExpiredPhotoFilter)

        if (photoFiles.isEmpty()) {
            showEmptyView()
            return
        }

        dataBinding.titleBar.setIvRight { visibility = View.VISIBLE }

        // The sort puts larger timestamp prefixes first, so the files of one day sit next to each
        // other and a header is added only when the label changes.
        photoFiles.apply {
            // 文件按时间戳排序
            if (photoFiles.size > 1) this.sortWith(PhotoFileComparator())
        }

        // 预先控制日期加载逻辑，集体添加进列表
        var lastTime: String? = null
        val newList = mutableListOf<HistoryResponse>()
        for (file in photoFiles) {
            // The part of the name before ".jpg" is read as epoch milliseconds.
            val currentTime = file.name.substring(
                0,
                file.name.indexOf(".jpg")
            ).toLong()

            // Today's photos get the label 今天. Other photos get the month and day parts of the
            // yyyy-MM-dd string, joined with 月 and 日.
            var timeStr = TimeUtils.millis2String(currentTime, "yyyy-MM-dd")
            if (TimeUtils.isToday(currentTime)) {
                timeStr = "今天"
            } else {
                val splitList = timeStr.split("-")
                if (splitList.size >= 3) {
                    timeStr = "${splitList[1]}月${splitList[2]}日"
                }
            }

            // 添加时间顶部标题item
            if (timeStr != lastTime) {
                lastTime = timeStr
                newList.add(HistoryResponse(HistoryAdapter.TYPE_HEADER, timeStr))
            }

            // 添加内容item
            newList.add(HistoryResponse(HistoryAdapter.TYPE_CONTENT, timeStr, file))
        }

        adapter.setList(newList)
    }

    /**
     * 显示空布局
     */
    private fun showEmptyView() {
        // Hides the list, the delete button and both title bar actions, so no selection can start
        // when there is nothing to show.
        dataBinding.emptyGroup.visibility = View.VISIBLE
        dataBinding.deleteText.visibility = View.GONE
        dataBinding.historyList.visibility = View.GONE

        dataBinding.titleBar.apply {
            setIvRight { visibility = View.GONE }
            setTvRight { visibility = View.GONE }
        }
    }

    /**
     * 更新选择器
     */
    private fun updateSelection(isAdd: Boolean = false, item: HistoryResponse?) {
        // Adding first checks for an existing entry, so deleteList never holds the same item
        // twice. Removing an item that isn't there does nothing.
        if (item == null) return

        if (isAdd) {
            if (!deleteList.contains(item)) {
                deleteList.add(item)
            }
        } else {
            if (deleteList.contains(item)) {
                deleteList.remove(item)
            }
        }
    }

    /**
     * 按时间戳排序
     */
    class PhotoFileComparator<T> : Comparator<T> {
        /**
         * Compares the second argument's prefix before ".jpg" with the first's, which reverses the
         * order. Example: for "200.jpg" and "100.jpg", "200" sorts first. The prefixes are
         * compared as strings, not as numbers.
         */
        override fun compare(o: T, t1: T): Int {
            val file1Index = (t1 as File).name.indexOf(".jpg")
            val file2Index = (o as File).name.indexOf(".jpg")
            return compareValues(
                t1.name.substring(0, file1Index),
                o.name.substring(0, file2Index)
            )
        }
    }

    /**
     * 过滤器
     */
    object ExpiredPhotoFilter : FileFilter {

        override fun accept(pathname: File): Boolean {
            // A name that doesn't end in ".jpg" gets 0 here. The endsWith test below rejects it
            // before the time span is worked out.
            val createTime =
                if (pathname.name.endsWith(".jpg")) pathname.name.substring(
                    0,
                    pathname.name.indexOf(".jpg")
                ).toLong() else 0L

            // Keeps ".jpg" photos and drops the rest. The span is counted in whole days from the
            // name's timestamp to now, so 7 days is kept and 8 days is dropped.
            return !(!pathname.name.endsWith(".jpg") ||
                    // 超过七天的照片
                    TimeUtils.getTimeSpan(
                        System.currentTimeMillis(),
                        createTime,
                        TimeConstants.DAY
                    ) > 7)
        }

    }

}
