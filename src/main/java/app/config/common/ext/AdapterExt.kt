/*
 * Passes each row's item to itemType whenever the adapter asks for a view type. The returned
 * delegate is the one just installed, ready for addItemType.
 */
package app.config.common.ext

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate

/**
 * 设置多布局代理：每个 item 的布局类型由 [itemType] 给出，返回代理以便 addItemType 注册布局
 */
fun <T> BaseDelegateMultiAdapter<T, *>.bindDelegate(itemType: (T) -> Int): BaseMultiTypeDelegate<T>? {
    setMultiTypeDelegate(object : BaseMultiTypeDelegate<T>() {
        override fun getItemType(data: List<T>, position: Int): Int = itemType(data[position])
    })
    return getMultiTypeDelegate()
}
