/*
 * Sets up a SmartRefreshLayout for pull-to-refresh and pull-up load-more through a chained
 * builder, then wraps the same layout in a RefreshUtils for later changes. Creating the builder
 * applies defaults at once, and each setter writes straight to the layout. build installs
 * listeners that, 200 ms after a gesture, close the layout's indicator and then run the caller's
 * lambda. Setters called before build override the defaults, and the returned RefreshUtils can
 * still toggle load-more afterwards.
 */
package com.tornebex.common.utils

import com.tornebex.common.app.CommonApp
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 下拉刷新 上拉加载
 */
class RefreshUtils(private val refreshLayout: SmartRefreshLayout) {

    /**
     * 设置 是否加载更多（全局变量），默认为 false ，参见[Builder.setLoadMoreEnabled]
     * 如果有部分界面需要加载更多。可以在onRefresh中重新调该方法
     */
    fun setLoadMoreEnabled(enableLoadMore: Boolean): RefreshUtils {
        // Writes the same layout flag that Builder.setLoadMoreEnabled writes, so whichever call
        // runs last decides.
        refreshLayout.setEnableLoadMore(enableLoadMore)
        return this
    }

    companion object {
        fun createBuilder(smartRefreshLayout: SmartRefreshLayout): RefreshUtils.Builder {
            return Builder(smartRefreshLayout)
        }
    }

    /**
     * Build建造者
     */
    class Builder(private val refreshLayout: SmartRefreshLayout) {

        /**
         * Runs as soon as the builder is created, so these three flags start off false and any
         * setter called on the builder afterwards replaces them.
         */
        init {
            //禁用 加载更多
            setLoadMoreEnabled(false)
            //回弹动画 禁用
            setOverScrollBounceEnabled(false)
            //越界拖动 禁用
            setOverScrollDragEnabled(false)
        }

        /**
         * 设置是否启用 自动加载更多
         */
        fun setAutoLoadMoreEnabled(enableAutoLoadMore: Boolean): Builder {
            refreshLayout.setEnableAutoLoadMore(enableAutoLoadMore)
            return this
        }

        /**
         * 设置是否启用加载更多功能，默认值为 false ， 参见[RefreshUtils.setLoadMoreEnabled]
         */
        fun setLoadMoreEnabled(enableLoadMore: Boolean): Builder {
            refreshLayout.setEnableLoadMore(enableLoadMore)
            return this
        }

        /**
         * 设置是否启用下拉刷新功能
         */
        fun setRefreshEnabled(enableRefresh: Boolean): Builder {
            refreshLayout.setEnableRefresh(enableRefresh)
            return this
        }

        /**
         * 设置是否启用越界回弹
         */
        fun setOverScrollBounceEnabled(enableOverScrollBounce: Boolean): Builder {
            refreshLayout.setEnableOverScrollBounce(enableOverScrollBounce)
            return this
        }

        /**
         * 设置是否启用越界拖动（仿苹果效果）
         */
        fun setOverScrollDragEnabled(enableOverScrollDrag: Boolean): Builder {
            refreshLayout.setEnableOverScrollDrag(enableOverScrollDrag)
            return this
        }

        /**
         * Both listeners are always installed, even with the default empty lambdas, so a refresh
         * or load-more gesture still ends its indicator when the caller passes nothing.
         */
        fun build(onRefresh: () -> Unit = {}, onLoadMore: () -> Unit = {}): RefreshUtils {
            refreshLayout.setOnRefreshListener(RefreshCallback(onRefresh))
            refreshLayout.setOnLoadMoreListener(LoadMoreCallback(onLoadMore))

            return RefreshUtils(refreshLayout)
        }

        /**
         * 下拉刷新监听
         */
        class RefreshCallback(private val onRefresh: () -> Unit) : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {

                // The refresh is finished before onRefresh runs, so the indicator closes after 200
                // ms whatever the lambda does. resetNoMoreData clears any no-more-data state, so
                // load-more can run again after a refresh.
                CommonApp.globalHandler.postDelayed({
                    //加载完成
                    refreshLayout.finishRefresh()
                    //重置上拉加载
                    refreshLayout.resetNoMoreData()
                    //自定义逻辑
                    onRefresh.invoke()
                }, 200)
            }
        }

        /**
         * 上拉加载监听
         */
        class LoadMoreCallback(private val onLoadMore: () -> Unit) : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {

                // Uses the same 200 ms delay and order as the refresh path, but does not reset the
                // no-more-data state.
                CommonApp.globalHandler.postDelayed({
                    //加载完成
                    refreshLayout.finishLoadMore()
                    //自定义逻辑
                    onLoadMore.invoke()
                }, 200)
            }
        }
    }
}
