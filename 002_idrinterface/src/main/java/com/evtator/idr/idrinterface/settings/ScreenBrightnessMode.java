/*
 * Mirrors the two platform screen-brightness modes as a Parcelable enum. getValue converts a
 * constant to the platform integer and valueOf(int) converts it back, while parcels carry the
 * ordinal instead.
 */
package com.evtator.idr.idrinterface.settings;

import android.os.Parcel;
import android.os.Parcelable;
import android.provider.Settings;

public enum ScreenBrightnessMode  implements Parcelable{	
	MODE_MANUAL(Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL),
	MODE_AUTOMATIC(Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
	private int value;
	
	ScreenBrightnessMode(int value)
	{
		this.value = value;
	}
	
	public int getValue()
	{
		return this.value;
   }
	
	/**
	 * Unmatched integers fall back to MODE_MANUAL rather than failing.
	 */
	public static ScreenBrightnessMode valueOf(int value)
	{
		switch(value)
		{
			case Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL:
				return MODE_MANUAL;
			case Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC:
				return MODE_AUTOMATIC;
			default:
				return MODE_MANUAL;
		}
	}

	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(ordinal());
	}
	
	public static final Parcelable.Creator<ScreenBrightnessMode> CREATOR = new Parcelable.Creator<ScreenBrightnessMode>() {
		@Override
		public ScreenBrightnessMode[] newArray(int size) {
			return new ScreenBrightnessMode[size];
		}

		@Override
		public ScreenBrightnessMode createFromParcel(Parcel source) {
			int ordinal = source.readInt();
			// Ordinal 1 decodes to MODE_AUTOMATIC, and any number other than 0 or 1 throws
			// ArrayIndexOutOfBoundsException.
			return values()[ordinal];//ordinal --> enum
		}
	};	

}
