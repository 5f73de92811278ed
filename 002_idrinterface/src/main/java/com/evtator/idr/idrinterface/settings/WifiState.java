/*
 * Wraps the WifiManager Wi-Fi state constants as a Parcelable enum. getValue and valueOf(int)
 * translate to and from the platform integer, while writeToParcel and CREATOR exchange the
 * ordinal. The parcel format therefore depends on declaration order rather than on the platform
 * values.
 */
package com.evtator.idr.idrinterface.settings;

import android.net.wifi.WifiManager;
import android.os.Parcel;
import android.os.Parcelable;

public enum WifiState implements Parcelable
{
	
	WIFI_STATE_DISABLING(WifiManager.WIFI_STATE_DISABLING),
	WIFI_STATE_DISABLED(WifiManager.WIFI_STATE_DISABLED),
	WIFI_STATE_ENABLING(WifiManager.WIFI_STATE_ENABLING),
	WIFI_STATE_ENABLED(WifiManager.WIFI_STATE_ENABLED),
	WIFI_STATE_UNKNOWN(WifiManager.WIFI_STATE_UNKNOWN);
	
	WifiState(int value)
	{
		this.value = value;
	}
	
	
	public int getValue()
	{
		return this.value;
	}
	
	/**
	 * An explicit WIFI_STATE_UNKNOWN and any unmatched integer both yield WIFI_STATE_UNKNOWN.
	 */
	public static WifiState valueOf(int value)
	{
		switch(value)
		{
		case WifiManager.WIFI_STATE_DISABLING:
			return WIFI_STATE_DISABLING;
		case WifiManager.WIFI_STATE_DISABLED:
			return WIFI_STATE_DISABLED;
		case WifiManager.WIFI_STATE_ENABLING:
			return WIFI_STATE_ENABLING;
		case WifiManager.WIFI_STATE_ENABLED:
			return WIFI_STATE_ENABLED;
		case WifiManager.WIFI_STATE_UNKNOWN:
			return WIFI_STATE_UNKNOWN;
		default:
			return WIFI_STATE_UNKNOWN;
		}
	}
	
	private int value;

	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(ordinal());
	}
	
	public static final Parcelable.Creator<WifiState> CREATOR = new Parcelable.Creator<WifiState>() {
		@Override
		public WifiState[] newArray(int size) {
			return new WifiState[size];
		}

		@Override
		public WifiState createFromParcel(Parcel source) {
			int ordinal = source.readInt();
			// Ordinal 3 decodes to WIFI_STATE_ENABLED, and a number outside 0..4 throws
			// ArrayIndexOutOfBoundsException.
			return values()[ordinal];//ordinal --> enum
		}
	};	
}
