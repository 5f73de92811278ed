/*
 * Exposes device-control operations from a native library. Most public iDR_ methods forward to one
 * native call and return its code or string unchanged, and a few add a step. Several string
 * getters strip newlines, iDR_ChangeFuncKey filters the key id, and two static methods turn the
 * terminal serial or the model name into a hyphen-grouped MD5 string. iDR_CheckBarcodeType
 * combines several calls: it powers the barcode module on, probes it through a CommonSerialPort,
 * and follows every successful power-on with a power-off.
 */
package com.evtator.idr.device.sdk;

import android.os.SystemClock;
import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Ctrl {

    static {
        // The library is loaded once when the class is initialised, so the static methods also
        // need it present.
        System.loadLibrary("dev-ctrl-jni");
    }
    private native int PowerOnScreen();
    private native int PowerOffScreen();
    private native int PowerOnScanner();
    private native int PowerOffScanner();
    private native int PowerOnReader();
    private native int PowerOffReader();
    private static native int getDeviceModel();
    private native String getTouchScreenVersion();
    private native String getGPUErrorCount();
    private native int PowerOn4GModule();
    private native int PowerOff4GModule();
    private native int PowerOnLaser();
    private native int PowerOffLaser();
    private native int PowerOnBarcode();
    private native int PowerOffBarcode();
    private native int ChangeFuncKey(int keyid, int value);
    private native String getCpuSerial();
    private static native String getTermSn();
	private native int DoorOpen();
    private native int DoorClose();
    private native int UpdateLogo(String logo_bmp_path);
    private native int UpdateAnimation(String ani_zip_path);
    private native String getPid(String app_name);
    private native int setUsbotgToDevice();
    private native int setUsbotgToHost();

    public Ctrl() {
    }


    public int iDR_PowerOnScreen() {
        return this.PowerOnScreen();
    }

    public int iDR_PowerOffScreen() {
        return this.PowerOffScreen();
    }

    public int iDR_PowerOnScanner() {
        return this.PowerOnScanner();
    }

    public int iDR_PowerOffScanner() {
        return this.PowerOffScanner();
    }

    public int iDR_PowerOnReader() {
        return this.PowerOnReader();
    }

    public int iDR_PowerOffReader() {
        return this.PowerOffReader();
    }

    public int iDR_getDeviceModel() {
        return Ctrl.getDeviceModel();
    }

    public String iDR_getTouchScreenVersion() {
        // The native getter runs twice, once for the null check and once for the value. Every "\n"
        // is removed, so "1.2\n" becomes "1.2".
        return this.getTouchScreenVersion() == null?null:this.getTouchScreenVersion().replaceAll("\n", "");
    }

    public String iDR_getGPUErrorCount() {
        return this.getGPUErrorCount() == null?null:this.getGPUErrorCount().replaceAll("\n", "");
    }

    public int iDR_PowerOn4GModule() {
        return this.PowerOn4GModule();
    }

    public int iDR_PowerOff4GModule() {
        return this.PowerOff4GModule();
    }

    public int iDR_PowerOnLaser() {
        return this.PowerOnLaser();
    }

    public int iDR_PowerOffLaser() {
        return this.PowerOffLaser();
    }

    public int iDR_PowerOnBarcode() {
        return this.PowerOnBarcode();
    }

    public int iDR_PowerOffBarcode() {
        return this.PowerOffBarcode();
    }

    /**
     * Returns -1 if power-on, opening the port or writing the query fails, 2 if the device answers
     * the single-byte query, 1 if it answers only the register-read frame, and 0 if neither. Once
     * power-on succeeds, the barcode module is powered off and the port closed before returning.
     */
    public int iDR_CheckBarcodeType() {
        int result = -1;

        int ret = iDR_PowerOnBarcode();
        if (ret != 0) {
            return result;
        }
        // The one-second pause falls between power-on and opening the port, so the module has that
        // long before any traffic.
        SystemClock.sleep(1000);

        CommonSerialPort sp = new CommonSerialPort();
        // If opening fails, the else branch still powers the module off and -1 is returned.
        ret = sp.openPort("/dev/ttyI2C0", 9600);
        if (ret == 0) {
            // Runs before the query is written, so any clearing happens ahead of the reply window.
            sp.clearPort();

            byte[] commandAsk = {(byte)0x3f};
            ret = sp.writePort(commandAsk, commandAsk.length);
            if (ret > 0) {
                // The 100 ms pause gives the reply time to arrive before reading starts. The loop
                // below ends as soon as readPort returns zero or less.
                SystemClock.sleep(100);

                byte[] recv = new byte[64];
                byte[] buf = new byte[8];
                int len = 0;

                // Reads in chunks of up to 8 bytes. Because the test is strict, a chunk that would
                // bring recv to exactly 64 bytes stops the loop, so with full 8-byte chunks at
                // most 56 bytes are kept.
                while ((ret = sp.readPort(buf, buf.length)) > 0) {
                    if ((len + ret) < recv.length) {
                        System.arraycopy(buf, 0, recv, len, ret);
                        len += ret;
                    }
                    else
                        break;
                }

                // Any reply byte counts as an answer to the single-byte query, and its content is
                // only logged.
                if (len > 0) {
                    Log.d("iDR_CheckBarcodeType", toHexStr(recv, 0, len));
                    iDR_PowerOffBarcode();
                    sp.closePort();
                    return 2;
                }

                // Only reached when the first query got no bytes, so len is still 0 and this
                // frame's reply fills recv from the start.
                byte[] readRegister = {0x7e, 0x00, 0x07, 0x01, 0x00, 0x05, 0x03, (byte)0xde, (byte)0xf6};
                ret = sp.writePort(readRegister, readRegister.length);
                if (ret > 0) {
                    SystemClock.sleep(100);

                    while ((ret = sp.readPort(buf, buf.length)) > 0) {
                        // Unlike the first loop, this test lets recv fill to exactly 64 bytes.
                        if ((len + ret) > recv.length)
                            break;
                        System.arraycopy(buf, 0, recv, len, ret);
                        len += ret;
                    }

                    if (len > 0) {
                        Log.d("iDR_CheckBarcodeType", toHexStr(recv, 0, len));
                        iDR_PowerOffBarcode();
                        sp.closePort();
                        return 1;
                    }
                }

                // Reached when the frame write fails or no reply comes, and both count as no
                // answer.
                iDR_PowerOffBarcode();
                sp.closePort();
                return 0;
            }
            // The query write failed, so the module is powered off, the port is closed, and
            // control falls through to return -1.
            iDR_PowerOffBarcode();
            sp.closePort();
        } else {
            iDR_PowerOffBarcode();
        }

        return result;
    }

    /**
     * Formats each byte as two uppercase hex digits plus a space, so {0x01, 0xAB} gives "01 AB ".
     * A len of 0 gives an empty string.
     */
    private String toHexStr(byte[] data, int start, int len) {
        String result = "";

        for (int i = start; i < (start + len); i++)
            result += String.format("%02X ", data[i]);

        return result;
    }

    /**
     * Only key ids 1, 2 and 3 reach the native call. Any other id returns -1 at once, and value is
     * never checked.
     */
    public int iDR_ChangeFuncKey(int keyid, int value) {
        if (keyid != 1
            && keyid != 2
            && keyid != 3) {
            return -1;
        }

        return this.ChangeFuncKey(keyid, value);
    }

    public String iDR_getCpuSerial() {
        return this.getCpuSerial() == null?null:this.getCpuSerial().replaceAll("\n", "");
    }

    public static String iDR_getTermSn() {
        return Ctrl.getTermSn();
    }

    /**
     * Hashes the default-charset bytes of the terminal serial with MD5. Returns null if the serial
     * is null or MD5 is unavailable.
     */
    public static String iDR_getTermSnMd5() {
        String termSn = Ctrl.getTermSn();
        String termSnMd5 = null;
        if (termSn != null) {
            MessageDigest md5;
            try {
                md5 = MessageDigest.getInstance("MD5");
                md5.update(termSn.getBytes());
                byte[] md5bytes = md5.digest();
                // %x on a byte prints its unsigned two-digit form, so 0xFF becomes "ff". The 16
                // digest bytes give 32 hex digits in four hyphen-separated groups of eight, 35
                // characters in all.
                termSnMd5 = String.format("%02x%02x%02x%02x-%02x%02x%02x%02x-%02x%02x%02x%02x-%02x%02x%02x%02x",
                        md5bytes[0],md5bytes[1],md5bytes[2],md5bytes[3],md5bytes[4],md5bytes[5],md5bytes[6],md5bytes[7],
                        md5bytes[8],md5bytes[9],md5bytes[10],md5bytes[11],md5bytes[12],md5bytes[13],md5bytes[14],md5bytes[15]);
            } catch (NoSuchAlgorithmException e) {
            }
        }
        return termSnMd5;
    }

    public static String iDR_getDevModelMd5() {
        // Uses the enum's own toString, which yields the constant name such as "iDR410_1" or
        // "UNKNOWN", not the hyphenated text from DeviceModel.toString(DeviceModel). The hash
        // covers that name.
        DeviceModel devModel = DeviceModel.valueOf(Ctrl.getDeviceModel());
        String devModelStr = devModel.toString();
        String devModelMd5 = null;
        if (devModelStr != null) {
            MessageDigest md5;
            try {
                md5 = MessageDigest.getInstance("MD5");
                md5.update(devModelStr.getBytes());
                byte[] md5bytes = md5.digest();
                devModelMd5 = String.format("%02x%02x%02x%02x-%02x%02x%02x%02x-%02x%02x%02x%02x-%02x%02x%02x%02x",
                        md5bytes[0],md5bytes[1],md5bytes[2],md5bytes[3],md5bytes[4],md5bytes[5],md5bytes[6],md5bytes[7],
                        md5bytes[8],md5bytes[9],md5bytes[10],md5bytes[11],md5bytes[12],md5bytes[13],md5bytes[14],md5bytes[15]);
            } catch (NoSuchAlgorithmException e) {
            }
        }
        return devModelMd5;
    }

    public int iDR_DoorOpen() {
        return this.DoorOpen();
    }

    public int iDR_DoorClose() {
        return this.DoorClose();
    }

    public int iDR_UpdateLogo(String logo_bmp_path) {
        return this.UpdateLogo(logo_bmp_path);
    }

    public int iDR_UpdateAnimation(String ani_zip_path) {
        return this.UpdateAnimation(ani_zip_path);
    }

    /**
     * Returns the native string unchanged, without the newline stripping that the other string
     * getters apply.
     */
    public String iDR_getPid(String app_name) {
        return this.getPid(app_name);
    }

    public int iDR_setUsbotgToDevice() {
        return this.setUsbotgToDevice();
    }

    public int iDR_setUsbotgToHost() {
        return this.setUsbotgToHost();
    }
}
