/*
 * Builds the on-device folder and file paths for the face reader app as strings, creating any
 * missing folder along the way. Each folder getter composes its path by calling its parent getter.
 * One call to a deep getter such as getApp_item_emp_no_exp_get_index therefore walks up to
 * getApp_root and creates every missing level, each opened for read, write and execute by all
 * users. File-path getters only join a fixed name onto a folder and never create the file itself.
 * Getters that take emp_no or index return null when either is null, without touching the disk.
 */
package com.evtator.idr.path;

import java.io.File;

public class iDRFaceReader
{
	/**
	 * Names in the facereader tree: the root holds database, data and item, and data holds the
	 * global and employee subfolders.
	 */
	private static final String APP_ROOT = "facereader";
	private static final String APP_DATABASE = "database";
	private static final String APP_DATA = "data";
	private static final String GLOBAL_DIRNAME = "global";
	private static final String EMPLOYEE_DIRNAME = "employee";
	
	/**
	 * Fixed CSV names. The shared ones live in data/global, while exp_send.csv and exp_order.csv
	 * live in data/employee/<emp_no>.
	 */
	private static final String ROLE_CSV_FILENAME = "role.csv";
	private static final String EMPLOYEE_CSV_FILENAME = "employee.csv";
	private static final String BUSINESS_CSV_FILENAME = "business.csv";
	private static final String MODULE_CSV_FILENAME = "module.csv";
	private static final String FUNCTION_CSV_FILENAME = "function.csv";
	private static final String EMP_MOD_CSV_FILENAME = "emp_mod.csv";
	private static final String EMP_MOD_FUNC_CSV_FILENAME = "emp_mod_func.csv";
	private static final String PL_SYSTEM_CSV_FILENAME = "pl_system.csv";
	private static final String PL_PARAMETER_FILENAME = "parameter.csv";
	private static final String EXP_SEND_CSV_FILENAME = "exp_send.csv";
	private static final String EXP_ORDER_CSV_FILENAME = "exp_order.csv";
	/**
	 * These names serve as folders under data, and exp_send and exp_get also serve as folders
	 * under item/<emp_no>.
	 */
	private static final String EXPRESS_SEND_ROOT = "exp_send";
	private static final String EXPRESS_ORDER_ROOT = "exp_order";
	private static final String EXPRESS_GET_ROOT = "exp_get";
	private static final String APP_ITEM = "item";
	/**
	 * global.db sits in the database folder. Per-employee databases reuse DB_EXTNAME with emp_no
	 * as the base name.
	 */
	private static final String GLOBAL_DBNAME = "global.db";
	private static final String DB_EXTNAME = ".db";
	
	/**
	 * Send and get face photos share the name exp_face.jpg. They stay apart only because they go
	 * into different exp_send and exp_get index folders.
	 */
	private static final String EXPRESS_SEND_PHOTO_FACE_FILENAME = "exp_face.jpg";
	private static final String EXPRESS_GET_PHOTO_BODY_FILENAME = "exp_body.jpg";
	private static final String EXPRESS_GET_VIDEO_PACK_FILENAME = "exp_pack.3gp";
	private static final String EXPRESS_GET_PHOTO_FACE_FILENAME = "exp_face.jpg";
	//数据库密码
	public static String GLOBAL_DB_PWD ="<DB_PASSWORD>";
	public static String USER_DB_PWD ="<DB_PASSWORD>";
	
	/**
	 * Returns <inner root>/facereader, creating it if absent, and every folder getter below
	 * repeats this pattern. Existence is checked on each call, mkdirs builds any missing parents,
	 * and the three set* calls with ownerOnly false widen access for every user but touch only
	 * this leaf folder. The results of mkdirs and set* are not checked, so the path string comes
	 * back whether or not the folder now exists.
	 */
	public static String getApp_root()
	{
		String app_root = iDRPath.get_inner_root() + File.separator + APP_ROOT;
		File app_root_dir = new File(app_root);
		if (!app_root_dir.exists()) {

			app_root_dir.mkdirs();
			
			// Runs only when the folder was just made, so a folder that already existed keeps
			// whatever permissions it had.
			app_root_dir.setExecutable(true, false);
			app_root_dir.setReadable(true, false);
			app_root_dir.setWritable(true, false);
			
		}
		// Clearing the local has no effect beyond this method; the returned string is all callers
		// keep.
		app_root_dir = null;
		return app_root;
	}
	
	/**
	 * Calls getApp_root first, so the root is created with its own permissions before this
	 * database child is made.
	 */
	public static String getApp_db()
	{
		String app_db = getApp_root() + File.separator + APP_DATABASE;
		
		File app_db_dir = new File(app_db);
		if (!app_db_dir.exists()) {

			app_db_dir.mkdirs();

			app_db_dir.setExecutable(true, false);
			app_db_dir.setReadable(true, false);
			app_db_dir.setWritable(true, false);
		}
		
		app_db_dir = null;
		return app_db;
	}
	
	/**
	 * Bare file name with no folder; use getApp_db_global_db_filepath for the full path.
	 */
	public static String getApp_db_global_db_filename()
	{
		return GLOBAL_DBNAME;
	}
	
	/**
	 * Ensures the database folder exists but does not create global.db; opening or creating the
	 * file is left to the caller.
	 */
	public static String getApp_db_global_db_filepath()
	{
		return getApp_db() + File.separator + GLOBAL_DBNAME;
	}
	
	/**
	 * Extension only, with its leading dot; it is the same suffix used for per-employee database
	 * names.
	 */
	public static String getApp_db_global_db_extname()
	{
		return DB_EXTNAME;
	}

	/**
	 * For emp_no "E01" this yields <inner root>/facereader/database/E01.db, and an empty emp_no
	 * yields database/.db. A null emp_no returns null before the database folder is even checked.
	 */
	public static String getApp_db_employee_filepath(String emp_no)
	{
		if (emp_no != null)
		{
			return getApp_db() + File.separator + emp_no +  DB_EXTNAME;
		}
		return null;
	}
	
	/**
	 * The data folder under the root, parent of global, employee, exp_send, exp_get and exp_order.
	 */
	public static String getApp_data()
	{
		String app_data = getApp_root() + File.separator + APP_DATA;
		File app_data_dir = new File(app_data);
		if (!app_data_dir.exists()) {

			app_data_dir.mkdirs();
			
			app_data_dir.setExecutable(true, false);
			app_data_dir.setReadable(true, false);
			app_data_dir.setWritable(true, false);
			
		}
		app_data_dir = null;
		return app_data;
	}
	
	/**
	 * data/global holds all shared CSV files. Each CSV getter below re-runs this whole check chain
	 * on every call.
	 */
	public static String getApp_data_global()
	{
		String app_data_global = getApp_data() + File.separator + GLOBAL_DIRNAME;
		File app_data_global_dir = new File(app_data_global);
		if (!app_data_global_dir.exists()) {

			app_data_global_dir.mkdirs();

			app_data_global_dir.setExecutable(true, false);
			app_data_global_dir.setReadable(true, false);
			app_data_global_dir.setWritable(true, false);
		}
		app_data_global_dir = null;
		
		return app_data_global;
	}
	
	/**
	 * Each of these CSV getters joins a fixed name onto data/global; none creates or checks the
	 * file.
	 */
	public static String getApp_data_global_role_csv_filepath()
	{
		return getApp_data_global() + File.separator + ROLE_CSV_FILENAME;
	}
	
	public static String getApp_data_global_employee_csv_filepath()
	{
		return getApp_data_global() + File.separator + EMPLOYEE_CSV_FILENAME;
	}
	
	public static String getApp_data_global_business_csv_filepath()
	{
		return getApp_data_global() + File.separator + BUSINESS_CSV_FILENAME;
	}
	
	public static String getApp_data_global_module_csv_filepath()
	{
		return getApp_data_global() + File.separator + MODULE_CSV_FILENAME;
	}
	
	public static String getApp_data_global_function_csv_filepath()
	{
		return getApp_data_global() + File.separator + FUNCTION_CSV_FILENAME;
	}
	
	public static String getApp_data_global_emp_mod_csv_filepath()
	{
		return getApp_data_global() + File.separator + EMP_MOD_CSV_FILENAME;
	}
	
	public static String getApp_data_global_emp_mod_func_csv_filepath()
	{
		return getApp_data_global() + File.separator + EMP_MOD_FUNC_CSV_FILENAME;
	}
	
	public static String getApp_data_global_pl_system_csv_filepath()
	{
		return getApp_data_global() + File.separator + PL_SYSTEM_CSV_FILENAME;
	}
	
	public static String getApp_data_global_parameter_csv_filepath()
	{
		return getApp_data_global() + File.separator + PL_PARAMETER_FILENAME;
	}
	
	/**
	 * data/employee, the parent of the per-employee folders.
	 */
	public static String getApp_data_employee()
	{
		String app_data_employee = getApp_data() + File.separator + EMPLOYEE_DIRNAME;
		File app_data_employee_dir = new File(app_data_employee);
		if (!app_data_employee_dir.exists()) {

			app_data_employee_dir.mkdirs();

			app_data_employee_dir.setExecutable(true, false);
			app_data_employee_dir.setReadable(true, false);
			app_data_employee_dir.setWritable(true, false);
		}
		app_data_employee_dir = null;
		
		return app_data_employee;
	}
	
	/**
	 * Returns data/employee/<emp_no>, created if missing, with emp_no joined unchanged as one path
	 * component. A null emp_no yields null with no disk access.
	 */
	public static String getApp_data_employee_emp_no(String emp_no)
	{
		String app_data_employee_emp_no = null;
		
		if (emp_no != null)
		{
			app_data_employee_emp_no = getApp_data_employee() + File.separator + emp_no;
			
			File app_data_employee_emp_no_dir = new File(app_data_employee_emp_no);
			
			if (!app_data_employee_emp_no_dir.exists())
			{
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
	 * Creates the per-employee folder as a side effect, so asking only for the path still makes
	 * data/employee/<emp_no> on disk. For "E01" the result is data/employee/E01/exp_send.csv.
	 */
	public static String getApp_data_employee_exp_send_csv_filepath(String emp_no)
	{
		String exp_send_csv_filepath = null;
		
		if (emp_no != null)
		{
			String app_data_employee_emp_no = null;

			app_data_employee_emp_no = getApp_data_employee_emp_no(emp_no);
		
			if (app_data_employee_emp_no != null)
			{
				exp_send_csv_filepath = app_data_employee_emp_no + File.separator + EXP_SEND_CSV_FILENAME;
			}
		}
		return exp_send_csv_filepath;
	}
	
	/**
	 * Same flow as the exp_send counterpart, ending in exp_order.csv.
	 */
	public static String getApp_data_employee_exp_order_csv_filepath(String emp_no)
	{
		String exp_order_csv_filepath = null;
		
		if (emp_no != null)
		{
			String app_data_employee_emp_no = null;

			app_data_employee_emp_no = getApp_data_employee_emp_no(emp_no);
		
			if (app_data_employee_emp_no != null)
			{
				exp_order_csv_filepath = app_data_employee_emp_no + File.separator + EXP_ORDER_CSV_FILENAME;
			}
		}
		return exp_order_csv_filepath;
	}
	
	/**
	 * data/exp_send is a shared folder not tied to any employee, unlike item/<emp_no>/exp_send.
	 */
	public static String getApp_data_exp_send()
	{
		String app_data_exp_send = getApp_data() + File.separator + EXPRESS_SEND_ROOT;
		
		File app_data_exp_send_dir = new File(app_data_exp_send);
		
		if (!app_data_exp_send_dir.exists())
		{
			app_data_exp_send_dir.mkdirs();
			
			app_data_exp_send_dir.setExecutable(true, false);
			app_data_exp_send_dir.setReadable(true, false);
			app_data_exp_send_dir.setWritable(true, false);
		}
		
		app_data_exp_send_dir = null;
	
		return app_data_exp_send;
	}
	
	/**
	 * data/exp_get, the shared counterpart of item/<emp_no>/exp_get.
	 */
	public static String getApp_data_exp_get()
	{
		String app_data_exp_get = getApp_data() + File.separator + EXPRESS_GET_ROOT;
		
		File app_data_exp_get_dir = new File(app_data_exp_get);
		
		if (!app_data_exp_get_dir.exists())
		{
			app_data_exp_get_dir.mkdirs();
			
			app_data_exp_get_dir.setExecutable(true, false);
			app_data_exp_get_dir.setReadable(true, false);
			app_data_exp_get_dir.setWritable(true, false);
		}
		
		app_data_exp_get_dir = null;
	
		return app_data_exp_get;
	}
	
	/**
	 * data/exp_order; no per-employee exp_order folder exists under item.
	 */
	public static String getApp_data_exp_order()
	{
		String app_data_exp_order = getApp_data() + File.separator + EXPRESS_ORDER_ROOT;
		
		File app_data_exp_order_dir = new File(app_data_exp_order);
		
		if (!app_data_exp_order_dir.exists())
		{
			app_data_exp_order_dir.mkdirs();
			
			app_data_exp_order_dir.setExecutable(true, false);
			app_data_exp_order_dir.setReadable(true, false);
			app_data_exp_order_dir.setWritable(true, false);
		}
		
		app_data_exp_order_dir = null;
	
		return app_data_exp_order;
	}
	
	/**
	 * The item folder under the root, parent of every per-employee item tree.
	 */
	public static String getApp_item()
	{
		String app_item = getApp_root() + File.separator + APP_ITEM;
		
		File app_item_dir = new File(app_item);
		
		if (!app_item_dir.exists())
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
	 * item/<emp_no>, the parent of the exp_send, exp_get and custom subfolders.
	 */
	public static String getApp_item_emp_no(String emp_no)
	{
		
		String app_item_user = null;
		
		if (emp_no != null)
		{
			app_item_user = getApp_item() + File.separator + emp_no;
			
			File app_item_dir = new File(app_item_user);
			
			if (!app_item_dir.exists())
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
	
	/**
	 * emp_no is non-null here, so getApp_item_emp_no always returns a path and the concatenation
	 * never produces a leading "null".
	 */
	public static String getApp_item_emp_no_exp_send(String emp_no)
	{
		String app_item_user_exp_send = null;
		
		if (emp_no != null)
		{
			app_item_user_exp_send = getApp_item_emp_no(emp_no) + File.separator + EXPRESS_SEND_ROOT;
			File app_item_exp_send_dir = new File(app_item_user_exp_send);
		
			if (!app_item_exp_send_dir.exists())
			{
				app_item_exp_send_dir.mkdirs();
			
				app_item_exp_send_dir.setExecutable(true, false);
				app_item_exp_send_dir.setReadable(true, false);
				app_item_exp_send_dir.setWritable(true, false);
			}
			
			app_item_exp_send_dir = null;
		}

		return app_item_user_exp_send;
	}
	
	/**
	 * Both arguments must be non-null, or the method returns null and creates nothing. The index
	 * is appended by string concatenation, so Long 42 becomes .../exp_send/42, the same folder the
	 * String overload gives for "42".
	 */
	public static String getApp_item_emp_no_exp_send_index(String emp_no, Long index)
	{
		String app_item_user_exp_send_index = null;
		
		if (emp_no != null && index != null)
		{
			app_item_user_exp_send_index = getApp_item_emp_no_exp_send(emp_no) + File.separator + index;
			
			File app_item_exp_send_index_dir = new File(app_item_user_exp_send_index);
		
			if (!app_item_exp_send_index_dir.exists())
			{
				app_item_exp_send_index_dir.mkdirs();
			
				app_item_exp_send_index_dir.setExecutable(true, false);
				app_item_exp_send_index_dir.setReadable(true, false);
				app_item_exp_send_index_dir.setWritable(true, false);
			}
			
			app_item_exp_send_index_dir = null;
		}
		
		return app_item_user_exp_send_index;
	}

	/**
	 * The String index is used verbatim, so "042" names folder 042 while Long 42 names folder 42.
	 */
	public static String getApp_item_emp_no_exp_send_index(String emp_no, String index)
	{
		
		String app_item_user_exp_send_index = null;
		
		if (emp_no != null && index != null)
		{
			app_item_user_exp_send_index = getApp_item_emp_no_exp_send(emp_no) + File.separator + index;

			File app_item_exp_send_index_dir = new File(app_item_user_exp_send_index);
		
			if (!app_item_exp_send_index_dir.exists())
			{
				app_item_exp_send_index_dir.mkdirs();
			
				app_item_exp_send_index_dir.setExecutable(true, false);
				app_item_exp_send_index_dir.setReadable(true, false);
				app_item_exp_send_index_dir.setWritable(true, false);
			}
			
			app_item_exp_send_index_dir = null;
		}
		
		return app_item_user_exp_send_index;
	}
	
	/**
	 * Name only; callers join it onto an exp_send index folder.
	 */
	public static String getApp_exp_send_photo_face_filename()
	{
	    return EXPRESS_SEND_PHOTO_FACE_FILENAME;
	}
	
	/**
	 * item/<emp_no>/exp_get, which mirrors the exp_send branch level for level.
	 */
	public static String getApp_item_emp_no_exp_get(String emp_no)
	{
		
		String app_item_user_exp_get = null;
 
		if (emp_no != null)
		{
			app_item_user_exp_get = getApp_item_emp_no(emp_no) + File.separator + EXPRESS_GET_ROOT;
			File app_item_exp_get_dir = new File(app_item_user_exp_get);
		
			if (!app_item_exp_get_dir.exists())
			{
				app_item_exp_get_dir.mkdirs();
			
				app_item_exp_get_dir.setExecutable(true, false);
				app_item_exp_get_dir.setReadable(true, false);
				app_item_exp_get_dir.setWritable(true, false);
			}
			
			app_item_exp_get_dir = null;
		}

		return app_item_user_exp_get;
	}
	
	/**
	 * For emp_no "E01" and index 7, the result is item/E01/exp_get/7, and all four levels are
	 * created if absent.
	 */
	public static String getApp_item_emp_no_exp_get_index(String emp_no, Long index)
	{
		String app_item_user_exp_get_index = null;
		
		if (emp_no != null && index != null)
		{
			app_item_user_exp_get_index = getApp_item_emp_no_exp_get(emp_no) + File.separator + index;
			
			File app_item_exp_get_index_dir = new File(app_item_user_exp_get_index);
		
			if (!app_item_exp_get_index_dir.exists())
			{
				app_item_exp_get_index_dir.mkdirs();
			
				app_item_exp_get_index_dir.setExecutable(true, false);
				app_item_exp_get_index_dir.setReadable(true, false);
				app_item_exp_get_index_dir.setWritable(true, false);
			}
			
			app_item_exp_get_index_dir = null;
		}
		
		return app_item_user_exp_get_index;
	}

	/**
	 * String overload with verbatim index, matching the exp_send pair.
	 */
	public static String getApp_item_emp_no_exp_get_index(String emp_no, String index)
	{
		
		String app_item_user_exp_get_index = null;
		
		if (emp_no != null && index != null)
		{
			app_item_user_exp_get_index = getApp_item_emp_no_exp_get(emp_no) + File.separator + index;

			File app_item_exp_get_index_dir = new File(app_item_user_exp_get_index);
		
			if (!app_item_exp_get_index_dir.exists())
			{
				app_item_exp_get_index_dir.mkdirs();
			
				app_item_exp_get_index_dir.setExecutable(true, false);
				app_item_exp_get_index_dir.setReadable(true, false);
				app_item_exp_get_index_dir.setWritable(true, false);
			}
			
			app_item_exp_get_index_dir = null;
		}
		
		return app_item_user_exp_get_index;
	}
	
	/**
	 * File names for an exp_get index folder: the body photo, the 3gp video pack and the face
	 * photo.
	 */
	public static String getApp_exp_get_photo_body_filename()
	{
	    return EXPRESS_GET_PHOTO_BODY_FILENAME;
	}
	
	public static String getApp_exp_get_video_pack_filename()
	{
		return EXPRESS_GET_VIDEO_PACK_FILENAME;
	}
	
	public static String getApp_exp_get_photo_face_filename()
	{
	    return EXPRESS_GET_PHOTO_FACE_FILENAME;
	}

	/**
	 * Builds facereader/images straight from the inner root instead of via getApp_root. If
	 * facereader is missing, mkdirs creates it without the permission calls getApp_root would
	 * apply. FACE_IMAGE_DIRNAME is declared further down, and reading it here is legal because a
	 * static constant is used inside a method body.
	 */
	public static String getphoto_dir_facereader() 
	{
		String app_root = iDRPath.get_inner_root() + File.separator + APP_ROOT + File.separator + FACE_IMAGE_DIRNAME;
		File app_root_dir = new File(app_root);
		if (!app_root_dir.exists()) {

			app_root_dir.mkdirs();
			
			app_root_dir.setExecutable(true, false);
			app_root_dir.setReadable(true, false);
			app_root_dir.setWritable(true, false);
			
		}
		app_root_dir = null;
		return app_root;
	}
	
	/**
	 * Same layout as getphoto_dir_facereader but on iDRPath's external SD root. It also bypasses
	 * getApp_root, so an intermediate facereader folder gets no permission changes.
	 */
	public static String getphoto_extdir_facereader()
	{
		String app_root = iDRPath.get_external_sd_root() + File.separator + APP_ROOT + File.separator + FACE_IMAGE_DIRNAME;
		File app_root_dir = new File(app_root);
		if (!app_root_dir.exists()) {

			app_root_dir.mkdirs();
			
			app_root_dir.setExecutable(true, false);
			app_root_dir.setReadable(true, false);
			app_root_dir.setWritable(true, false);
			
		}
		app_root_dir = null;
		return app_root;
	}

	/**
	 * custom sits beside facereader under the inner root, not inside it. The same name is reused
	 * as a subfolder under item/<emp_no>.
	 */
	private static final String CUSTOM_ROOT = "custom";
	public static String getApp_root_custom()
	{
		String app_root = iDRPath.get_inner_root() + File.separator + CUSTOM_ROOT;
		File app_root_dir = new File(app_root);
		if (!app_root_dir.exists()) {

			app_root_dir.mkdirs();
			
			app_root_dir.setExecutable(true, false);
			app_root_dir.setReadable(true, false);
			app_root_dir.setWritable(true, false);
			
		}
		app_root_dir = null;
		return app_root;
	}
	
	/**
	 * export is the folder name placed under either custom root by the getters below.
	 */
	private static final String EXPORT_DIR = "export";
	private static final String EXTSD_PATH = "/mnt/external_sd";
	private static final String SDCARD_PATH = "/mnt/sdcard";
	
	/**
	 * Inner-root custom/export; the record export getters do not use this one.
	 */
	public static String getExport_dir_custom()
	{
		String export = getApp_root_custom() + File.separator + EXPORT_DIR;
		File export_dir = new File(export);
		if (!export_dir.exists()) {

			export_dir.mkdirs();
			
			export_dir.setExecutable(true, false);
			export_dir.setReadable(true, false);
			export_dir.setWritable(true, false);
			
		}
		export_dir = null;
		return export;
	}

	/**
	 * Same as getApp_root_custom but on whatever root iDRPath.get_root_ext_or_inner returns, so
	 * the two custom trees can be separate folders.
	 */
	public static String getApp_root_ext_or_inner_custom()
	{
		String app_root = iDRPath.get_root_ext_or_inner() + File.separator + CUSTOM_ROOT;
		File app_root_dir = new File(app_root);
		if (!app_root_dir.exists()) {

			app_root_dir.mkdirs();
			
			app_root_dir.setExecutable(true, false);
			app_root_dir.setReadable(true, false);
			app_root_dir.setWritable(true, false);
			
		}
		app_root_dir = null;
		return app_root;
	}
	
	/**
	 * Both record export getters build on this folder rather than on the inner-only export folder.
	 */
	public static String getExport_dir_ext_or_inner_custom()
	{
		String export = getApp_root_ext_or_inner_custom() + File.separator + EXPORT_DIR;
		File export_dir = new File(export);
		if (!export_dir.exists()) {

			export_dir.mkdirs();
			
			export_dir.setExecutable(true, false);
			export_dir.setReadable(true, false);
			export_dir.setWritable(true, false);
		}
		export_dir = null;
		return export;
	}

	private static final String CUSTOM_RECORD_CSV_FILENAME = "custom.csv";
	/**
	 * Splits custom.csv at its first dot into the base "custom" and the extension ".csv", then
	 * inserts the optional parts. term_id "T7" and dateTime "t1" give custom_T7_t1.csv, and a null
	 * or empty part is skipped. With both missing the name is plain custom.csv, and with only
	 * dateTime "t1" it is custom_t1.csv. The export folder is created, but not the CSV.
	 */
	public static String getExport_custom_record_csv_filepath(String term_id, String dateTime)
	{
		String filename = CUSTOM_RECORD_CSV_FILENAME.substring(0, CUSTOM_RECORD_CSV_FILENAME.indexOf("."));
		if (term_id != null && !term_id.isEmpty())
		{
			filename = filename + "_" + term_id;
		}
		if (dateTime != null && !dateTime.isEmpty())
		{
			filename = filename + "_" + dateTime;
		}
		// The substring from the dot to the end is ".csv", appended after the optional parts so
		// the extension stays last.
		filename = filename + CUSTOM_RECORD_CSV_FILENAME.substring(CUSTOM_RECORD_CSV_FILENAME.indexOf("."), CUSTOM_RECORD_CSV_FILENAME.length());
		return getExport_dir_ext_or_inner_custom() + File.separator + filename;
	}
	
	/**
	 * Uses the same base name as the CSV getter but without the extension, and creates it as a
	 * folder. "T7" and "t1" give export/custom_T7_t1 beside custom_T7_t1.csv, so a record's CSV
	 * and photo folder pair by name. With both parts missing the folder is export/custom.
	 */
	public static String getExport_custom_record_photo_filepath(String term_id, String dateTime)
	{
		String filename = CUSTOM_RECORD_CSV_FILENAME.substring(0, CUSTOM_RECORD_CSV_FILENAME.indexOf("."));
		if (term_id != null && !term_id.isEmpty())
		{
			filename = filename + "_" + term_id;
		}
		if (dateTime != null && !dateTime.isEmpty())
		{
			filename = filename + "_" + dateTime;
		}
		String app_root = getExport_dir_ext_or_inner_custom() + File.separator + filename;
		File app_root_dir = new File(app_root);
		if (!app_root_dir.exists()) {

			app_root_dir.mkdirs();
			
			app_root_dir.setExecutable(true, false);
			app_root_dir.setReadable(true, false);
			app_root_dir.setWritable(true, false);
	
		}
		app_root_dir = null;
		return app_root;
	}

	/**
	 * facereader on the ext-or-inner root, kept apart from the getApp_root tree, which is always
	 * on the inner root.
	 */
	public static String getApp_root_ext_or_inner_facereader()
	{
		String app_root = iDRPath.get_root_ext_or_inner() + File.separator + APP_ROOT;
		File app_root_dir = new File(app_root);
		if (!app_root_dir.exists()) {

			app_root_dir.mkdirs();
			
			app_root_dir.setExecutable(true, false);
			app_root_dir.setReadable(true, false);
			app_root_dir.setWritable(true, false);
			
		}
		app_root_dir = null;
		return app_root;
	}

	private static final String FACE_IMAGE_DIRNAME = "images";
	/**
	 * Unlike getphoto_dir_facereader, this goes through its parent getter, so the facereader level
	 * also gets the widened permissions.
	 */
	public static String getPhoto_dir_ext_or_inner_facereader()
	{
		String face_image_root = getApp_root_ext_or_inner_facereader() + File.separator + FACE_IMAGE_DIRNAME;
		File app_root_dir = new File(face_image_root);
		if (!app_root_dir.exists()) {

			app_root_dir.mkdirs();
			
			app_root_dir.setExecutable(true, false);
			app_root_dir.setReadable(true, false);
			app_root_dir.setWritable(true, false);
			
		}
		app_root_dir = null;
		return face_image_root;
	}

	/**
	 * item/<emp_no>/custom, reusing the CUSTOM_ROOT name inside the per-employee item tree.
	 */
	public static String getApp_item_emp_no_custom(String emp_no)
	{
		
		String app_item_user_custom = null;
 
		if (emp_no != null)
		{
			app_item_user_custom = getApp_item_emp_no(emp_no) + File.separator + CUSTOM_ROOT;
			File app_item_custom_dir = new File(app_item_user_custom);
		
			if (!app_item_custom_dir.exists())
			{
				app_item_custom_dir.mkdirs();
			
				app_item_custom_dir.setExecutable(true, false);
				app_item_custom_dir.setReadable(true, false);
				app_item_custom_dir.setWritable(true, false);
			}
			
			app_item_custom_dir = null;
		}
		
		return app_item_user_custom;
	}

	/**
	 * The Long index is turned to text by concatenation, so "E01" and 3 give item/E01/custom/3.
	 * This folder has only the Long overload, unlike exp_send and exp_get.
	 */
	public static String getApp_item_emp_no_custom_index(String emp_no, Long index)
	{
		String app_item_user_custom_index = null;
		
		if (emp_no != null && index != null)
		{
			app_item_user_custom_index = getApp_item_emp_no_custom(emp_no) + File.separator + index;
			
			File app_item_custom_index_dir = new File(app_item_user_custom_index);
		
			if (!app_item_custom_index_dir.exists())
			{
				app_item_custom_index_dir.mkdirs();
			
				app_item_custom_index_dir.setExecutable(true, false);
				app_item_custom_index_dir.setReadable(true, false);
				app_item_custom_index_dir.setWritable(true, false);
			}
			
			app_item_custom_index_dir = null;
		}
		
		return app_item_user_custom_index;
	}
}
