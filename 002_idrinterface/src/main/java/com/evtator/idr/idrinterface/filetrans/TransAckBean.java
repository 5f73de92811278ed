/*
 * Reports a transfer outcome by pairing the FileTransBean that was requested with a TransResult.
 * Both are written as nested parcelables, so each carries its own type tag and is rebuilt by its
 * own CREATOR. The Parcel constructor must read them in the order writeToParcel writes them.
 */
package com.evtator.idr.idrinterface.filetrans;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class TransAckBean implements Parcelable ,Serializable {

    private FileTransBean fileTransBean;
    private TransResult transResult;

    /**
     * writeParcelable accepts null, so either field comes back null if it was null when written.
     */
    public TransAckBean(Parcel parcel){
        this.fileTransBean = parcel.readParcelable(FileTransBean.class.getClassLoader());
        this.transResult = parcel.readParcelable(TransResult.class.getClassLoader());
    }

    public TransAckBean(){
    }

    /**
     * Keeps Java serialization of this class stable across field changes.
     */
    private static final long serialVersionUID = -7809166733689910347L;

    public FileTransBean getFileTransBean() {
        return fileTransBean;
    }

    public void setFileTransBean(FileTransBean fileTransBean) {
        this.fileTransBean = fileTransBean;
    }

    public TransResult getTransResult() {
        return transResult;
    }

    public void setTransResult(TransResult transResult) {
        this.transResult = transResult;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(fileTransBean,flags);
        dest.writeParcelable(transResult,flags);
    }

    public static final Creator<TransAckBean> CREATOR = new Creator<TransAckBean>() {
        @Override
        public TransAckBean createFromParcel(Parcel source) {
            return new TransAckBean(source);
        }

        @Override
        public TransAckBean[] newArray(int size) {
            return new TransAckBean[size];
        }
    };
}
