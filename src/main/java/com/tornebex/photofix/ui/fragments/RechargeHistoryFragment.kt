package com.tornebex.photofix.ui.fragments

import android.view.View
import com.tornebex.common.ext.initLoadService
import com.tornebex.common.ext.initRecyclerView
import com.tornebex.common.ext.lazyViewModel
import com.tornebex.common.ext.setPageBack
import com.tornebex.photofix.R
import com.tornebex.photofix.bridge.request.RechargeHistoryViewModel
import com.tornebex.photofix.databinding.FragmentRechargeHistoryBinding
import com.tornebex.photofix.ui.adapter.RechargeHistoryAdapter
import com.tornebex.photofix.ui.base.BaseFragment
import lib.core.util.ext.observe

/**
 * @desc: 充值记录
 */
class RechargeHistoryFragment : BaseFragment() {

    /**
     * Lazy, so one adapter instance serves every reload for this fragment.
     */
    private val mAdapter by lazy { RechargeHistoryAdapter() }
    private val dataBinding by lazy { bind() as FragmentRechargeHistoryBinding }
    private val viewModel: RechargeHistoryViewModel by lazyViewModel()

    override fun getLayoutId(): Int {
        return R.layout.fragment_recharge_history
    }

    override fun initEvent() {
        dataBinding.apply {
            rechargeHistoryTitleBar.setPageBack()
        }
    }

    override fun initView(rootView: View?) {
        dataBinding.apply {
            // The load service wraps rechargeHistoryCl, and its retry callback reloads the same
            // way onRetry does.
            this@RechargeHistoryFragment.initLoadService(rechargeHistoryCl) {
                loadData()
            }
            rechargeHistoryRv.initRecyclerView(
                adapter = mAdapter
            )
        }
    }

    override fun initObserver() {
        observe(
            this,
            viewModel.listLiveData
        ) {
            // A null or empty list shows the empty group and hides the list. The adapter is not
            // updated in that case.
            if (it.isNullOrEmpty()) {
                showEmptyView()
                return@observe
            }

            mAdapter.u1(it)
        }
    }

    override fun onRetry() {
        loadData()
    }

    /**
     * Results come back through listLiveData, which initObserver watches, not as a return value.
     */
    private fun loadData() {
        viewModel.loadRechargeLogs()
    }

    private fun showEmptyView() {
        dataBinding.apply {
            rechargeHistoryGroupEmpty.visibility = View.VISIBLE
            rechargeHistoryRv.visibility = View.GONE
        }
    }
}
