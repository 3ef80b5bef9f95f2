/*
 * Obtains device advertising identifiers through the MdidSdkHelper SDK. initSDK and getDeviceIds
 * each call InitSdk with this object as the listener; getDeviceIds also logs a message for the
 * returned code and reports whether the result will arrive asynchronously. When the SDK answers,
 * OnSupport joins the OAID, VAID and AAID into one text block and forwards it to the AppIdsUpdater
 * given at construction.
 */
package com.fy.yft.utils;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.fy.androidlibrary.utils.JLog;

public class MiitHelper implements IIdentifierListener {

	private AppIdsUpdater _listener;

	public MiitHelper(AppIdsUpdater callback) {
		_listener = callback;
	}

	/**
	 * Returns the raw InitSdk code without interpreting it.
	 */
	public int initSDK(Context context) {
		return CallFromReflect(context);
	}


	//获取oaid，只有结果异步返回时才为true
	public boolean getDeviceIds(Context cxt) {
		boolean isSupport;
		int errCode = CallFromReflect(cxt);
		String msg;
		if (errCode == 1008612) {
			msg = "不支持的设备";
			isSupport = false;
		} else if (errCode == 1008613) {
			msg = "加载配置文件出错";
			isSupport = false;
		} else if (errCode == 1008611) {
			msg = "不支持的设备厂商";
			isSupport = false;
		} else if (errCode == 1008614) {
			msg = "获取接口是异步的，结果会在回调中返回，回调执行的回调可能在工作线程";
			isSupport = true;
		} else if (errCode == 1008615) {
			msg = "反射调用出错";
			isSupport = false;
		} else {
			msg = "未知情况";
			isSupport = false;
		}

		JLog.e("是否支持："+isSupport+"---->"+msg);
		Log.d(getClass().getSimpleName(), "return value: " + String.valueOf(errCode));
		// Only the code whose message says the result comes back asynchronously returns true;
		// every other code, unknown ones included, returns false.
		if (errCode == 1008614) {
			return true;
		}
		return false;
	}


	private int CallFromReflect(Context cxt) {
		return MdidSdkHelper.InitSdk(cxt, true, this);
	}

	@Override
	public void OnSupport(boolean isSupport, IdSupplier _supplier) {
		StringBuilder builder = new StringBuilder();
		// A null supplier leaves the builder empty, so the listener is still called, with an empty
		// string.
		if (_supplier != null) {
			String oaid = _supplier.getOAID();
			String vaid = _supplier.getVAID();
			String aaid = _supplier.getAAID();

			builder.append("support: ").append(isSupport ? "true" : "false").append("\n");
			builder.append("OAID: ").append(oaid).append("\n");
			builder.append("VAID: ").append(vaid).append("\n");
			builder.append("AAID: ").append(aaid).append("\n");
		}

		String ids = builder.toString();

		// By the message above, this may run on a worker thread.
		if (_listener != null) {
			_listener.OnIdsAvalid(isSupport, ids);
		}
	}

	public interface AppIdsUpdater {
		void OnIdsAvalid(boolean isSupport, String ids);
	}
}
