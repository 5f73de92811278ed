/*
 * Builds the paths of the hxtax application's storage tree and creates each directory the first
 * time it is asked for. Most paths hang off getApp_root, which appends hxtax to
 * iDRPath.get_inner_root. The photo and export getters start from the external card root or from
 * iDRPath.get_root_ext_or_inner instead. Getters call their parent getter first, so asking for a
 * nested directory walks up the chain and creates any missing level. Newly created directories are
 * opened to all users, while existing ones are left as they are. File-path getters only build the
 * string and never create the file.
 */
package com.evtator.idr.path;

import java.io.File;

/**
 * All members are static and the directory and file names are constants, so nothing has to be set
 * up before any getter is called.
 */
public class iDRHXTax {

////////////////////////////////////////////////////////////////////////////////
/* application root dir */
/* 应用数据存储根目录 */
    private final static String APP_ROOT = "hxtax";

    /* 应用数据存储数据库目录名*/
    private final static String APP_DATABASE = "database";

    /**
     * Name of the data directory under the app root. The shared CSV files, per-employee folders
     * and records all live below it.
     */
    private final static String APP_DATA = "data";

////////////////////////////////////////////////////////////////////////////////
// Global Resource
// 公共数据存储目录名
    private final static String GLOBAL_DIRNAME = "global";

// 员工身份数据存储目录名
    private final static String EMPLOYEE_DIRNAME = "employee";

    /**
     * Shared CSV table names. Each one is joined onto getApp_data_global by its own getter, so all
     * of them sit in the same directory.
     */
    private final static String ROLE_CSV_FILENAME = "role.csv";
    private final static String EMPLOYEE_CSV_FILENAME = "employee.csv";
    private final static String BUSINESS_CSV_FILENAME = "business.csv";
    private final static String MODULE_CSV_FILENAME = "module.csv";
    private final static String FUNCTION_CSV_FILENAME = "function.csv";
    private final static String EMP_MOD_CSV_FILENAME = "emp_mod.csv";
    private final static String EMP_MOD_FUNC_CSV_FILENAME = "emp_mod_func.csv";
    private final static String PL_SYSTEM_CSV_FILENAME = "pl_system.csv";
    private final static String PL_PARAMETER_FILENAME = "parameter.csv";
////////////////////////////////////////////////////////////////////////////////
// Records Record Data
/* 记录根目录 */
    private final static String HXTAX_RECORD_ROOT = "record";
    /**
     * The item directory sits directly under the app root, as a sibling of data and database, and
     * not inside data.
     */
    private final static String APP_ITEM = "item";
////////////////////////////////////////////////////////////////////////////////
/* application db */
    
    public static String GLOBAL_DB_PWD = "<GLOBAL_DB_PASSWORD>";
    public static String USER_DB_PWD = "<USER_DB_PASSWORD>";
////////////////////////////////////////////////////////////////////////////////
// db name
/* 公共数据库名字 */
    private final static String GLOBAL_DBNAME = "global.db";

////////////////////////////////////////////////////////////////////////////////
// db extname
// 数据库后缀名
    private final static String DB_EXTNAME = ".db";

    // 应用根目录名
    private final static String APP_ROOT_HXTAX = "hxtax";
    // 导出文件目录
    private final static String EXPORT_DIR = "export";

////////////////////////////////////////////////////////////////////////////////
// 人脸图片存储目录名
    private final static String FACE_IMAGE_DIRNAME = "images";

////////////////////////////////////////////////////////////////////////////////
// Getting application root dir
// 获取应用的根目录
    public static String getApp_root() {

        // Example: if get_inner_root returns /sdcard/idr, the result is /sdcard/idr/hxtax.
        String app_root =
                iDRPath.get_inner_root()
                        + File.separator
                        + iDRHXTax.APP_ROOT;

        File app_root_dir = new File(app_root);
        // Only a missing directory is created and given permissions; an existing directory keeps
        // whatever permissions it already has.
        if ( !app_root_dir.exists() )
        {
            app_root_dir.mkdirs();
            // Passing false as the second argument applies each permission to every user, not only
            // the owner, so other processes can use the tree.
            app_root_dir.setExecutable(true, false);
            app_root_dir.setReadable(true, false);
            app_root_dir.setWritable(true, false);
        }
        app_root_dir = null;

        // The path is returned whether or not mkdirs succeeded, so callers cannot assume the
        // directory exists.
        return app_root;
    }

    //获取应用程序database文件夹
    public static String getApp_db() {

        // Going through getApp_root creates the hxtax level first. Result: <app root>/database.
        String app_db =
                iDRHXTax.getApp_root()
                        + File.separator
                        + iDRHXTax.APP_DATABASE;

        File app_db_dir = new File(app_db);
        if ( !app_db_dir.exists() )
        {
            app_db_dir.mkdirs();
            app_db_dir.setExecutable(true, false);
            app_db_dir.setReadable(true, false);
            app_db_dir.setWritable(true, false);
        }
        app_db_dir = null;

        return app_db;
    }

    /**
     * Returns the bare file name with no directory. getApp_db_global_db_filepath joins it to the
     * database directory.
     */
    public static String getApp_db_global_db_filename() {
        return iDRHXTax.GLOBAL_DBNAME;
    }


//global database file path
    public static String getApp_db_global_db_filepath() {

        // Calling getApp_db makes sure the database directory exists before the path is used; the
        // .db file itself is not created here.
        return iDRHXTax.getApp_db()
                + File.separator
                + iDRHXTax.getApp_db_global_db_filename();

    }


//global database file extname
    public static String getApp_db_global_db_extname() {
        // This is the same suffix that getApp_db_employee_filepath appends to an employee number.
        return iDRHXTax.DB_EXTNAME;
    }


//employee database file path
    public static String getApp_db_employee_filepath(String emp_no ) {
        // Employee databases share the database directory with global.db. For example, emp_no E01
        // gives <app root>/database/E01.db. A null number returns null and touches nothing.
        if (emp_no != null) {
            return iDRHXTax.getApp_db()
                    + File.separator
                    + emp_no
                    + iDRHXTax.DB_EXTNAME;
        } else {
            return null;
        }
    }


//////////////////////////////////////////////////////////////////

    public static String getApp_data() {

        // Result: <app root>/data. The parent getApp_root call creates the hxtax level when it is
        // missing.
        String app_data =
                iDRHXTax.getApp_root()
                        + File.separator
                        + iDRHXTax.APP_DATA;

        File app_data_dir = new File(app_data);
        if ( !app_data_dir.exists() )
        {
            app_data_dir.mkdirs();
            app_data_dir.setExecutable(true, false);
            app_data_dir.setReadable(true, false);
            app_data_dir.setWritable(true, false);
        }
        app_data_dir = null;

        return app_data;
    }


    public static String getApp_data_global() {

        // Example: <app root>/data/global, the single directory holding every shared CSV file
        // below.
        String app_data_global =
                iDRHXTax.getApp_data()
                        + File.separator
                        + iDRHXTax.GLOBAL_DIRNAME;
        File app_data_global_dir = new File(app_data_global);
        if ( !app_data_global_dir.exists() )
        {
            app_data_global_dir.mkdirs();
            app_data_global_dir.setExecutable(true, false);
            app_data_global_dir.setReadable(true, false);
            app_data_global_dir.setWritable(true, false);
        }
        app_data_global_dir = null;

        return app_data_global;

    }


    public static String getApp_data_global_role_csv_filepath() {

    // Each CSV getter rebuilds the global directory path, so the directory is recreated if it was
    // removed between calls. The CSV file itself is never created.
    return iDRHXTax.getApp_data_global()
                + File.separator
                + iDRHXTax.ROLE_CSV_FILENAME;
    }

    public static String getApp_data_global_employee_csv_filepath() {

        return iDRHXTax.getApp_data_global()
                + File.separator
                + iDRHXTax.EMPLOYEE_CSV_FILENAME;
    }

    public static String getApp_data_global_business_csv_filepath() {

        return iDRHXTax.getApp_data_global()
                + File.separator
                + iDRHXTax.BUSINESS_CSV_FILENAME;
    }

    public static String getApp_data_global_module_csv_filepath() {

        return iDRHXTax.getApp_data_global()
                + File.separator
                + iDRHXTax.MODULE_CSV_FILENAME;
    }

    public static String getApp_data_global_function_csv_filepath() {

        return iDRHXTax.getApp_data_global()
                + File.separator
                + iDRHXTax.FUNCTION_CSV_FILENAME;
    }

    public static String getApp_data_global_emp_mod_csv_filepath() {

        return iDRHXTax.getApp_data_global()
                + File.separator
                + iDRHXTax.EMP_MOD_CSV_FILENAME;
    }

    public static String getApp_data_global_emp_mod_func_csv_filepath() {

        return iDRHXTax.getApp_data_global()
                + File.separator
                + iDRHXTax.EMP_MOD_FUNC_CSV_FILENAME;
    }

    public static String getApp_data_global_pl_system_csv_filepath() {

        return iDRHXTax.getApp_data_global()
                + File.separator
                + iDRHXTax.PL_SYSTEM_CSV_FILENAME;
    }

    public static String getApp_data_global_parameter_csv_filepath() {

        // Resolves to <app root>/data/global/parameter.csv.
        return iDRHXTax.getApp_data_global()
                + File.separator
                + iDRHXTax.PL_PARAMETER_FILENAME;
    }

    /**
     * 获取应用data目录下的employee目录
     *
     * @return employee目录路径
     */
    public static String getApp_data_employee() {

        // Result: <app root>/data/employee, the parent of every per-employee folder.
        String app_data_employee =
                iDRHXTax.getApp_data()
                        + File.separator
                        + iDRHXTax.EMPLOYEE_DIRNAME;

        File app_data_employee_dir = new File( app_data_employee );
        if (!app_data_employee_dir.exists() )
        {
            app_data_employee_dir.mkdirs();
            app_data_employee_dir.setExecutable(true, false);
            app_data_employee_dir.setReadable(true, false);
            app_data_employee_dir.setWritable(true, false);
        }
        app_data_employee_dir = null;

        return app_data_employee;
    }


    public static String getApp_data_employee_emp_no(String emp_no) {

        // Stays null when emp_no is null, so that case returns null without touching the file
        // system.
        String app_data_employee_emp_no = null;
        if(emp_no != null) {
            // Example: emp_no E01 gives <app root>/data/employee/E01.
            app_data_employee_emp_no = iDRHXTax.getApp_data_employee()
                    + File.separator
                    + emp_no;

            File app_data_employee_emp_no_dir = new File(app_data_employee_emp_no);
            if (!app_data_employee_emp_no_dir.exists() ) {
                app_data_employee_emp_no_dir.mkdirs();
                app_data_employee_emp_no_dir.setExecutable(true, false);
                app_data_employee_emp_no_dir.setReadable(true, false);
                app_data_employee_emp_no_dir.setWritable(true, false);
            }
            app_data_employee_emp_no_dir = null;
        }

        return app_data_employee_emp_no;
    }


    /**
     * The path is built under data/employee, not under the item directory. For example, emp_no E01
     * and index 3 give <app root>/data/employee/E01/3.
     */
    public static String getApp_item_emp_no_record_index(String emp_no, Long index) {
        String app_data_employee_emp_no_index = null;

        // Both arguments must be non-null. If either is null, nothing is created and null is
        // returned.
        if (emp_no != null && index != null)
        {
            // The Long is turned into text by string concatenation, so index 3 becomes a directory
            // named 3. The call to getApp_data_employee_emp_no has already created the employee
            // folder.
            app_data_employee_emp_no_index = iDRHXTax.getApp_data_employee_emp_no(emp_no)
                    + File.separator
                    + index;

            File app_data_employee_emp_no_index_dir = new File(app_data_employee_emp_no_index);
            if (!app_data_employee_emp_no_index_dir.exists() )
            {
                app_data_employee_emp_no_index_dir.mkdirs();
                app_data_employee_emp_no_index_dir.setExecutable(true, false);
                app_data_employee_emp_no_index_dir.setReadable(true, false);
                app_data_employee_emp_no_index_dir.setWritable(true, false);
            }
            app_data_employee_emp_no_index_dir = null;
        }

        return app_data_employee_emp_no_index;
    }


    public static String getApp_item() {

        // Result: <app root>/item, beside data and database.
        String app_item =
                iDRHXTax.getApp_root()
                        + File.separator
                        + iDRHXTax.APP_ITEM;

        File app_item_dir = new File(app_item);
        if ( !app_item_dir.exists() )
        {
            app_item_dir.mkdirs();
            app_item_dir.setExecutable(true, false);
            app_item_dir.setReadable(true, false);
            app_item_dir.setWritable(true, false);
        }
        app_item_dir = null;

        return app_item;
    }


    /**
     * 获取应用item目录下该员工的目录
     *
     * @return 员工item目录路径, emp_no为null时返回null
     */
    public static String getApp_item_emp_no(String emp_no) {

        // Stays null when emp_no is null, so that case returns null without creating anything.
        String app_item_user = null;

        if (emp_no != null)
        {
            // Example: emp_no E01 gives <app root>/item/E01.
            app_item_user = iDRHXTax.getApp_item()
                    + File.separator
                    + emp_no;

            File app_item_dir = new File(app_item_user);
            if (!app_item_dir.exists() )
            {
                app_item_dir.mkdirs();
                app_item_dir.setExecutable(true, false);
                app_item_dir.setReadable(true, false);
                app_item_dir.setWritable(true, false);
            }
            app_item_dir = null;
        }

        return app_item_user;
    }


    public static String getApp_data_hxtax_record() {

        // Records sit under data, not directly under the app root: <app root>/data/record.
        String app_data_hxtax_record =
                iDRHXTax.getApp_data()
                        + File.separator
                        + iDRHXTax.HXTAX_RECORD_ROOT;

        File app_data_hxtax_record_dir = new File(app_data_hxtax_record);
        if ( !app_data_hxtax_record_dir.exists() )
        {
            app_data_hxtax_record_dir.mkdirs();
            app_data_hxtax_record_dir.setExecutable(true, false);
            app_data_hxtax_record_dir.setReadable(true, false);
            app_data_hxtax_record_dir.setWritable(true, false);
        }
        app_data_hxtax_record_dir = null;

        return app_data_hxtax_record;
    }


    public static String getphoto_dir_hxtax() {

        // This builds the same hxtax root as getApp_root inline and then adds images, giving <app
        // root>/images on internal storage. mkdirs also creates the hxtax level if it is missing.
        String app_root =
                iDRPath.get_inner_root()
                        + File.separator
                        + iDRHXTax.APP_ROOT
                        + File.separator
                        + iDRHXTax.FACE_IMAGE_DIRNAME;

        File app_root_dir = new File(app_root);
        if ( !app_root_dir.exists() )
        {
            app_root_dir.mkdirs();
            app_root_dir.setExecutable(true, false);
            app_root_dir.setReadable(true, false);
            app_root_dir.setWritable(true, false);
        }
        app_root_dir = null;

        return app_root;
    }

    public static String getphoto_extdir_hxtax() {

        // Same layout as getphoto_dir_hxtax, but rooted at iDRPath.get_external_sd_root, which
        // returns null when that card volume reports no blocks.
        String app_root =
                iDRPath.get_external_sd_root()
                        + File.separator
                        + iDRHXTax.APP_ROOT
                        + File.separator
                        + iDRHXTax.FACE_IMAGE_DIRNAME;

        File app_root_dir = new File(app_root);
        if ( !app_root_dir.exists() )
        {
            app_root_dir.mkdirs();
            app_root_dir.setExecutable(true, false);
            app_root_dir.setReadable(true, false);
            app_root_dir.setWritable(true, false);
        }
        app_root_dir = null;

        return app_root;
    }

    public static String getApp_root_ext_or_inner_hxtax () {

        // Uses the external card root when its volume is usable and falls back to the inner root
        // otherwise. The result can therefore differ between calls if a card is inserted or
        // removed.
        String app_root =
                iDRPath.get_root_ext_or_inner()
                        + File.separator
                        + iDRHXTax.APP_ROOT;

        File app_root_dir = new File(app_root);
        if ( !app_root_dir.exists() )
        {
            app_root_dir.mkdirs();
            app_root_dir.setExecutable(true, false);
            app_root_dir.setReadable(true, false);
            app_root_dir.setWritable(true, false);
        }
        app_root_dir = null;

        return app_root;
    }

    public static String getExport_dir_ext_or_inner_hxtax () {

        // The export directory follows the same card-or-internal choice: <chosen
        // root>/hxtax/export.
        String export =
                iDRHXTax.getApp_root_ext_or_inner_hxtax()
                        + File.separator
                        + iDRHXTax.EXPORT_DIR;
        File export_dir = new File(export);
        if ( !export_dir.exists() )
        {
            export_dir.mkdirs();
            export_dir.setExecutable(true, false);
            export_dir.setReadable(true, false);
            export_dir.setWritable(true, false);
        }
        export_dir = null;

        return export;
    }

    public static String getPhoto_dir_ext_or_inner_hxtax() {

        // Unlike getphoto_dir_hxtax, which always uses internal storage, this getter puts images
        // on the external card when that card is usable.
        String face_image_root =
                iDRHXTax.getApp_root_ext_or_inner_hxtax()
                        + File.separator
                        + iDRHXTax.FACE_IMAGE_DIRNAME;
        File app_root_dir = new File(face_image_root);
        if ( !app_root_dir.exists() )
        {
            app_root_dir.mkdirs();
            app_root_dir.setExecutable(true, false);
            app_root_dir.setReadable(true, false);
            app_root_dir.setWritable(true, false);
        }
        app_root_dir = null;

        return face_image_root;

    }

}
