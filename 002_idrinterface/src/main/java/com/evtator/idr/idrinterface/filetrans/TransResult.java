/*
 * Lists the possible transfer outcomes, each with a numeric code, and lets them travel in parcels.
 * There are two numberings. getValue and valueOf(int) use the codes given to the constants, while
 * writeToParcel and CREATOR use the declaration ordinal. The two agree for codes 0 to 13 but not
 * for UNKNOWN, whose code is 15 and whose ordinal is 14.
 */
package com.evtator.idr.idrinterface.filetrans;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public enum TransResult implements Parcelable,Serializable {
    success(0),
    waiting(1),
    fail_remote_file_not_exist(2),
    fail_user_cancel(3),
    fail_io_exception(4),
    fail_malformedurl(5),
    fail_disk_full(6),
    fail_ftp_trans(7),
    fail_task(8),
    fail_del_ack_bean(9),
    fail_md5_not_match(10),
    fail_netunreach(11),
    fail_uname_or_pwd_err(12),
    fail_partition_readonly(13),
    UNKNOWN(15);

    private int value;

    TransResult(int value) {
        this.value = value;
    }

    public int getValue(){
        return this.value;
    }

    /**
     * Maps a code back to a constant. Any code without a case, such as 14 or -1, yields UNKNOWN,
     * so valueOf(14).getValue() returns 15.
     */
    public static TransResult valueOf(int value){
        switch (value){
            case 0:
                return success;
            case 1:
                return waiting;
            case 2:
                return fail_remote_file_not_exist;
            case 3:
                return fail_user_cancel;
            case 4:
                return fail_io_exception;
            case 5:
                return fail_malformedurl;
            case 6:
                return fail_disk_full;
            case 7:
                return fail_ftp_trans;
            case 8:
                return fail_task;
            case 9:
                return fail_del_ack_bean;
            case 10:
                return fail_md5_not_match;
            case 11:
                return fail_netunreach;
            case 12:
                return fail_uname_or_pwd_err;
            case 13:
                return fail_partition_readonly;
            default:
                return UNKNOWN;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the ordinal, not the code, so reordering or inserting constants changes what an
        // existing reader decodes.
        dest.writeInt(this.ordinal());
    }

    public static final Parcelable.Creator<TransResult> CREATOR = new Parcelable.Creator<TransResult>() {

        @Override
        public TransResult createFromParcel(Parcel source) {
            // An ordinal outside 0..14 (there are fifteen constants) falls back to UNKNOWN instead
            // of throwing.
            int ordinal = source.readInt();
            TransResult[] values = TransResult.values();
            return ordinal >= 0 && ordinal < values.length ? values[ordinal] : UNKNOWN;
        }

        @Override
        public TransResult[] newArray(int size) {
            return new TransResult[size];
        }

    };
}
