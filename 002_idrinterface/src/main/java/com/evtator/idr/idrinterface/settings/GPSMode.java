/*
 * Wraps the platform location-mode settings constants as a Parcelable enum. getValue and
 * valueOf(int) convert to and from the platform integer, while writeToParcel and CREATOR carry
 * only the ordinal, so the two encodings are independent of each other.
 */
package com.evtator.idr.idrinterface.settings;

import android.os.Parcel;
import android.os.Parcelable;
import android.provider.Settings;

/*
 * LOCATION_MODE_OFF disable gps
 * other modes enable gps
*/
public enum GPSMode  implements Parcelable{	
	LOCATION_MODE_OFF(Settings.Secure.LOCATION_MODE_OFF),
    LOCATION_MODE_SENSORS_ONLY(Settings.Secure.LOCATION_MODE_SENSORS_ONLY),
    LOCATION_MODE_BATTERY_SAVING(Settings.Secure.LOCATION_MODE_BATTERY_SAVING),
    LOCATION_MODE_HIGH_ACCURACY(Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
	
	GPSMode(int value)
	{
		this.value = value;
	}
	
	public int getValue()
	{
		return this.value;
   }
	
	/**
	 * Any unrecognised integer falls back to LOCATION_MODE_OFF, so callers see off and unknown as
	 * the same constant.
	 */
	public static GPSMode valueOf(int value)
	{
		switch(value)
		{
			case Settings.Secure.LOCATION_MODE_OFF:
				return LOCATION_MODE_OFF;
			case Settings.Secure.LOCATION_MODE_SENSORS_ONLY:
				return LOCATION_MODE_SENSORS_ONLY;
			case Settings.Secure.LOCATION_MODE_BATTERY_SAVING:
				return LOCATION_MODE_BATTERY_SAVING;
			case Settings.Secure.LOCATION_MODE_HIGH_ACCURACY:
				return LOCATION_MODE_HIGH_ACCURACY;
			default:
				return LOCATION_MODE_OFF;
		}
	}
	
	private int value;

	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes the declaration position, not getValue, so reordering the constants changes what
		// a parcel written earlier decodes to.
		dest.writeInt(ordinal());
	}
	
	public static final Parcelable.Creator<GPSMode> CREATOR = new Parcelable.Creator<GPSMode>() {
		@Override
		public GPSMode[] newArray(int size) {
			return new GPSMode[size];
		}

		@Override
		public GPSMode createFromParcel(Parcel source) {
			int ordinal = source.readInt();
			// An ordinal of 2 yields LOCATION_MODE_BATTERY_SAVING, and a number outside 0..3
			// throws ArrayIndexOutOfBoundsException.
			return values()[ordinal];//ordinal --> enum
		}
	};	

}
