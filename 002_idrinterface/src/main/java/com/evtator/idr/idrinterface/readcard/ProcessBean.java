/*
 * Carries an app name, an activity name, a log file path, a version string and an interval across
 * a Parcel. The Parcel constructor reads the five fields in the order writeToParcel writes them,
 * and CREATOR uses that constructor to rebuild instances. print writes each field to the debug log
 * between begin and end markers.
 */
package com.evtator.idr.idrinterface.readcard;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

public class ProcessBean implements Parcelable {
	private String app_name;
	private String activity_name;
	private String log_filepath;
	private String app_version;
	/**
	 * 2000 is the default only for the no-arg constructor; a parceled instance takes whatever int
	 * was written, including zero or a negative number.
	 */
	private int interval = 2000;

	public ProcessBean() {

	}

	/**
	 * Reads four strings, then one int; any change to writeToParcel's order must be mirrored here,
	 * or the fields shift into each other.
	 */
	public ProcessBean(Parcel parcel) {
		this.app_name = parcel.readString();
		this.activity_name = parcel.readString();
		this.log_filepath = parcel.readString();
		this.app_version = parcel.readString();
		this.interval = parcel.readInt();
	}

	public String getApp_name() {
		return app_name;
	}

	public void setApp_name(String app_name) {
		this.app_name = app_name;
	}

	public String getActivity_name() {
		return activity_name;
	}

	public void setActivity_name(String activity_name) {
		this.activity_name = activity_name;
	}

	public String getLog_filepath() {
		return log_filepath;
	}

	public void setLog_filepath(String log_filepath) {
		this.log_filepath = log_filepath;
	}

	public String getApp_version() {
		return app_version;
	}

	public void setApp_version(String app_version) {
		this.app_version = app_version;
	}

	public int getInterval() {
		return interval;
	}

	public void setInterval(int interval) {
		this.interval = interval;
	}

	/**
	 * space prefixes every line so that nested dumps can be indented, and each field line gets an
	 * extra tab.
	 */
	public void print(String tag, String space) {
		Log.d(tag, space + "ProcessBean begin");
		Log.d(tag, space + "\tapp_name=" + app_name);
		Log.d(tag, space + "\tactivity_name=" + activity_name);
		Log.d(tag, space + "\tlog_filepath=" + log_filepath);
		Log.d(tag, space + "\tapp_version=" + app_version);
	    Log.d(tag, space + "\tinterval=" + interval);
		Log.d(tag, space + "ProcessBean end");
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(app_name);
		parcel.writeString(activity_name);
		parcel.writeString(log_filepath);
		parcel.writeString(app_version);
		parcel.writeInt(interval);
	}

	public static final Parcelable.Creator<ProcessBean> CREATOR = new Parcelable.Creator<ProcessBean>() {
		public ProcessBean createFromParcel(Parcel source) {
			return new ProcessBean(source);
		}

		public ProcessBean[] newArray(int size) {
			return new ProcessBean[size];
		}
	};
}
