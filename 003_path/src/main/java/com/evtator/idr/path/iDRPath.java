/*
 * Resolves the device storage roots the application uses and creates an idr directory on them on
 * demand. The candidates are the mounted primary external storage, fixed mount points for external
 * cards, and base directories supplied by the caller. A card mount point is used only when
 * IsVolumeOk finds a positive block count there. The get_root_ext_or_inner variants try one card
 * first and fall back to primary storage. Other getters return fixed names and paths for system
 * packages, upgrades and imports. Newly created directories get read, write and execute permission
 * for all users.
 */
package com.evtator.idr.path;

import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import java.io.File;

public class iDRPath {

    private static final String TAG = "iDRPath";

    /**** syspacks path defines *******/

    private final static String iDR_BASE = "idr"; // InsideSD 上的idr应用主目录名

/* application ROOT syspacks 目录相关 */
    private final static String iDR_SYS_PACKS = "syspacks";
    /**
     * An absolute destination that get_dest_syspacks uses as is, with no idr prefix.
     */
    private final static String iDR_SYS_PACKS_DESTPATH = "/cache";

    /**
     * Descriptor file name, looked up both in the inner syspacks directory and in the destination
     * directory.
     */
    private final static String SYS_PACKS_DISC_FILENAME = "syspacksdisc.xml";
    /**
     * Only exposed through get_temp_postfix; no method here appends it to a path.
     */
    private final static String TEMP_POSTFIX = "_temp";
    /**
     * Absolute path that get_Flag_file returns as is; nothing here creates or checks it.
     */
    private final static String SYS_UPDATE_FLAG_FILE = "/boot/upgrade";
    private final static String iDR_UPGRADE = "upgrade";	//升级目录的名字
////////////////////////////////////////////////////////////////////////////////
// 获取外扩展SD卡路径
    public static String get_external_sd_root() {
        // Stays null, and nothing is created, when the card volume is not usable.
        String extsd_root = null;

        // IsVolumeOk checks the mount point itself, and only after that succeeds is <mount
        // point>/idr created.
        if(IsVolumeOk(IDR420_EXT_SDCARD_BASE)) {
            extsd_root = IDR420_EXT_SDCARD_BASE + File.separator + iDR_BASE;
            File extsd_root_dir = new File(extsd_root);
            if ( !extsd_root_dir.exists() )
            {
                extsd_root_dir.mkdirs();
                //设置文件夹的权限
                extsd_root_dir.setExecutable(true, false);
                extsd_root_dir.setReadable(true, false);
                extsd_root_dir.setWritable(true, false);
            }
            extsd_root_dir = null;
        }


        return extsd_root;
    }



    public static String get_external_sd_root_ex() {
        String extsd_root = null;

        // Same steps as get_external_sd_root, but this probes EXT_SDCARD_BASE instead.
        if(IsVolumeOk(EXT_SDCARD_BASE)) {
            extsd_root = EXT_SDCARD_BASE + File.separator + iDR_BASE;
            File extsd_root_dir = new File(extsd_root);
            if ( !extsd_root_dir.exists() )
            {
                extsd_root_dir.mkdirs();
                //设置文件夹的权限
                extsd_root_dir.setExecutable(true, false);
                extsd_root_dir.setReadable(true, false);
                extsd_root_dir.setWritable(true, false);
            }
            extsd_root_dir = null;
        }


        return extsd_root;
    }

    /**
     * Mount points probed by the card getters. Each getter tests exactly one of them and returns
     * null when it is unusable.
     */
    private final static String PATH_EXTERNAL_SDCARD_MTK = "/storage/sdcard1";
    private final static String IDR420_EXT_SDCARD_BASE = "mnt/external_sd";
    /**
     * get_420_inner_root uses this mount point without any volume check.
     */
    private final static String IDR420_INNER_BASE = "/mnt/internal_sd";//idr4.0机型的内部设备sd卡
// 获取MTK机型外扩展SD卡路径
    public static String get_external_sd_root_ex_mtk() {
        String extsd_root = null;
        // Same steps as get_external_sd_root, but this probes PATH_EXTERNAL_SDCARD_MTK.
        if(IsVolumeOk(PATH_EXTERNAL_SDCARD_MTK)) {
            extsd_root = PATH_EXTERNAL_SDCARD_MTK + File.separator + iDR_BASE;
            File extsd_root_dir = new File(extsd_root);
            if ( !extsd_root_dir.exists() )
            {
                extsd_root_dir.mkdirs();
                //设置文件夹的权限
                extsd_root_dir.setExecutable(true, false);
                extsd_root_dir.setReadable(true, false);
                extsd_root_dir.setWritable(true, false);
            }
            extsd_root_dir = null;
        }


        return extsd_root;
    }



////////////////////////////////////////////////////////////////////////////////
// 获取内扩展SD卡路径
    public static String get_inner_root() {

        String inner_root = null;

        // Requires primary external storage to be mounted; otherwise null is returned and nothing
        // is created.
        if(getExternalStorageDirectory() != null)
        {
            // Example: with storage at /sdcard, the result is /sdcard/idr.
            inner_root = getExternalStorageDirectory() + File.separator + iDRPath.iDR_BASE;
            File inner_root_dir = new File(inner_root);
            if ( !inner_root_dir.exists() )
            {
                inner_root_dir.mkdirs();
                //设置文件夹的权限
                inner_root_dir.setExecutable(true, false);
                inner_root_dir.setReadable(true, false);
                inner_root_dir.setWritable(true, false);
            }
            inner_root_dir = null;
        }

        return inner_root;
    }

    /**
     * Overload for callers that already know the base directory. A null base_dir gives null, and
     * no mount or volume check is made.
     */
    public static String get_inner_root(String base_dir) {
        String inner_root = null;

        if(base_dir != null) {
            inner_root = base_dir + File.separator + iDRPath.iDR_BASE;
            File inner_root_dir = new File(inner_root);
            if (!inner_root_dir.exists()) {
                inner_root_dir.mkdirs();
                inner_root_dir.setExecutable(true, false);
                inner_root_dir.setReadable(true, false);
                inner_root_dir.setWritable(true, false);
            }
            inner_root_dir = null;
        }

        return inner_root;
    }


    public static String get_root_ext_or_inner() {

        // Prefers the card at IDR420_EXT_SDCARD_BASE and falls back to primary storage. Null comes
        // back only when both are unavailable.
        String ext_or_inner_root = get_external_sd_root();
        if(ext_or_inner_root == null) {
            ext_or_inner_root = get_inner_root();
        }

        return ext_or_inner_root;
    }
	
	public static String get_root_ext_or_inner_ex() {

        // Same fallback as get_root_ext_or_inner, but the card tried first is EXT_SDCARD_BASE.
        String ext_or_inner_root = get_external_sd_root_ex();
        if(ext_or_inner_root == null) {
            ext_or_inner_root = get_inner_root();
        }

        return ext_or_inner_root;
    }

    public static String get_root_ext_or_inner_ex_mtk() {

        // Same fallback, but the card tried first is PATH_EXTERNAL_SDCARD_MTK.
        String ext_or_inner_root = get_external_sd_root_ex_mtk();
        if(ext_or_inner_root == null) {
            ext_or_inner_root = get_inner_root();
        }

        return ext_or_inner_root;
    }

////////////////////////////////////////////////////////////////////////////////
// 获取导入目录
    private final static String IMPORT_DIR = "import";
    public static String get_import_dir() {

        String inner_root = null;

        if(getExternalStorageDirectory() != null) {

            // The import directory goes directly on primary storage, beside idr rather than inside
            // it: <storage>/import.
            inner_root = getExternalStorageDirectory() + File.separator + iDRPath.IMPORT_DIR;
            File inner_root_dir = new File(inner_root);
            if ( !inner_root_dir.exists() )
            {
                inner_root_dir.mkdirs();
                //设置文件夹的权限
                inner_root_dir.setExecutable(true, false);
                inner_root_dir.setReadable(true, false);
                inner_root_dir.setWritable(true, false);
            }
            inner_root_dir = null;
        }

        return inner_root;
    }



////////////////////////////////////////////////////////////////////////////////
// 获取idr420的内部存储sd卡路径

    public static String get_420_inner_root() {

        // No volume check is made; the directory is created under the fixed internal mount point
        // on every call where it is missing.
        String inner_root = iDRPath.IDR420_INNER_BASE + File.separator + iDRPath.iDR_BASE;
        File inner_root_dir = new File(inner_root);
        if ( !inner_root_dir.exists() )
        {
            inner_root_dir.mkdirs();
            //设置文件夹的权限
            inner_root_dir.setExecutable(true, false);
            inner_root_dir.setReadable(true, false);
            inner_root_dir.setWritable(true, false);
        }
        inner_root_dir = null;

        return inner_root;
    }


////////////////////////////////////////////////////////////////////////////////
// Getting syspacks_inner dir
// 获取应用的内部存储目录下的syspacks

    public static String get_inner_syspacks() {

        String inner_syspacks_path = null;

        // The result is <storage>/idr/syspacks, or null when primary storage is not mounted. Each
        // get_inner_root call may itself create idr.
        if(get_inner_root() != null) {

            inner_syspacks_path = get_inner_root() + File.separator + iDRPath.iDR_SYS_PACKS;

            File inner_syspacks_dir = new File(inner_syspacks_path);
            if (!inner_syspacks_dir.exists()) {
                // Logged only when the directory has to be created, not on later calls.
                Log.d(TAG, "mkdirs inner_syspacks_path " + inner_syspacks_path);
                inner_syspacks_dir.mkdirs();
                //设置文件夹的权限
                inner_syspacks_dir.setExecutable(true, false);
                inner_syspacks_dir.setReadable(true, false);
                inner_syspacks_dir.setWritable(true, false);
            }
            inner_syspacks_dir = null;
        }

        return inner_syspacks_path;
    }


    public static String get_syspacks_dir_postfix() {
        // Relative suffix idr/syspacks, for callers that join it onto a root of their own.
        return iDRPath.iDR_BASE + File.separator + iDRPath.iDR_SYS_PACKS;
    }


////////////////////////////////////////////////////////////////////////////////
// Getting syspacksdisc_inner_filepath
// 获取应用内部存储目录下的syspacks文件中的syspacksdisc.xml
    public static String get_inner_syspacksdisc_filepath() {

        String inner_syspacksdisc_filepath = null;

        // This calls get_inner_syspacks, which creates the syspacks directory if needed, but the
        // xml file itself is never created.
        if(get_inner_syspacks() != null) {

            inner_syspacksdisc_filepath = get_inner_syspacks()
                    + File.separator
                    + iDRPath.SYS_PACKS_DISC_FILENAME;
        }

        return inner_syspacksdisc_filepath;
    }


////////////////////////////////////////////////////////////////////////////////
// Getting dest_syspacks dir
// 获取应用的dest存储目录syspacks
    public static String get_dest_syspacks() {

        String dest_syspacks_path = null;
        // The destination is the absolute /cache path itself, not a subdirectory named syspacks.
        dest_syspacks_path = iDR_SYS_PACKS_DESTPATH;

        File dest_syspacks_dir = new File(dest_syspacks_path);
        if (!dest_syspacks_dir.exists()) {
            Log.d(TAG, "mkdirs inner_syspacks_path " + dest_syspacks_path);
            dest_syspacks_dir.mkdirs();
            //设置文件夹的权限
            dest_syspacks_dir.setExecutable(true, false);
            dest_syspacks_dir.setReadable(true, false);
            dest_syspacks_dir.setWritable(true, false);
        }
        dest_syspacks_dir = null;

        return dest_syspacks_path;
    }




////////////////////////////////////////////////////////////////////////////////
// Getting dest_syspacksdisc_filepath
// 获取应用存储目录下的dest下的syspacks文件中的syspacksdisc.xml
    public static String get_dest_syspacksdisc_filepath() {

        String dest_syspacksdisc_filepath = null;

        // get_dest_syspacks always returns the constant, so this check always passes and the
        // result is /cache/syspacksdisc.xml.
        if(get_dest_syspacks() != null) {

            dest_syspacksdisc_filepath = get_dest_syspacks() + File.separator + iDRPath.SYS_PACKS_DISC_FILENAME;
        }

        return dest_syspacksdisc_filepath;
    }





    public static String get_syspacksdisc_filename() {
        return iDRPath.SYS_PACKS_DISC_FILENAME;
    }


    public static String get_temp_postfix() {
        return iDRPath.TEMP_POSTFIX;
    }


    public static String get_Flag_file() {
        return iDRPath.SYS_UPDATE_FLAG_FILE;
    }






//////////////////////////////////////////////////////////////////////////
/**
 * 这些静态变量存储目录根目录名
 * 将他们放在一个类中便于管理
 */
/* 外扩展SD卡的外存储目录名 */
    private final static String EXT_SDCARD_BASE = "mnt/extsd";
    /* usb盘的外存储目录名 */
    private final static String UDISK_BASE = "mnt/usbhost1";

    public static String get_ExtSdcardBase() {
        return EXT_SDCARD_BASE;
    }

    public static String get_udiskBase() {
        return UDISK_BASE;
    }

    private final static String SDCARD_BASE = "/mnt/sdcard";
    public static String get_sdcardBase() {
        return SDCARD_BASE;
    }

    //升级目录的名字
    public static String get_sdcard_upgrade_dir_postfix() {
        // Relative suffix idr/upgrade, which the caller joins onto a storage root.
        return iDRPath.iDR_BASE+File.separator+iDR_UPGRADE;
    }

////////////////////////////////////////////////////////////////////////////////
// Getting 外存储目录

    public static String getExternalStorageDirectory()
    {
        String dir = null;
        String externalStorageState = Environment.getExternalStorageState();
        // Only the mounted state counts; a read-only mount or any other state returns null.
        if(externalStorageState.equals(Environment.MEDIA_MOUNTED)) {
            dir = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return dir;
    }

//通过判断文件系统容量能否判断设备是否可用
    public static boolean IsVolumeOk(String path) {

        // Usable means StatFs reports at least one block. A path that StatFs rejects returns false
        // through the catch below.
        boolean ret = false;
        long totalBlocks = 0;

        StatFs statFs = null;

        try {
            // For a directory of partition entries, the blocks of every entry are summed. For
            // example, entries 8_1 and 8_2 with 100 and 50 blocks give 150.
            if (hasMultiplePartition(path)) {
                String parts[] = null;

                File dev = new File(path);
                parts = dev.list();

                for (String	part : parts) {
                    statFs = new StatFs(path + "/" +part);
                    totalBlocks += statFs.getBlockCount();
                }
            }
            else {
                statFs = new StatFs(path);
                totalBlocks = statFs.getBlockCount();
            }
        } catch (IllegalArgumentException e) {
            // StatFs throws for a path that can't be read, such as an absent card or mount point.
            return false;
        }

        // A total of zero blocks counts as unusable.
        ret = (totalBlocks > 0) ? true : false;

        return ret;
    }

    // 目录下最多10个且全部为"major_minor"数字格式的子项时视为多分区设备
    private static boolean hasMultiplePartition(String devicePath) {
        String splitCharacter = "_";
        try {
            File file = new File(devicePath);
            String[] major_minor = new String[2];
            // A missing path or a non-directory makes list return null. The exception from reading
            // its length is caught below, and the result is false.
            String[] list = file.list();
            if (list.length <= 10) {
                for (int j = 0; j < list.length; j++) {
                    // Each name must split on the underscore into exactly two parts that both
                    // parse as int, such as 8_1. A name like 8_1_2 or sda1 ends the check with
                    // false.
                    major_minor = list[j].split(splitCharacter);
                    if ((null == major_minor) || (major_minor.length != 2))
                        return false;
                    try {
                        Integer.valueOf(major_minor[0]);
                        Integer.valueOf(major_minor[1]);
                    } catch (NumberFormatException e) {
                        return false;
                    }
                }
                // An empty directory also reaches this return and gives true. IsVolumeOk then sums
                // no entries and reports the volume unusable.
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }
    
    private static final String SERVICE_READER_BASE = "service_reader";//读卡服务数据目录名

	/**
     * 获取base_dir下idr目录中的service_reader目录
     *
     * @return service_reader目录路径, base_dir为null时返回null
     */
    public static String get_inner_root_service_reader(String base_dir) {
        String inner_root_service_reader = null;
        // Reuses get_inner_root(base_dir), so the idr level is created first. For example,
        // base_dir /x gives /x/idr/service_reader.
        String inner_root = get_inner_root(base_dir);

        if (inner_root != null) {
            inner_root_service_reader = inner_root+ File.separator + SERVICE_READER_BASE;
            File inner_root_service_reader_dir = new File(inner_root_service_reader);
            if (!inner_root_service_reader_dir.exists()) {
                inner_root_service_reader_dir.mkdirs();
                //设置文件夹的权限
                inner_root_service_reader_dir.setExecutable(true, false);
                inner_root_service_reader_dir.setReadable(true, false);
                inner_root_service_reader_dir.setWritable(true, false);
            }
            inner_root_service_reader_dir = null;
        }

        return inner_root_service_reader;
    }
}
