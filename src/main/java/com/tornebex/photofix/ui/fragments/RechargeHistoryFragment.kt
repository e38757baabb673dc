/*
 * Shows the recharge records in a list, with an empty state when there are none. loadData only
 * asks the view model to fetch. The result arrives through listLiveData, and its observer switches
 * between the empty group and the list and replaces the adapter's items. initData, onRetry and the
 * load-service retry callback all go through this same path.
 */
package com.tornebex.photofix.ui.fragments

import android.view.View
import com.tornebex.common.ext.init
import com.tornebex.common.ext.loadServiceInit
import com.tornebex.common.ext.lazyViewModel
import com.tornebex.common.ext.setPageBack
import com.tornebex.photofix.R
import com.tornebex.photofix.bridge.request.RechargeHistoryViewModel
import com.tornebex.photofix.databinding.FragmentRechargeHistoryBinding
import com.tornebex.photofix.ui.adapter.RechargeHistoryAdapter
import com.tornebex.photofix.ui.base.BaseFragment
import com.tiamosu.fly.ext.addObserve

/**
 * @desc: 充值记录
 */
class RechargeHistoryFragment : BaseFragment() {

    /**
     * Lazy, so the adapter bound to the list in initView is the same instance the observer fills
     * later.
     */
    private val mAdapter by lazy { RechargeHistoryAdapter() }
    private val dataBinding get() = binding as FragmentRechargeHistoryBinding
    private val viewModel: RechargeHistoryViewModel by lazyViewModel()

    override fun getLayoutId(): Int {
        return R.layout.fragment_recharge_history
    }

    override fun initEvent() {
        dataBinding.apply {
            titleBar.setPageBack()
        }
    }

    override fun initView(rootView: View?) {
        dataBinding.apply {
            // Wraps contentLayout in a load-service state holder whose retry action reloads
            // through loadData.
            this@RechargeHistoryFragment.loadServiceInit(contentLayout) {
                loadData()
            }
            historyList.init(
                bindAdapter = mAdapter
            )
        }
    }

    override fun createObserver() {
        addObserve(
            viewModel.listLiveData
        ) {
            // A null list and an empty list are handled the same way: both show the empty view,
            // and the adapter keeps whatever items it had before.
            if (it.isNullOrEmpty()) {
                showEmptyView()
                return@addObserve
            }

            // Both visibilities are set here, so a non-empty result that comes after an empty one
            // hides the empty group again.
            dataBinding.emptyGroup.visibility = View.GONE
            dataBinding.historyList.visibility = View.VISIBLE
            mAdapter.setList(it)
        }
    }

    override fun initData() {
        loadData()
    }

    override fun onRetry() {
        loadData()
    }

    /**
     * Results come back through listLiveData, which createObserver watches, not as a return value.
     */
    private fun loadData() {
        viewModel.rechargeLogs()
    }

    private fun showEmptyView() {
        dataBinding.apply {
            emptyGroup.visibility = View.VISIBLE
            historyList.visibility = View.GONE
        }
    }
}
