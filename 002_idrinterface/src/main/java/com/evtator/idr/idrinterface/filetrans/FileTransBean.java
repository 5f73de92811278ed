/*
 * Describes one file transfer: a remote directory and file name, a local path and file name, an
 * UpdateSrc, a TransType and a retry timeout in milliseconds. Callers fill it through the setters.
 * writeToParcel flattens the seven fields, and CREATOR rebuilds the object through the Parcel
 * constructor, which reads them back in the same order. It also implements Serializable, so the
 * same object can go through Java serialization.
 */
package com.evtator.idr.idrinterface.filetrans;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class FileTransBean implements Parcelable,Serializable{
    /**
     * Fixing the UID keeps Java serialization from deriving one from the class shape, so existing
     * streams still match after the fields change.
     */
    private static final long serialVersionUID = -4570302840211222569L;
    private String remote_url_dir;
    private String remote_filename;
    private String local_filepath;
    private String local_filename;
    private UpdateSrc updtSrc;
    private TransType transType;
    /**
     * Defaults to 2*60*1000 = 120000 ms (two minutes) for objects made with the no-argument
     * constructor; the Parcel constructor overwrites it with the last value it reads.
     */
    private int retryTimeoutMs = 2*60*1000;

    /**
     * Reads must follow writeToParcel exactly: strings first, then the two nested parcelables,
     * then the int. Swapping any two reads shifts every later value. The class loaders let the
     * enum types be found while unmarshalling.
     */
    public FileTransBean(Parcel parcel){
        this.remote_url_dir = parcel.readString();
        this.remote_filename = parcel.readString();
        this.local_filepath = parcel.readString();
        this.local_filename = parcel.readString();
        this.updtSrc = parcel.readParcelable(UpdateSrc.class.getClassLoader());
        this.transType = parcel.readParcelable(TransType.class.getClassLoader());
        this.retryTimeoutMs = parcel.readInt();
    }

    public FileTransBean(){
    }

    public String getRemote_url_dir() {
        return remote_url_dir;
    }

    public void setRemote_url_dir(String remote_url_dir) {
        this.remote_url_dir = remote_url_dir;
    }

    public String getRemote_filename() {
        return remote_filename;
    }

    public void setRemote_filename(String remote_filename) {
        this.remote_filename = remote_filename;
    }

    public String getLocal_filepath() {
        return local_filepath;
    }

    public void setLocal_filepath(String local_filepath) {
        this.local_filepath = local_filepath;
    }

    public String getLocal_filename() {
        return local_filename;
    }

    public void setLocal_filename(String local_filename) {
        this.local_filename = local_filename;
    }

    public UpdateSrc getUpdateSrc() {
        return updtSrc;
    }

    public void setUpdateSrc(UpdateSrc updtSrc) {
        this.updtSrc = updtSrc;
    }

    public TransType getTransType() {
        return transType;
    }

    public void setTransType(TransType transType) {
        this.transType = transType;
    }

    public int getRetryTimeoutMs() {
        return retryTimeoutMs;
    }

    public void setRetryTimeoutMs(int retryTimeoutMs) {
        this.retryTimeoutMs = retryTimeoutMs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(remote_url_dir);
        dest.writeString(remote_filename);
        dest.writeString(local_filepath);
        dest.writeString(local_filename);
        // Writes the type tag and then the enum's own ordinal, so a null source writes null and
        // reads back as null.
        dest.writeParcelable(updtSrc,flags);
        dest.writeParcelable(transType,flags);
        dest.writeInt(retryTimeoutMs);
    }

    /**
     * Parcel.readParcelable calls this, for example from TransAckBean, to rebuild an instance.
     */
    public static final Creator<FileTransBean> CREATOR = new Creator<FileTransBean>() {
        @Override
        public FileTransBean createFromParcel(Parcel source) {
            return new FileTransBean(source);
        }

        @Override
        public FileTransBean[] newArray(int size) {
            return new FileTransBean[size];
        }
    };

    public static int NOT_RETRY = -1;
}
