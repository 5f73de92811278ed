/*
 * Tests that each terminal app's path class builds its paths under the inner root from
 * iDRPath.get_inner_root, returns null when a required key is null, and creates the folders it
 * names. The @Before method mounts storage before every test, so the inner root is not null. The
 * isDir and othersMayWrite helpers are shared from iDRPathTest. Some tests also check folder
 * permissions and how export names drop empty parts.
 */
package com.evtator.idr.path;

import static com.evtator.idr.path.iDRPathTest.isDir;
import static com.evtator.idr.path.iDRPathTest.othersMayWrite;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Each terminal app's tree under the inner root. With no external SD volume, the ext-or-inner
 * getters fall back to the inner root too.
 */
@RunWith(RobolectricTestRunner.class)
public class iDRAppPathsTest {

    /**
     * Gives faceGuardTree a fresh base folder for the getters that take a base, and removes it
     * after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Captured after mounting, and every expected path in the tests is built from it.
     */
    private String inner;

    @Before
    public void mountStorage() {
        // Mounting comes first because iDRPathTest shows get_inner_root returns null while storage
        // is unmounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        inner = iDRPath.get_inner_root();
    }

    @Test
    public void easyExpressTree() {
        String root = inner + "/easyexpress";
        assertEquals(root + "/database/global.db", iDREasyExpress.getApp_db_global_db_filepath());
        // The employee number names the database file, so "1001" maps to 1001.db, while a null
        // number gives null rather than a "null.db" path.
        assertEquals(root + "/database/1001.db", iDREasyExpress.getApp_db_employee_filepath("1001"));
        assertNull(iDREasyExpress.getApp_db_employee_filepath(null));
        // Calling the getters is expected to have created the database folder as a side effect.
        assertTrue(isDir(root + "/database"));
        assertEquals(root + "/data/global/role.csv", iDREasyExpress.getApp_data_global_role_csv_filepath());
        assertEquals(root + "/data/global/parameter.csv", iDREasyExpress.getApp_data_global_parameter_csv_filepath());
        assertEquals(root + "/data/employee/1001/exp_send.csv",
                iDREasyExpress.getApp_data_employee_exp_send_csv_filepath("1001"));

        String sendIndex = root + "/item/1001/exp_send/7";
        // The Long and String overloads must agree, so 7L and "7" both end in exp_send/7.
        assertEquals(sendIndex, iDREasyExpress.getApp_item_emp_no_exp_send_index("1001", 7L));
        assertEquals(sendIndex, iDREasyExpress.getApp_item_emp_no_exp_send_index("1001", "7"));
        assertTrue(isDir(sendIndex));
        assertNull(iDREasyExpress.getApp_item_emp_no_exp_send_index(null, 7L));
        // The (Long) cast picks the Long overload so that null reaches it, and a null in either
        // key gives null.
        assertNull(iDREasyExpress.getApp_item_emp_no_exp_send_index("1001", (Long) null));

        // The export sits in a shared eastlake tree beside the app roots, named eastlake_ plus
        // terminal plus _ plus date.
        assertEquals(inner + "/eastlake/export/eastlake_T1_20240101.csv",
                iDREasyExpress.getExport_eastlake_record_csv_filepath("T1", "20240101"));
        // A null terminal drops both its segment and its underscore, giving eastlake_20240101.csv.
        assertEquals(inner + "/eastlake/export/eastlake_20240101.csv",
                iDREasyExpress.getExport_eastlake_record_csv_filepath(null, "20240101"));
    }

    @Test
    public void faceReaderTreeAndCustomExport() {
        String root = inner + "/facereader";
        assertEquals(root + "/database/global.db", iDRFaceReader.getApp_db_global_db_filepath());
        assertEquals(root + "/item/1001/exp_get/42", iDRFaceReader.getApp_item_emp_no_exp_get_index("1001", 42L));
        assertEquals(root + "/item/1001/custom/5", iDRFaceReader.getApp_item_emp_no_custom_index("1001", 5L));
        assertTrue(isDir(root + "/item/1001/custom/5"));
        // No external SD volume exists in this runner, so the photo folder falls back to the inner
        // app root.
        assertEquals(root + "/images", iDRFaceReader.getPhoto_dir_ext_or_inner_facereader());

        String export = inner + "/custom/export";
        // Trace: "7" and "1230" give custom_7_1230.csv, an empty terminal gives custom_1230.csv,
        // and null with "" gives custom.csv, so an empty part drops out with its underscore just
        // as null does.
        assertEquals(export + "/custom_7_1230.csv", iDRFaceReader.getExport_custom_record_csv_filepath("7", "1230"));
        assertEquals(export + "/custom_1230.csv", iDRFaceReader.getExport_custom_record_csv_filepath("", "1230"));
        assertEquals(export + "/custom.csv", iDRFaceReader.getExport_custom_record_csv_filepath(null, ""));
        // The photo path has no extension and is created as a folder.
        assertEquals(export + "/custom_7_1230", iDRFaceReader.getExport_custom_record_photo_filepath("7", "1230"));
        assertTrue(isDir(export + "/custom_7_1230"));
    }

    @Test
    public void financeOpenAccountTree() throws Exception {
        String index = inner + "/finance/item/u1/openacc/7";
        assertEquals(index + "/image/body.jpg", iDRFinance.getApp_item_user_openacc_index_photo_body_filepath("u1", 7L));
        assertEquals(index + "/image/face.jpg", iDRFinance.getApp_item_user_openacc_index_photo_face_filepath("u1", 7L));
        assertEquals(index + "/image/front.jpg", iDRFinance.getApp_item_user_openacc_index_photo_front_filepath("u1", 7L));
        assertTrue(isDir(index + "/image"));
        // These check the POSIX permission bits, so both the app root and the nested image folder
        // must lack write access for others.
        assertFalse(othersMayWrite(inner + "/finance"));
        assertFalse(othersMayWrite(index + "/image"));
        assertNull(iDRFinance.getApp_item_user_openacc_index_photo_body_filepath(null, 7L));
        // This uses the String index overload, "7", while audio uses 7L; both name the same index
        // folder.
        assertEquals(index + "/video", iDRFinance.getApp_item_user_openacc_index_video("u1", "7"));
        assertEquals(index + "/audio", iDRFinance.getApp_item_user_openacc_index_audio("u1", 7L));

        String tmp = inner + "/finance/item/u1/openacc/tmp";
        // The one-argument overloads use a tmp folder in place of an index, and unlike the index
        // paths they end with a slash.
        assertEquals(tmp + "/video/", iDRFinance.getApp_item_user_openacc_index_video("u1"));
        assertEquals(tmp + "/audio/", iDRFinance.getApp_item_user_openacc_index_audio("u1"));
        assertTrue(isDir(tmp + "/audio"));
        // The cast picks the String overload so that a null user reaches it.
        assertNull(iDRFinance.getApp_item_user_openacc_index_audio((String) null));

        assertEquals(inner + "/finance/data/openacc/openacc.pdf", iDRFinance.getApp_data_openacc_pdf_filepath());
        assertEquals(inner + "/finance/images", iDRFinance.getPhoto_dir_ext_or_inner_finance());
        assertTrue(isDir(inner + "/finance/images"));
    }

    @Test
    public void hxTaxRecordTree() {
        String root = inner + "/hxtax";
        assertEquals(root + "/data/employee/1001/3", iDRHXTax.getApp_item_emp_no_record_index("1001", 3L));
        assertTrue(isDir(root + "/data/employee/1001/3"));
        assertNull(iDRHXTax.getApp_item_emp_no_record_index(null, 3L));
        // A null Long record index also gives null.
        assertNull(iDRHXTax.getApp_item_emp_no_record_index("1001", null));
        assertEquals(root + "/data/record", iDRHXTax.getApp_data_hxtax_record());
        // With no SD volume, the export and photo folders fall back to the inner hxtax root.
        assertEquals(root + "/export", iDRHXTax.getExport_dir_ext_or_inner_hxtax());
        assertEquals(root + "/images", iDRHXTax.getPhoto_dir_ext_or_inner_hxtax());
        assertTrue(isDir(root + "/export"));
    }

    @Test
    public void faceGuardTree() {
        String base = folder.getRoot().getPath();
        // The FaceGuard root and log take an explicit base in place of the inner root, and a null
        // base gives null.
        assertEquals(base + "/idr/faceguard", iDRFaceGuard.getApp_root(base));
        assertEquals(base + "/idr/faceguard/log", iDRFaceGuard.getApp_log_filepath(base));
        assertTrue(isDir(base + "/idr/faceguard/log"));
        assertNull(iDRFaceGuard.getApp_root(null));
        assertNull(iDRFaceGuard.getApp_log_filepath(null));

        String root = inner + "/faceguard";
        assertEquals(root + "/preview/2024", iDRFaceGuard.getApp_preview_dirpath("2024"));
        assertEquals(root + "/preview_fail/2024", iDRFaceGuard.getApp_preview_fail_dirpath("2024"));
        // The folder name is asserted exactly as spelled, "unproccess".
        assertEquals(root + "/unproccess/2024", iDRFaceGuard.getApp_unproccess_img_filepath("2024"));
        assertTrue(isDir(root + "/unproccess/2024"));
        assertNull(iDRFaceGuard.getApp_preview_dirpath(null));
        assertNull(iDRFaceGuard.getApp_preview_fail_dirpath(null));
        assertNull(iDRFaceGuard.getApp_unproccess_img_filepath(null));

        // Download files put the given id in front, so "12" gives 12_info.db, 12_photo.zip and
        // 12_terminal.db.
        assertEquals(root + "/download/12_info.db", iDRFaceGuard.getApp_download_infodb("12"));
        assertEquals(root + "/download/12_photo.zip", iDRFaceGuard.getApp_download_photoZip("12"));
        assertEquals(root + "/download/12_terminal.db", iDRFaceGuard.getApp_download_termsndb("12"));
        assertEquals(root + "/database/info.db", iDRFaceGuard.getApp_db_info_db_filepath());
    }

    @Test
    public void examCheckTreeAndItsTemp() throws Exception {
        String root = inner + "/edu/examcheck";
        assertEquals(root + "/database/student.db", iDREduExamCheck.getApp_db_student_db_filepath());
        // The database folder must not be writable by others.
        assertFalse(othersMayWrite(root + "/database"));
        assertEquals(root + "/facephoto", iDREduExamCheck.getApp_facephoto());
        assertEquals(root + "/ksxx", iDREduExamCheck.getApp_photo_dir());
        assertTrue(isDir(root + "/ksxx"));

        // A Temp made anew has a new modification time.
        File temp = new File(iDREduExamCheck.getApp_temp_photo_dir());
        assertEquals(root + "/Temp", temp.getPath());
        assertTrue(temp.setLastModified(1000L));
        iDREduExamCheck.getApp_temp_photo_dir();
        assertTrue(temp.isDirectory());
        assertNotEquals(1000L, temp.lastModified());

        // Leftover photos are cleared with it.
        File photo = new File(temp, "a.jpg");
        // createNewFile returns true only if the file did not exist, so the photo is known to be
        // present before the next call.
        assertTrue(photo.createNewFile());
        iDREduExamCheck.getApp_temp_photo_dir();
        assertFalse(photo.exists());
        assertTrue(temp.isDirectory());
    }

    @Test
    public void fpCollectTree() {
        String root = inner + "/edu/fpcollect";
        assertEquals(root + "/database/student_temp.db", iDREduFpCollect.getApp_db_student_temp_db_filepath());
        assertEquals(root + "/ksxx", iDREduFpCollect.getApp_photo_dir());
        assertEquals(root + "/data", iDREduFpCollect.getApp_data());
        // Unlike examCheck, only creation of this Temp folder is checked here.
        assertEquals(root + "/Temp", iDREduFpCollect.getApp_temp_photo_dir());
        assertTrue(isDir(root + "/Temp"));
    }
}
