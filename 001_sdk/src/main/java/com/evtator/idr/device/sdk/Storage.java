/*
 * Resolves where USB, TF card and internal storage are mounted on the running device. Each path
 * getter asks Ctrl for the model code, maps it through DeviceModel to a fixed path, and returns
 * that path only if it exists on the filesystem, otherwise null. The inserted checks build on
 * those getters: they pass the path to StorageManager's getVolumeState, reached by reflection, and
 * treat a mounted or shared state as present. No state is kept, so every call repeats the native
 * model query.
 */
package com.evtator.idr.device.sdk;

import android.os.Environment;
import android.os.storage.StorageManager;
import android.util.Log;

import java.io.File;
import java.lang.reflect.Method;

public class Storage {

    private static final String TAG = "Storage";
    /**
     * All four internal-path constants hold the same value, so getInternalPath can only return
     * "/mnt/sdcard" or null.
     */
    private static final String PATH_INTERNAL_SDCARD_A20 = "/mnt/sdcard";
    private static final String PATH_INTERNAL_SDCARD_4418 = "/mnt/sdcard";
    private static final String PATH_INTERNAL_SDCARD_MTK = "/mnt/sdcard";
    private static final String PATH_INTERNAL_SDCARD_RK3368 = "/mnt/sdcard";
    private static final String PATH_EXTERNAL_SDCARD_A20 = "/mnt/extsd";
    private static final String PATH_EXTERNAL_SDCARD_RK3368 = "/mnt/external_sd";
    private static final String PATH_EXTERNAL_SDCARD_4418 = "/storage/sdcard1";
    private static final String PATH_EXTERNAL_SDCARD_MTK = "/storage/sdcard1";
    private static final String PATH_USB_STORAGE = "/mnt/usbhost1";
    private static final String PATH_USB_STORAGE_MTK = "/storage/usbotg";

    public Storage() {
    }


    /**
     * A new Ctrl is made on every call, and the model is read from native code each time rather
     * than cached.
     */
    public static DeviceModel getDevModel() {
        Ctrl ctrl = new Ctrl();
        return DeviceModel.valueOf(ctrl.iDR_getDeviceModel());
    }


    public static String getUdiskPath() {
        String udisk_path = null;

        // Only iDR500_1 uses the usbotg path. Every other model, UNKNOWN included, gets
        // /mnt/usbhost1.
        switch (getDevModel()) {
            case iDR500:
            case iDR410:
            case iDR420:
            case iDR350:
                udisk_path = PATH_USB_STORAGE;
                break;
            case iDR410_1:
                udisk_path = PATH_USB_STORAGE;
                break;
            case iDR500_1:
                udisk_path = PATH_USB_STORAGE_MTK;
                break;
            case CI_14T:
            case CI_24T:
                udisk_path = PATH_USB_STORAGE;
                break;
            default:
                udisk_path = PATH_USB_STORAGE;
        }

        File udisk_file = new File(udisk_path);
        if(!udisk_file.exists()) {
            udisk_path = null;
        }
        return udisk_path;
    }

    public static String getTfPath() {
        String tf_path = null;

        // iDR350 has no case here, so it falls to the default and shares the /mnt/extsd path with
        // unknown models.
        switch (getDevModel()) {
            case iDR410:
            case iDR500:
                tf_path = PATH_EXTERNAL_SDCARD_A20;
                break;
            case iDR420:
                tf_path = PATH_EXTERNAL_SDCARD_RK3368;
                break;
            case iDR410_1:
                tf_path = PATH_EXTERNAL_SDCARD_4418;
                break;
            case iDR500_1:
                tf_path = PATH_EXTERNAL_SDCARD_MTK;
                break;
            case CI_14T:
                tf_path = PATH_EXTERNAL_SDCARD_RK3368;
                break;
            case CI_24T:
                tf_path = PATH_EXTERNAL_SDCARD_RK3368;
                break;
            default:
                tf_path = PATH_EXTERNAL_SDCARD_A20;
                break;
        }

        // A mapped path that does not exist yields null, which the inserted checks treat as not
        // inserted.
        File tf_file = new File(tf_path);
        if(!tf_file.exists()) {
            tf_path = null;
        }
        return tf_path;
    }

    public static String getInternalPath() {
        String internal_path = null;

        switch (getDevModel()) {
            case iDR410:
            case iDR500:
                internal_path = PATH_INTERNAL_SDCARD_A20;
                break;
            case iDR420:
                internal_path = PATH_INTERNAL_SDCARD_RK3368;
                break;
            case iDR410_1:
                internal_path = PATH_INTERNAL_SDCARD_4418;
                break;
            case iDR500_1:
                internal_path = PATH_INTERNAL_SDCARD_MTK;
                break;
            case iDR350:
                internal_path = PATH_INTERNAL_SDCARD_RK3368;
                break;
            case CI_14T:
                internal_path = PATH_INTERNAL_SDCARD_RK3368;
                break;
            case CI_24T:
                internal_path = PATH_INTERNAL_SDCARD_RK3368;
                break;
            default:
                internal_path = PATH_INTERNAL_SDCARD_A20;
                break;
        }

        File internal_file = new File(internal_path);
        if(!internal_file.exists()) {
            internal_path = null;
        }
        return internal_path;
    }

    public static String getVolumeState(StorageManager sm, String path) {
        try {
            // The method is looked up by reflection on each call. Any failure, including a missing
            // method, a null manager or an exception thrown inside it, is logged and returns null.
            Method getVolumeStateMethod = StorageManager.class.getMethod("getVolumeState", String.class);
            String state = (String)getVolumeStateMethod.invoke(sm, path);
            return state;
        } catch (Exception e) {
            Log.e(TAG, "getStorageState() failed", e);
            return null;
        }
    }

    public static boolean isTfcardInserted(StorageManager sm) {
        boolean is_tf_inserted = false;
        // getTfPath is evaluated twice, and each time it re-reads the model. A null state makes
        // both equals checks false.
        if(sm != null && getTfPath() != null) {
            String state = getVolumeState(sm, getTfPath());
            is_tf_inserted = Environment.MEDIA_MOUNTED.equals(state) ||
                    Environment.MEDIA_SHARED.equals(state);
        }

        return is_tf_inserted;
    }

    public static boolean isUdiskInserted(StorageManager sm) {
        boolean is_udisk_inserted = false;
        // Follows the same rule as isTfcardInserted: only the MEDIA_MOUNTED and MEDIA_SHARED
        // states count as inserted.
        if(sm != null && getUdiskPath() != null) {
            String state = getVolumeState(sm, getUdiskPath());
            is_udisk_inserted = Environment.MEDIA_MOUNTED.equals(state) ||
                    Environment.MEDIA_SHARED.equals(state);
        }
        return is_udisk_inserted;
    }
}
