/*
 * Tests how iDRPath resolves its roots under Robolectric: the inner root depends on the shadowed
 * external storage state, the external SD root on a volume that reports blocks through StatFs, and
 * a partitioned volume on the sum of its partitions. The external bases are relative "mnt/..."
 * paths, so setUp records whether mnt already existed and tearDown deletes it only when a test
 * created it. DeviceStatFs makes StatFs throw for a missing path. The isDir and othersMayWrite
 * helpers are package-level statics that iDRAppPathsTest also uses.
 */
package com.evtator.idr.path;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermission;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class iDRPathTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The external bases are relative: they resolve against the module folder. */
    private final File relativeMnt = new File("mnt");
    /**
     * True when mnt existed before the test, which keeps tearDown from deleting a folder the test
     * did not make.
     */
    private boolean mntExisted;

    static boolean isDir(String path) {
        return new File(path).isDirectory();
    }

    static boolean othersMayWrite(String path) throws Exception {
        // Files.getPosixFilePermissions throws on a missing path or a non-POSIX file system, so
        // callers declare Exception.
        return Files.getPosixFilePermissions(Paths.get(path)).contains(PosixFilePermission.OTHERS_WRITE);
    }

    /** StatFs as a device has it: a path that isn't there throws. */
    @Implements(StatFs.class)
    public static class DeviceStatFs extends ShadowStatFs {
        @Implementation
        protected void __constructor__(String path) {
            // A missing path throws before any registered stats are looked up, so a mount point
            // that does not exist is rejected.
            if (!new File(path).exists()) {
                throw new IllegalArgumentException("Invalid path: " + path);
            }
            super.__constructor__(path);
        }
    }

    static void deleteTree(File file) {
        // Children go first because File.delete fails on a non-empty folder; listFiles returns
        // null for a plain file or a missing path, which ends the recursion.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }

    @Before
    public void setUp() {
        mntExisted = relativeMnt.exists();
    }

    @After
    public void tearDown() {
        if (!mntExisted) {
            deleteTree(relativeMnt);
        }
    }

    @Test
    public void innerRootNeedsMountedStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        // While storage is unmounted, both the storage directory and the inner root are null.
        assertNull(iDRPath.getExternalStorageDirectory());
        assertNull(iDRPath.get_inner_root());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The expected path is read from Environment itself, so the test holds whatever path
        // Robolectric supplies.
        String external = Environment.getExternalStorageDirectory().getAbsolutePath();
        assertEquals(external, iDRPath.getExternalStorageDirectory());
        assertEquals(external + "/idr", iDRPath.get_inner_root());
        assertTrue(isDir(external + "/idr"));
    }

    @Test
    public void innerRootUnderAGivenBase() {
        String base = folder.getRoot().getPath();
        assertEquals(base + "/idr", iDRPath.get_inner_root(base));
        assertEquals(base + "/idr/service_reader", iDRPath.get_inner_root_service_reader(base));
        assertTrue(isDir(base + "/idr/service_reader"));
        assertNull(iDRPath.get_inner_root(null));
        assertNull(iDRPath.get_inner_root_service_reader(null));
    }

    @Test
    @Config(shadows = DeviceStatFs.class)
    public void externalRootOnlyOnAVolumeWithBlocks() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // With no mnt/external_sd present there is no SD root, and the ext-or-inner getter returns
        // the inner root.
        assertNull(iDRPath.get_external_sd_root());
        assertEquals(iDRPath.get_inner_root(), iDRPath.get_root_ext_or_inner());

        // A mounted card with a folder on it; an empty mount point counts as no volume.
        new File("mnt/external_sd/DCIM").mkdirs();
        // Arguments are block count, free blocks and available blocks: 100, 50 and 50 give the
        // card blocks.
        ShadowStatFs.registerStats("mnt/external_sd", 100, 50, 50);
        // The relative base is returned as given, not made absolute, and idr is created under it.
        assertEquals("mnt/external_sd/idr", iDRPath.get_external_sd_root());
        assertTrue(isDir("mnt/external_sd/idr"));
        assertEquals("mnt/external_sd/idr", iDRPath.get_root_ext_or_inner());
    }

    @Test
    public void partitionedVolumeAddsUpItsPartitions() throws Exception {
        File volume = folder.newFolder("usbhost1");
        new File(volume, "8_1").mkdir();
        new File(volume, "8_2").mkdir();
        // Children named like "8_1" mark the volume as partitioned, so its own 100 blocks are
        // ignored and the partitions' zero blocks add up to zero.
        ShadowStatFs.registerStats(volume, 100, 100, 100);
        ShadowStatFs.registerStats(new File(volume, "8_1"), 0, 0, 0);
        ShadowStatFs.registerStats(new File(volume, "8_2"), 0, 0, 0);
        assertFalse(iDRPath.IsVolumeOk(volume.getPath()));

        // 8_2 now reports 10 blocks, so the sum is 10 and the volume is accepted.
        ShadowStatFs.registerStats(new File(volume, "8_2"), 10, 5, 5);
        assertTrue(iDRPath.IsVolumeOk(volume.getPath()));

        // A folder that is not "major_minor" makes it a single volume again.
        new File(volume, "lost+found").mkdir();
        // 8_2 is back to zero, yet the volume passes because its own 100 blocks count again.
        ShadowStatFs.registerStats(new File(volume, "8_2"), 0, 0, 0);
        assertTrue(iDRPath.IsVolumeOk(volume.getPath()));
    }

    @Test
    public void syspacksAndUpgradePaths() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        String inner = iDRPath.get_inner_root();
        assertEquals(inner + "/syspacks", iDRPath.get_inner_syspacks());
        assertTrue(isDir(inner + "/syspacks"));
        assertEquals(inner + "/syspacks/syspacksdisc.xml", iDRPath.get_inner_syspacksdisc_filepath());
        // The postfixes are relative, with no leading slash, unlike the absolute flag file path.
        assertEquals("idr/syspacks", iDRPath.get_syspacks_dir_postfix());
        assertEquals("/boot/upgrade", iDRPath.get_Flag_file());
        assertEquals("idr/upgrade", iDRPath.get_sdcard_upgrade_dir_postfix());
        assertEquals("_temp", iDRPath.get_temp_postfix());
    }
}
