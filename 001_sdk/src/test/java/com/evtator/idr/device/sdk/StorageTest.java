/*
 * Checks Storage's per-model mount paths and its inserted checks. The model comes from the
 * idr.device.model property, and a path is reported only while its folder exists. mount records
 * the highest folder it created, so unmountAll deletes what the test added and leaves alone
 * anything that was already there. tearDown runs it and clears the model after every test.
 */
package com.evtator.idr.device.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.UserHandle;
import android.os.storage.StorageManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.StorageVolumeBuilder;

/**
 * The mount points are the terminal's fixed paths: the tests make the folders they need and
 * remove what they made.
 */
@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    /**
     * Topmost folders created by mount, with at most one entry per mount call that created
     * anything.
     */
    private final List<File> made = new ArrayList<>();

    private void mount(String path) {
        File top = new File(path);
        // A path that already exists is not recorded, so it is never deleted.
        if (top.exists()) {
            return;
        }
        // Climbs to the first missing ancestor; for /storage/usbotg with only / present, top
        // becomes /storage.
        while (!top.getParentFile().exists()) {
            top = top.getParentFile();
        }
        assertTrue(new File(path).mkdirs());
        made.add(top);
    }

    private void unmountAll() {
        for (File top : made) {
            deleteTree(top);
        }
        // Clearing the list means tearDown, which runs after the explicit unmountAll in the first
        // test, does not delete the same folders again.
        made.clear();
    }

    private static void deleteTree(File file) {
        // listFiles returns null for a plain file or an unreadable folder, which then ends the
        // recursion.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children go first because a folder can only be deleted once it is empty.
                deleteTree(child);
            }
        }
        file.delete();
    }

    @After
    public void tearDown() {
        unmountAll();
        System.clearProperty("idr.device.model");
    }

    private static void setModel(DeviceModel model) {
        // The property holds the model's numeric code, the form Storage reads back.
        System.setProperty("idr.device.model", String.valueOf(model.getValue()));
    }

    @Test
    public void eachModelUsesItsOwnMountPoints() {
        setModel(DeviceModel.iDR500_1);
        // The folders do not exist yet, so both getters give null.
        assertNull(Storage.getUdiskPath());
        assertNull(Storage.getTfPath());
        mount("/storage/usbotg");
        mount("/storage/sdcard1");
        mount("/mnt/sdcard");
        assertEquals("/storage/usbotg", Storage.getUdiskPath());
        assertEquals("/storage/sdcard1", Storage.getTfPath());
        assertEquals("/mnt/sdcard", Storage.getInternalPath());
        unmountAll();
        // Once the folders are removed, the internal path is null again.
        assertNull(Storage.getInternalPath());

        setModel(DeviceModel.iDR420);
        mount("/mnt/usbhost1");
        mount("/mnt/external_sd");
        assertEquals("/mnt/usbhost1", Storage.getUdiskPath());
        assertEquals("/mnt/external_sd", Storage.getTfPath());

        // The iDR420 folders still exist, yet iDR350 reports no TF path until its own /mnt/extsd
        // appears.
        setModel(DeviceModel.iDR350);
        assertNull(Storage.getTfPath());
        mount("/mnt/extsd");
        assertEquals("/mnt/extsd", Storage.getTfPath());
    }

    @Test
    public void insertedMeansMountedOrShared() {
        // Robolectric's StorageManager starts with no volumes; they are added through its shadow.
        StorageManager sm = RuntimeEnvironment.getApplication().getSystemService(StorageManager.class);
        setModel(DeviceModel.iDR500_1);
        mount("/storage/sdcard1");
        mount("/storage/usbotg");
        assertFalse(Storage.isTfcardInserted(null));
        // A null manager and a manager without a matching volume both give false, even though the
        // folder exists.
        assertFalse(Storage.isTfcardInserted(sm));

        shadowOf(sm).addStorageVolume(new StorageVolumeBuilder("tf", new File("/storage/sdcard1"),
                "TF card", UserHandle.SYSTEM, Environment.MEDIA_MOUNTED).build());
        // The U disk is in the shared state, which also counts as inserted.
        shadowOf(sm).addStorageVolume(new StorageVolumeBuilder("udisk", new File("/storage/usbotg"),
                "U disk", UserHandle.SYSTEM, Environment.MEDIA_SHARED).build());
        assertTrue(Storage.isTfcardInserted(sm));
        assertTrue(Storage.isUdiskInserted(sm));

        shadowOf(sm).resetStorageVolumeList();
        shadowOf(sm).addStorageVolume(new StorageVolumeBuilder("udisk", new File("/storage/usbotg"),
                "U disk", UserHandle.SYSTEM, Environment.MEDIA_UNMOUNTED).build());
        assertFalse(Storage.isUdiskInserted(sm));
    }
}
