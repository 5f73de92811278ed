/*
 * Tests Ctrl and the Storage and DeviceModel helpers, with the driver's answers supplied through
 * idr.* system properties. System properties are process-wide, so clearDriverSettings runs after
 * every test and removes each key any test sets. The barcode test points idr.dev.root at a
 * temporary folder. It then places a FIFO, a plain file or a link to /dev/full at dev/ttyI2C0 and
 * checks both the returned type and that no descriptor on the port stays open.
 */
package com.evtator.idr.device.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CtrlTest {

    @Rule
    public TemporaryFolder devRoot = new TemporaryFolder();

    private final Ctrl ctrl = new Ctrl();

    @After
    public void clearDriverSettings() {
        // A key that any test sets but that is missing from this list would carry its value into
        // later tests.
        for (String key : new String[] {"idr.device.model", "idr.term.sn", "idr.cpu.serial",
                "idr.touchscreen.version", "idr.dev.root"}) {
            System.clearProperty(key);
        }
    }

    /**
     * Builds the expected form of the MD5 getters: the 16 digest bytes as lowercase hex with a
     * dash before bytes 4, 8 and 12. That gives 32 digits plus 3 dashes, the 35 characters
     * asserted below.
     */
    private static String md5Groups(String text) throws Exception {
        byte[] md5 = MessageDigest.getInstance("MD5").digest(text.getBytes());
        StringBuilder hex = new StringBuilder();
        for (int i = 0; i < md5.length; i++) {
            if (i > 0 && i % 4 == 0) {
                hex.append('-');
            }
            hex.append(String.format("%02x", md5[i]));
        }
        return hex.toString();
    }

    /** Counts this process's open handles on the file at the given path. */
    private static int openHandles(String path) {
        int count = 0;
        // Each entry under /proc/self/fd is a symbolic link to whatever that descriptor has open,
        // so its target names the open file.
        for (File fd : new File("/proc/self/fd").listFiles()) {
            try {
                // Link targets are resolved paths, which is why callers pass a canonical path or
                // /dev/full rather than the link they created.
                if (Files.readSymbolicLink(fd.toPath()).toString().startsWith(path)) {
                    count++;
                }
            } catch (IOException closedMeanwhile) {
            }
        }
        return count;
    }

    @Test
    public void controlCallsReturnTheDriversResult() {
        assertEquals(0, ctrl.iDR_PowerOnScreen());
        assertEquals(0, ctrl.iDR_PowerOffReader());
        assertEquals(0, ctrl.iDR_PowerOn4GModule());
        assertEquals(0, ctrl.iDR_DoorOpen());
        assertEquals(0, ctrl.iDR_DoorClose());
        assertEquals(0, ctrl.iDR_setUsbotgToHost());
        // Function key ids 1 to 3 are accepted; 0 and 4 lie outside that range and give -1.
        for (int keyid = 1; keyid <= 3; keyid++) {
            assertEquals(0, ctrl.iDR_ChangeFuncKey(keyid, 1));
        }
        assertEquals(-1, ctrl.iDR_ChangeFuncKey(0, 1));
        assertEquals(-1, ctrl.iDR_ChangeFuncKey(4, 1));
    }

    @Test
    public void modelCodesMapToDeviceModels() {
        // Codes 1 to 8 come back unchanged from both Ctrl and DeviceModel.getValue; code 9 and an
        // absent property both give UNKNOWN.
        for (int code = 1; code <= 8; code++) {
            System.setProperty("idr.device.model", String.valueOf(code));
            assertEquals(code, ctrl.iDR_getDeviceModel());
            assertEquals(code, Storage.getDevModel().getValue());
        }
        System.setProperty("idr.device.model", "9");
        assertEquals(DeviceModel.UNKNOWN, Storage.getDevModel());
        System.clearProperty("idr.device.model");
        assertEquals(DeviceModel.UNKNOWN, Storage.getDevModel());

        // toString gives display text with a hyphen, so iDR410_1 shows as iDR410-1.
        assertEquals("iDR410-1", DeviceModel.toString(DeviceModel.iDR410_1));
        assertEquals("CI-14T", DeviceModel.toString(DeviceModel.CI_14T));
        assertEquals("UNKNOWN", DeviceModel.toString(DeviceModel.UNKNOWN));
    }

    @Test
    public void driverStringsLoseTheirNewlines() {
        System.setProperty("idr.touchscreen.version", "TS-2.1\n");
        // Every newline is removed, not only a trailing one: 0a1b, newline, 2c3d, newline becomes
        // 0a1b2c3d.
        System.setProperty("idr.cpu.serial", "0a1b\n2c3d\n");

        assertEquals("TS-2.1", ctrl.iDR_getTouchScreenVersion());
        assertEquals("0a1b2c3d", ctrl.iDR_getCpuSerial());
        assertNull(ctrl.iDR_getGPUErrorCount());
    }

    @Test
    public void identityHashesAreGroupedMd5() throws Exception {
        // With no terminal serial set, the MD5 getter returns null.
        assertNull(Ctrl.iDR_getTermSnMd5());

        System.setProperty("idr.term.sn", "IDR5001234");
        assertEquals("IDR5001234", Ctrl.iDR_getTermSn());
        assertEquals(md5Groups("IDR5001234"), Ctrl.iDR_getTermSnMd5());
        assertEquals(35, Ctrl.iDR_getTermSnMd5().length());

        // Model code 5 is iDR410_1, and the hash covers that constant name with its underscore,
        // not the hyphenated display text.
        System.setProperty("idr.device.model", "5");
        assertEquals(md5Groups("iDR410_1"), Ctrl.iDR_getDevModelMd5());
    }

    @Test
    public void deviceModelTravelsByOrdinal() {
        Parcel parcel = Parcel.obtain();
        DeviceModel.CI_24T.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(DeviceModel.CI_24T, DeviceModel.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }

    @Test
    public void barcodeTypeFollowsWhatThePortAnswers() throws Exception {
        System.setProperty("idr.dev.root", devRoot.getRoot().getPath());
        // No dev/ttyI2C0 exists under the root yet, so the check gives -1.
        assertEquals(-1, ctrl.iDR_CheckBarcodeType());

        File port = new File(devRoot.newFolder("dev"), "ttyI2C0");
        assertEquals(0, new ProcessBuilder("mkfifo", port.getPath()).start().waitFor());
        String portPath = port.getCanonicalPath();
        // With a FIFO at the port path the check reports type 2 and, as the next line shows,
        // closes what it opened.
        assertEquals(2, ctrl.iDR_CheckBarcodeType());
        assertEquals(0, openHandles(portPath));

        port.delete();
        // An empty regular file at the same path gives type 0.
        port.createNewFile();
        assertEquals(0, ctrl.iDR_CheckBarcodeType());
        assertEquals(0, openHandles(portPath));

        // A port that opens but refuses the query.
        port.delete();
        // /dev/full opens but fails every write, and the handle count is taken on /dev/full
        // because the link resolves there.
        Files.createSymbolicLink(port.toPath(), Paths.get("/dev/full"));
        assertEquals(-1, ctrl.iDR_CheckBarcodeType());
        assertEquals(0, openHandles("/dev/full"));
    }
}
