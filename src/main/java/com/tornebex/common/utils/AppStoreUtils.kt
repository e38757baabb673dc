package com.tornebex.common.utils

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.Utils

import com.blankj.utilcode.util.LogUtils

import app.util.ToastHelper

import com.tornebex.common.app.CommonConfig

private const val TAG = "AppStoreUtils"

private const val GOOGLE_PLAY_PKG = "com.android.vending"

private const val HUAWEI_MARKET_PKG = "com.huawei.appmarket"

private const val TENCENT_APP_PKG = "com.tencent.android.qqdownloader"

private const val QIHOO_APP_STORE_PKG = "com.qihoo.appstore"

private const val XIAOMI_MARKET_PKG = "com.xiaomi.market"

private const val BAIDU_APP_SEARCH_PKG = "com.baidu.appsearch"

/**
 * Maps a channel name to its store package; the values also form the set of known stores that
 * getAppStoreIntent prefers among system apps.
 */
private val marketPkgNameMap by lazy {
    mapOf(
        "baiduzhushou" to BAIDU_APP_SEARCH_PKG,  //    百度
        "huawei" to HUAWEI_MARKET_PKG,  //    华为应用市场
        "360zhushou" to QIHOO_APP_STORE_PKG,  //    360
        "xiaomi" to XIAOMI_MARKET_PKG,  //    小米
        "yingyongbao" to TENCENT_APP_PKG,  //    应用宝
    )
}

/**
 * 获取渠道对应的应用市场包名
 */
fun getMarketPkgName(channel: String): String {
  return marketPkgNameMap[channel].orEmpty()
}

fun getAppStoreIntent(
  pkgName: String = CommonConfig.packageName,
  marketPkgName: String = "",
  isIncludeGoogle: Boolean = false,
): Intent? {
  if (RomUtils.isSamsung()) {
    // A blank pkgName falls back to this app's own package; the same rule is repeated for LeEco
    // and for the generic intent.
    val samsungIntent = samsungIntent(pkgName.let { if (it.isNotBlank()) it else CommonConfig.packageName })
    if (samsungIntent != null) {
      return samsungIntent
    }
  }

  if (RomUtils.isLeeco()) {
    val letvIntent = letvIntent(pkgName.let { if (it.isNotBlank()) it else CommonConfig.packageName })
    if (letvIntent != null) {
      return letvIntent
    }
  }

  val uriString = "market://details?id=" + pkgName.let { if (it.isNotBlank()) it else CommonConfig.packageName }
  val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uriString))
  intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
  val pm = Utils.getApp().packageManager
  // MATCH_DEFAULT_ONLY keeps only activities declaring CATEGORY_DEFAULT, the ones an implicit
  // startActivity can reach.
  @SuppressLint("QueryPermissionsNeeded") val appStoreList = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
  if (appStoreList.size == 0) {
    LogUtils.dTag(TAG, "No app store!")
    return null
  }
  var marketPkg: String? = null
  var otherMarketPkg: String? = null
  val hasMarketPkgList = mutableListOf<String>()
  for (res in appStoreList) {
    val pkgActivityName = res.activityInfo.packageName!!
    hasMarketPkgList.add(pkgActivityName)
    // Google Play is recorded as present but never ranked, so only an explicit marketPkgName or
    // the isIncludeGoogle fallback can choose it.
    if (pkgActivityName == GOOGLE_PLAY_PKG) {
      continue
    }
    // Only system apps count. If several known markets resolve, the last one in query order wins.
    // otherMarketPkg likewise ends up holding the last other system market seen.
    if (isSystemApp(pkgActivityName)) {
      if (marketPkgNameMap.containsValue(pkgActivityName)) {
        marketPkg = pkgActivityName
      } else {
        otherMarketPkg = pkgActivityName
      }
    }
  }
  // Prefer a known system market, otherwise any other system market
  if (marketPkg == null) {
    marketPkg = otherMarketPkg
  }
  // An explicit store is used only if it is among the resolvers; asking for the Huawei package on
  // a device without it falls through to automatic selection.
  if (marketPkgName.isNotBlank() && hasMarketPkgList.contains(marketPkgName)) {
    intent.setPackage(marketPkgName)
  } else if (marketPkg.isNullOrBlank()) {
    if (isIncludeGoogle && hasMarketPkgList.contains(GOOGLE_PLAY_PKG)) {
      intent.setPackage(GOOGLE_PLAY_PKG)
    }
  } else {
    intent.setPackage(marketPkg.orEmpty())
  }
  return intent
}

/**
 * 返回intent可用应用的个数
 *
 * @param intent
 */
fun countActivities(intent: Intent): Int {
  // Uses the same query flags as getAppStoreIntent, so a count above zero means the intent has a
  // matching activity.
  return Utils.getApp().packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size
}

/**
 * Targets the Samsung store component directly and returns null when no such component is
 * installed, so the caller falls back.
 */
private fun samsungIntent(packageName: String): Intent? {
  val intent = Intent(Intent.ACTION_VIEW)
  intent.setClassName("com.sec.android.app.samsungapps", "com.sec.android.app.samsungapps.Main")
  intent.data = Uri.parse("http://www.samsungapps.com/appquery/appDetail.as?appId=$packageName")
  intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
  return if (countActivities(intent) > 0) {
    intent
  } else {
    null
  }
}

/**
 * The LeEco store receives the package through the packageName extra and a custom action rather
 * than a URI.
 */
private fun letvIntent(packageName: String): Intent? {
  val intent = Intent()
  intent.setClassName("com.letv.app.appstore", "com.letv.app.appstore.appmodule.details.DetailsActivity")
  intent.setAction("com.letv.app.appstore.appdetailactivity")
  intent.putExtra("packageName", packageName)
  intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
  return if (countActivities(intent) > 0) {
    intent
  } else {
    null
  }
}


/**
 * 判断应用是否是系统应用
 */
fun isSystemApp(marketPkgName: String): Boolean {
  // A blank name returns false without a lookup, and an uninstalled package raises
  // NameNotFoundException, which also gives false; otherwise the FLAG_SYSTEM bit decides.
  return if (marketPkgName.isNotBlank()) {
    try {
      val applicationInfo = Utils.getApp().packageManager.getApplicationInfo(marketPkgName, 0)
      (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0
    } catch (e: PackageManager.NameNotFoundException) {
      e.printStackTrace()
      false
    }
  } else false
}

/**
 * 是否有华为应用市场
 *
 * @return Boolean
 */
fun isHuaweiMarketAvailable(pkgName: String = CommonConfig.packageName): Boolean {
  return isMarketAvailable("huawei", pkgName)
}

fun isMarketAvailable(channel: String, pkgName: String = CommonConfig.packageName): Boolean {
  val uriString = "market://details?id=$pkgName"
  val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uriString))
  intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
  val pm = Utils.getApp().packageManager
  val list = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
  return if (list.size == 0) {
    false
  } else {
    if (channel.isBlank()) {
      true
    } else {
      var isInstalled = false
      for (res in list) {
        if (res.activityInfo.packageName == getMarketPkgName(channel)) {
          isInstalled = true
          break
        }
      }
      isInstalled
    }
  }
}


/**
 * 跳转到应用商店
 *
 * @param pkgName         需要打开市场的app包名。设置为空，打开本应用的详情页；否则打开指定应用的详情页。
 * @param marketPkgName   指定使用的商店包名。设置为空，优先打开已知的系统应用市场，没有则系统自动选择；否则打开指定商店。
 * @param onFailed        lambda。无法打开应用市场时调用。返回 true 显示提示，否则不显示。
 */
fun jumpToAppStore(
  pkgName: String = "",
  marketPkgName: String = "",
  isIncludeGoogle: Boolean = false,
  onFailed: () -> Boolean = { true },
) {
  // A null intent and a false result from startActivity both count as failure; the default
  // onFailed returns true, so the toast shows unless the caller opts out.
  val intent = getAppStoreIntent(pkgName, marketPkgName, isIncludeGoogle)
  if (intent == null || !ActivityUtils.startActivity(intent)) {
    if (onFailed.invoke()) {
      ToastHelper.showShortToast("无法打开应用市场")
    }
  }
}

/**
 * 跳转到华为应用商店
 *
 * @param pkgName         需要打开市场的app包名。设置为空，打开本应用的详情页；否则打开指定应用的详情页。
 * @param onFailed        lambda。无法打开应用市场时调用。返回 true 显示提示，否则不显示。
 */
fun jumpToHwAppStore(
  pkgName: String = "",
  isIncludeGoogle: Boolean = false,
  onFailed: () -> Boolean = { true },
) {
  // If the Huawei store does not resolve the intent, getAppStoreIntent ignores it and picks a
  // store automatically.
  jumpToAppStore(pkgName, getMarketPkgName("huawei"), isIncludeGoogle, onFailed)
}
