package com.fy.yft.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

public class MarketUtils {
	/**
	 * Created lazily by getTools; the class keeps no instance state, so every instance behaves
	 * alike.
	 */
	private static MarketUtils tools;

	private static final String schemaUrl = "market://details?id=";

	/**
	 * Creates the instance on the first call and returns that same instance on later calls.
	 */
	public static MarketUtils getTools() {
		if (tools == null) {
			tools = new MarketUtils();
		}
		return tools;
	}


	public void startMarket(Context context) {
		// Targets the calling app's own package, so the store opens on this app's own page.
		startMarket(context, context.getPackageName());
	}

	/**
	 * 跳转到目标包名的应用市场。
	 *
	 * @return {@code true}: 跳转成功<br>{@code false}: 跳转失败
	 */
	public boolean startMarket(Context context, String pkg) {
		// Also serves as the fallback result: it stays false unless the Tencent store was found
		// installed, and the catch paths fall through to return it.
		boolean isCheckBaiduOrYYB = false;
		try {
			// If Build.BRAND were null, toUpperCase would throw a NullPointerException, which the
			// generic catch below logs before the method returns false.
			String brandStr = getDeviceBrand().toUpperCase();
			if (TextUtils.isEmpty(brandStr)) {
				Log.e("MarketUtils", "没有读取到手机厂商~~");
				return isCheckBaiduOrYYB;
			}
			// Never null, because unknown brands map to the empty string: "Redmi" becomes "REDMI"
			// and maps to the Xiaomi store, while "SONY" maps to "".
			String packageName = getBrandName(brandStr);

			// 厂商有默认市场时直接跳转
			if (packageName != null && !"".equals(packageName)) {
				// The three-argument overload catches its own launch failures, so true here means
				// a launch was attempted, not that a store actually opened.
				startMarket(context, pkg, packageName);
				return true;
			} else {
				// 检测应用宝
				isCheckBaiduOrYYB = isCheckBaiduOrYYB(context, PACKAGE_NAME.TENCENT_PACKAGE_NAME);
				// The Tencent store is used only when its package is installed; with no vendor
				// mapping and no such store, the method returns false without launching anything.
				if (isCheckBaiduOrYYB) {
					startMarket(context, pkg, PACKAGE_NAME.TENCENT_PACKAGE_NAME);
					return true;

				}
			}
		} catch (ActivityNotFoundException anfe) {
			Log.e("MarketUtils", "要跳转的应用市场不存在!");
		} catch (Exception e) {
			Log.e("MarketUtils", "其他错误：" + e.getMessage());
		}
		return isCheckBaiduOrYYB;
	}

	/**
	 * 跳转到指定应用市场中目标应用的详情页。
	 *
	 * @param pkg       目标应用的包名
	 * @param marketPkg 目标应用市场的包名
	 */
	public void startMarket(Context context, String pkg, String marketPkg) {
		try {
			openMarket(context, pkg, marketPkg);
		} catch (ActivityNotFoundException anfe) {
			Log.e("MarketUtils", "要跳转的应用市场不存在!");
		} catch (Exception e) {
			Log.e("MarketUtils", "其他错误：" + e.getMessage());
		}
	}

	/**
	 * @param pkg         目标应用的包名
	 * @param marketPkg   目标应用市场的包名
	 */
	private void openMarket(Context context, String pkg, String marketPkg) {
		try {
			Uri uri = Uri.parse(schemaUrl + pkg);
			Intent it = new Intent(Intent.ACTION_VIEW, uri);
			// setPackage limits resolution to the chosen store; if that store is absent,
			// startActivity throws ActivityNotFoundException, which is caught below.
			it.setPackage(marketPkg);
			// Needed because context may not be an Activity (for example the application context),
			// and Android refuses to start an activity from such a context without a new task.
			it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(it);
		} catch (ActivityNotFoundException anfe) {
			Log.e("MarketUtils", "要跳转的应用市场不存在!");
		} catch (Exception e) {
			Log.e("MarketUtils", "其他错误：" + e.getMessage());
		}

	}


	/**
	 * 检测百度或者应用宝
	 */
	private boolean isCheckBaiduOrYYB(Context context, String pkg) {

		return isInstalled(pkg, context);
	}

	//检查是否安装某包名的app
	private boolean isInstalled(String packageName, Context context) {
		if (!"".equals(packageName) && packageName.length() > 0) {
			PackageInfo packageInfo = null;
			try {
				// Flags 0 asks only for basic info; an uninstalled package raises
				// NameNotFoundException, which leaves packageInfo null so the method returns
				// false.
				packageInfo = context.getPackageManager().getPackageInfo(
						packageName, 0);
			} catch (PackageManager.NameNotFoundException e) {
			}
			return packageInfo != null;
		} else
			return false;
	}

	// 根据厂商获取应用市场包名
	private String getBrandName(String brand) {
		String pkg;
		// Expects the upper-cased brand. Honor shares Huawei's store, Realme shares the OPPO
		// store, iQOO the vivo store and Redmi the Xiaomi store.
		if ("HUAWEI".equals(brand)) {
			pkg = "com.huawei.appmarket";
			return pkg;
		} else if ("OPPO".equals(brand)) {
			pkg = "com.heytap.market";
			return pkg;
		} else if ("REALME".equals(brand)) {
			pkg = PACKAGE_NAME.OPPO_PACKAGE_NAME;
			return pkg;
		} else if ("VIVO".equals(brand)) {
			pkg = "com.bbk.appstore";
			return pkg;
		} else if ("IQOO".equals(brand)) {
			pkg = PACKAGE_NAME.VIVO_PACKAGE_NAME;
			return pkg;
		} else if ("XIAOMI".equals(brand)) {
			pkg = "com.xiaomi.market";
			return pkg;
		} else if ("REDMI".equals(brand)) {
			pkg = PACKAGE_NAME.XIAOMI_PACKAGE_NAME;
			return pkg;
		} else if ("HONOR".equals(brand)) {
			pkg = "com.huawei.appmarket";
			return pkg;
		} else {
			// Empty rather than null, which startMarket treats as having no vendor store.
			return "";
		}
	}


	/**
	 * 获取设备厂商
	 * 如Xiaomi
	 */
	private String getDeviceBrand() {
		return Build.BRAND;
	}


	/**
	 * Upper-case brand names in the same form as getDeviceBrand().toUpperCase(); getBrandName
	 * compares against its own literals rather than these constants.
	 */
	public static class BRAND {
		public static final String SONY_BRAND = "SONY";
		public static final String OPPO_BRAND = "OPPO";
		public static final String REALME_BRAND = "REALME";
		public static final String HTC_BRAND = "HTC";
		public static final String GOOGLE_BRAND = "GOOGLE";
		public static final String VIVO_BRAND = "VIVO";
		public static final String IQOO_BRAND = "IQOO";
		public static final String MEIZU_BRAND = "MEIZU";
		public static final String XIAOMI_BRAND = "XIAOMI";
		public static final String REDMI_BRAND = "REDMI";
		public static final String HUAWEI_BRAND = "HUAWEI";
		public static final String HONOR_BRAND = "HONOR";
		public static final String ZTE_BRAND = "ZTE";
		public static final String XIAOLAJIAO_BRAND = "XIAOLAJIAO";
		public static final String LENOVO_BRAND = "LENOVO";
		public static final String MEITU_BRAND = "MEITU";
		public static final String NIUBIA_BRAND = "NUBIA";
		public static final String ONE_PLUS_BRAND = "ONEPLUS";
		public static final String QH360_BRAND = "360";
		public static final String ZUK_BRAND = "ZUK";

	}

	/**
	 * Store app package names used as setPackage targets; getBrandName uses the OPPO, vivo and
	 * Xiaomi entries, and the fallback uses the Tencent entry.
	 */
	public static class PACKAGE_NAME {
		public static final String GOOGLE_PACKAGE_NAME = "com.android.vending";
		public static final String VIVO_PACKAGE_NAME = "com.bbk.appstore";
		public static final String TENCENT_PACKAGE_NAME = "com.tencent.android.qqdownloader";
		public static final String BAIDU_PACKAGE_NAME = "com.baidu.appsearch";
		public static final String XIAOMI_PACKAGE_NAME = "com.xiaomi.market";
		public static final String HUAWEI_PACKAGE_NAME = "com.huawei.appmarket";
		public static final String OPPO_PACKAGE_NAME = "com.heytap.market";
		public static final String NIUBIA_PACKAGE_NAME = "com.nubia.neostore";
		public static final String ANZHI_PACKAGE_NAME = "com.goapk.market";
		public static final String LIANXIANG_PACKAGE_NAME = "com.lenovo.leos.appstore";
		public static final String ZTE_PACKAGE_NAME = "zte.com.market";
		public static final String MEIZU_PACKAGE_NAME = "com.meizu.mstore";
		public static final String PPZHUSHOU_PACKAGE_NAME = "com.pp.assistant";
		public static final String MEITU_PACKAGE_NAME = "com.android.mobile.appstore";
		public static final String QH360_PACKAGE_NAME = "com.qihoo.appstore";
		public static final String ZHUOYI_PACKAGE_NAME = "com.zhuoyi.market";
		public static final String WANDOUJIA_PACKAGE_NAME = "com.wandoujia.phonenix2";
	}


	//跳转应用市场的App详情页面
	public static void launchAppDetail(Context context, String appPkg, String marketPkg) {
		try {
			// An empty target package returns silently without launching anything.
			if (TextUtils.isEmpty(appPkg)) return;

			Uri uri = Uri.parse("market://details?id=" + appPkg);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			if (!TextUtils.isEmpty(marketPkg)) intent.setPackage(marketPkg);

			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
