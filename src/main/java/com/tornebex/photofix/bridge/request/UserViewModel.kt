/*
 * Runs three repository requests whose callbacks update the shared UserSession and publish results
 * through LiveData. coinCost merges per-action coin costs into UserSession.actionCounts and emits
 * that map. coinReduce stores the balance the server returns, or deducts locally when it cannot be
 * parsed. getUserData parses the user JSON with Gson, replaces UserSession.user only when parsing
 * succeeds, and posts the result, possibly null, to userInfo. In coinCost and getUserData,
 * onRequestSucceeded runs before the response is processed.
 */
package com.tornebex.photofix.bridge.request

import androidx.lifecycle.MutableLiveData
import app.user.UserSession
import com.tornebex.common.base.CommonViewModel
import com.tornebex.common.ext.request
import com.tornebex.photofix.common.data.bean.User
import com.tornebex.photofix.data.repository.DataRepository
import com.google.gson.reflect.TypeToken
import com.tiamosu.fly.callback.EventLiveData
import com.tiamosu.fly.integration.gson.GsonFactory

class UserViewModel : CommonViewModel() {
    val userInfo: MutableLiveData<User> by lazy {
        MutableLiveData()
    }
    val coinCostLiveData: EventLiveData<Map<Int, Int>> by lazy {
        EventLiveData()
    }

    /**
     * Entries are merged into the existing map, so action types missing from the response keep
     * their earlier cost, and a repeated action_type keeps its last cost.
     */
    fun coinCost() {
        DataRepository.getInstance().requestCoinCost(
            request {
                onResult { result ->
                    if (!result.isSuccess) {
                        onRequestFailed()
                        return@onResult
                    }
                    onRequestSucceeded()

                    val jsonArray = result.getJSONArr()
                    if (jsonArray != null) {
                        for (i in 0 until jsonArray.length()) {
                            // Elements that are not objects are skipped; optInt returns 0 for
                            // missing keys, so an entry without action_type is stored under key 0.
                            val jsonObject = jsonArray.optJSONObject(i) ?: continue
                            val actionType = jsonObject.optInt("action_type")
                            val actionCoin = jsonObject.optInt("cost")
                            UserSession.actionCounts[actionType] = actionCoin
                        }
                    }
                    // Emitted even when the array is null, so observers then receive the previous
                    // map contents.
                    coinCostLiveData.value = UserSession.actionCounts
                }
            }
        )
    }

    /**
     * There is no failure handling here: an unsuccessful result leaves the balance unchanged.
     */
    fun coinReduce(coin: Int) {
        DataRepository.getInstance().requestCoinReduce(
            coin,
            request {
                onResult { result ->
                    if (result.isSuccess) {
                        try {
                            // Null data becomes "0", so a successful response with no body sets
                            // the balance to 0; for example, "12" sets it to 12, while non-numeric
                            // text falls into the catch.
                            val data = result.data ?: "0"
                            UserSession.user.coin = data.toInt()
                        } catch (ex: Exception) {
                            // Returned balance unusable: deduct the spent coins locally
                            UserSession.user.let {
                                it.coin -= coin
                            }
                        }
                    }
                }
            }
        )
    }

    fun getUserData() {
        DataRepository.getInstance().requestUserData(
            request {
                onResult { result ->
                    if (!result.isSuccess) {
                        onRequestFailed()
                        return@onResult
                    }
                    onRequestSucceeded()
                    val userData = result.data
                    val user = if (userData == null) {
                        null
                    } else {
                        try {
                            GsonFactory.gson.fromJson<User>(userData, object : TypeToken<User>() {}.type)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                    // On missing or unparseable data, UserSession.user keeps its previous value
                    // while userInfo still receives null.
                    if (user != null) {
                        UserSession.user = user
                    }
                    userInfo.value = user
                }
            }
        )
    }
}
