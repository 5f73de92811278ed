/*
 * Wraps a native serial-port library behind one stored handle: openPort keeps the descriptor that
 * the native open returns, and the clear, read, write and close calls pass that handle back only
 * while the port is marked open. Calls made before a successful openPort or after closePort do
 * nothing, and read and write return -2 in that case.
 */
package com.evtator.idr.device.sdk;

public class CommonSerialPort {
    private int mFileID = -1;
    private boolean isOpened = false;

    static {
        System.loadLibrary("dev-serialport-jni");
    }
    private native int open(String port, int baudrate);
    private native void close(int fileId);
    private native void clear(int fileId);
    private native int read(int fileId, byte[] data, int len);
    private native int write(int fileId, byte[] data, int len);

    /**
     * A positive native result counts as success and is reported as 0. Any other value is returned
     * as it is and changes no state.
     */
    public int openPort(String port, int baudrate) {
        int ret = open(port, baudrate);
        int result = ret;
        if (ret > 0) {
            mFileID = ret;
            isOpened = true;
            result = 0;
        }
        return result;
    }

    public void closePort() {
        if (isOpened) {
            close(mFileID);
            mFileID = -1;
            isOpened = false;
        }
    }

    public void clearPort() {
        if (isOpened) {
            clear(mFileID);
        }
    }

    public int readPort(byte[] data, int len) {
        int result = -2;

        if (isOpened) {
            result = read(mFileID, data, len);
        }

        return result;
    }

    public int writePort(byte[] data, int len) {
        int result = -2;

        if (isOpened) {
            result = write(mFileID, data, len);
        }

        return result;
    }
}
