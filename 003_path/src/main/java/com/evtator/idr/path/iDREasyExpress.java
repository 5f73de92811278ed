/*
 * Builds the directory and file paths under which the program keeps its databases, CSV data and
 * per-employee item folders, all based on a root path taken from iDRPath. Each directory getter
 * appends one name to its parent getter's result. A deep call such as
 * getApp_item_emp_no_exp_send_index therefore runs every level in turn, and each level creates its
 * own folder if missing and grants read, write and execute to all users. File getters only join a
 * fixed name onto a directory getter. Methods that take an employee number or an index return null
 * when it is null. A second group builds eastlake and easyexpress image and export folders under
 * the inner root, the external SD root or the root returned by get_root_ext_or_inner.
 */
package com.evtator.idr.path;

import java.io.File;

/**
 * Every member is static, so callers use the class directly. The only state is the constant names
 * below plus the two password fields.
 */
public class iDREasyExpress {
	/**
	 * Application folder name placed directly under a root: getApp_root, the easyexpress photo
	 * getters and getApp_root_ext_or_inner_easyexpress all join it on.
	 */
	private final static String APP_ROOT = "easyexpress";
	private final static String APP_DATABASE = "database";
	private final static String APP_DATA = "data";
	
	/**
	 * Subfolders of the data directory. Shared CSVs live in data/global and per-employee CSVs in
	 * data/employee/<emp_no>.
	 */
	private final static String GLOBAL_DIRNAME = "global";
	private final static String EMPLOYEE_DIRNAME = "employee";
	/**
	 * The names from here through parameter.csv are joined onto data/global by the
	 * getApp_data_global_*_csv_filepath getters. The exp_send and exp_order CSV names go under
	 * data/employee/<emp_no> instead.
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
	private final static String EXP_SEND_CSV_FILENAME = "exp_send.csv";
	private final static String EXP_ORDER_CSV_FILENAME = "exp_order.csv";
	
	/**
	 * These folder names are used at two levels: under data through the getApp_data_exp_* getters,
	 * and under item/<emp_no> for send and get only.
	 */
	private final static String EXPRESS_SEND_ROOT = "exp_send";
	private final static String EXPRESS_ORDER_ROOT = "exp_order";
	private final static String EXPRESS_GET_ROOT = "exp_get";
	
	// items
	private final static String APP_ITEM = "item";
	
	// database
	private final static String GLOBAL_DBNAME = "global.db";
	/**
	 * Suffix joined directly onto an employee number to form that employee's database file name,
	 * so E01 becomes E01.db.
	 */
	private final static String DB_EXTNAME = ".db";
	
	
	/**
	 * Returned unchanged by the matching getters below. The send and get face-photo constants hold
	 * the same string.
	 */
	private final static String EXPRESS_SEND_PHOTO_FACE_FILENAME = "exp_face.jpg";
	private final static String EXPRESS_GET_PHOTO_BODY_FILENAME = "exp_body.jpg";
	private final static String EXPRESS_GET_VIDEO_PACK_FILENAME = "exp_pack.3gp";
	private final static String EXPRESS_GET_PHOTO_FACE_FILENAME = "exp_face.jpg";
	
	/**
	 * Public and not final, so any class can read or reassign these values, and every reader sees
	 * whatever was last assigned.
	 */
	public static String GLOBAL_DB_PWD = "DB_PASSWORD_PLACEHOLDER";
	public static String USER_DB_PWD = "DB_PASSWORD_PLACEHOLDER";
	
	
	/**
	 * Returns <inner root>/easyexpress and creates it if absent. The data, database and item
	 * getters call this first, so it is what makes the root exist before any child path is built.
	 */
	public static String getApp_root() {
		String app_root = iDRPath.get_inner_root() + File.separator + APP_ROOT;
		File app_root_dir = new File(app_root);
		// Only a directory that is missing at the time of this check gets created and opened up;
		// an existing one keeps its current permissions. The path is returned whatever mkdirs and
		// the set* calls report. Passing false as the second argument applies each permission to
		// every user, not just the owner.
		if (false == app_root_dir.exists()) {
			app_root_dir.mkdirs();
			// allow, group and other
			app_root_dir.setExecutable(true, false);
			app_root_dir.setReadable(true, false);
			app_root_dir.setWritable(true, false);
		}
		app_root_dir = null;
		return app_root;
	}
	
	/**
	 * Returns <inner root>/easyexpress/database. Calling getApp_root first makes sure the parent
	 * exists and has its permissions set before this level is checked.
	 */
	public static String getApp_db() {
		String app_db = getApp_root() + File.separator + APP_DATABASE;
		File app_db_dir = new File(app_db);
		if (false == app_db_dir.exists()) {
			app_db_dir.mkdirs();
			// allow, group and other
			app_db_dir.setExecutable(true, false);
			app_db_dir.setReadable(true, false);
			app_db_dir.setWritable(true, false);
		}
		app_db_dir = null;
		return app_db;
	}
	
	/**
	 * Bare file name only; getApp_db_global_db_filepath gives the full path.
	 */
	public static String getApp_db_global_db_filename() {
		return GLOBAL_DBNAME;
	}
	
	/**
	 * Makes sure the database directory exists, but does not create the database file itself.
	 */
	public static String getApp_db_global_db_filepath() {
		return getApp_db() + File.separator + GLOBAL_DBNAME;
	}
	
	public static String getApp_db_global_db_extname() {
		return DB_EXTNAME;
	}
	
	/**
	 * Per-employee database path. For example, emp_no E01 gives <inner
	 * root>/easyexpress/database/E01.db. A null emp_no returns null without touching the file
	 * system.
	 */
	public static String getApp_db_employee_filepath(String emp_no) {
		if (null != emp_no) {
			return getApp_db() + File.separator + emp_no + DB_EXTNAME;
		}
		return null;
	}
	
	/**
	 * Returns <inner root>/easyexpress/data, the parent of the global, employee and exp_* folders.
	 */
	public static String getApp_data() {
		String app_data = getApp_root() + File.separator + APP_DATA;
		File app_data_dir = new File(app_data);
		if (false == app_data_dir.exists()) {
			app_data_dir.mkdirs();
			// allow, group and other
			app_data_dir.setExecutable(true, false);
			app_data_dir.setReadable(true, false);
			app_data_dir.setWritable(true, false);
		}
		app_data_dir = null;
		return app_data;
	}
	
	/**
	 * Returns data/global, the home of the shared CSV files, creating it on demand like the other
	 * directory getters.
	 */
	public static String getApp_data_global() {
		String app_data_global = getApp_data() + File.separator + GLOBAL_DIRNAME;
		File app_data_global_dir = new File(app_data_global);
		if (false == app_data_global_dir.exists()) {
			app_data_global_dir.mkdirs();
			// allow, group and other
			app_data_global_dir.setExecutable(true, false);
			app_data_global_dir.setReadable(true, false);
			app_data_global_dir.setWritable(true, false);
		}
		app_data_global_dir = null;
		return app_data_global;
	}
	
	/**
	 * Each CSV getter from here on makes sure data/global exists and then appends its fixed name.
	 * The CSV file itself is never created here.
	 */
	public static String getApp_data_global_role_csv_filepath() {
		return getApp_data_global() + File.separator + ROLE_CSV_FILENAME;
	}
	
	public static String getApp_data_global_employee_csv_filepath() {
		return getApp_data_global() + File.separator + EMPLOYEE_CSV_FILENAME;
	}
	
	public static String getApp_data_global_business_csv_filepath() {
		return getApp_data_global() + File.separator + BUSINESS_CSV_FILENAME;
	}
	
	public static String getApp_data_global_module_csv_filepath() {
		return getApp_data_global() + File.separator + MODULE_CSV_FILENAME;
	}
	
	public static String getApp_data_global_function_csv_filepath() {
		return getApp_data_global() + File.separator + FUNCTION_CSV_FILENAME;
	}
	
	public static String getApp_data_global_emp_mod_csv_filepath() {
		return getApp_data_global() + File.separator + EMP_MOD_CSV_FILENAME;
	}
	
	public static String getApp_data_global_emp_mod_func_csv_filepath() {
		return getApp_data_global() + File.separator + EMP_MOD_FUNC_CSV_FILENAME;
	}
	
	public static String getApp_data_global_pl_system_csv_filepath() {
		return getApp_data_global() + File.separator + PL_SYSTEM_CSV_FILENAME;
	}
	
	public static String getApp_data_global_parameter_csv_filepath() {
		return getApp_data_global() + File.separator + PL_PARAMETER_FILENAME;
	}
	
	/**
	 * Returns data/employee, the parent of one folder per employee number.
	 */
	public static String getApp_data_employee() {
		String app_data_employee = getApp_data() + File.separator + EMPLOYEE_DIRNAME;
		File app_data_employee_dir = new File(app_data_employee);
		if (false == app_data_employee_dir.exists()) {
			app_data_employee_dir.mkdirs();
			// allow, group and other
			app_data_employee_dir.setExecutable(true, false);
			app_data_employee_dir.setReadable(true, false);
			app_data_employee_dir.setWritable(true, false);
		}
		app_data_employee_dir = null;
		return app_data_employee;
	}
	
	/**
	 * Returns data/employee/<emp_no> and creates it if absent. For E01 the result ends in
	 * data/employee/E01. A null emp_no returns null and touches nothing.
	 */
	public static String getApp_data_employee_emp_no(String emp_no) {
		String app_data_employee_emp_no = null;
		if (null != emp_no) {
			app_data_employee_emp_no = getApp_data_employee() + File.separator + emp_no;
			File app_data_employee_emp_no_dir = new File(app_data_employee_emp_no);
			if (false == app_data_employee_emp_no_dir.exists()) {
				app_data_employee_emp_no_dir.mkdirs();
				// allow, group and other
				app_data_employee_emp_no_dir.setExecutable(true, false);
				app_data_employee_emp_no_dir.setReadable(true, false);
				app_data_employee_emp_no_dir.setWritable(true, false);
			}
			app_data_employee_emp_no_dir = null;
		}
		return app_data_employee_emp_no;
	}
	
	/**
	 * A null emp_no gives null. Otherwise getApp_data_employee_emp_no returns a non-null path, so
	 * the inner check passes and the result is data/employee/<emp_no>/exp_send.csv, with the
	 * employee folder created on the way.
	 */
	public static String getApp_data_employee_exp_send_csv_filepath(String emp_no) {
		String exp_send_csv_filepath = null;
		if (null != emp_no) {
			String app_data_employee_emp_no = null;
			app_data_employee_emp_no = getApp_data_employee_emp_no(emp_no);
			if (null != app_data_employee_emp_no) {
				exp_send_csv_filepath = app_data_employee_emp_no + File.separator + EXP_SEND_CSV_FILENAME;
			}
		}
		
		return exp_send_csv_filepath;
	}
	
	/**
	 * Works the same way as the send variant, but the path ends in exp_order.csv.
	 */
	public static String getApp_data_employee_exp_order_csv_filepath(String emp_no) {
		String exp_order_csv_filepath = null;
		if (null != emp_no) {
			String app_data_employee_emp_no = null;
			app_data_employee_emp_no = getApp_data_employee_emp_no(emp_no);
			if (null != app_data_employee_emp_no) {
				exp_order_csv_filepath = app_data_employee_emp_no + File.separator + EXP_ORDER_CSV_FILENAME;
			}
		}
		
		return exp_order_csv_filepath;
	}
	
	/**
	 * Returns data/exp_send, a single folder not split by employee, unlike item/<emp_no>/exp_send.
	 */
	public static String getApp_data_exp_send() {
		String app_data_exp_send = getApp_data() + File.separator + EXPRESS_SEND_ROOT;
		File app_data_exp_send_dir = new File(app_data_exp_send);
		if (false == app_data_exp_send_dir.exists()) {
			app_data_exp_send_dir.mkdirs();
			// allow, group and other
			app_data_exp_send_dir.setExecutable(true, false);
			app_data_exp_send_dir.setReadable(true, false);
			app_data_exp_send_dir.setWritable(true, false);
		}
		app_data_exp_send_dir = null;
		return app_data_exp_send;
	}
	
	/**
	 * Returns data/exp_get, built and created the same way as data/exp_send.
	 */
	public static String getApp_data_exp_get() {
		String app_data_exp_get = getApp_data() + File.separator + EXPRESS_GET_ROOT;
		File app_data_exp_get_dir = new File(app_data_exp_get);
		if (false == app_data_exp_get_dir.exists()) {
			app_data_exp_get_dir.mkdirs();
			// allow, group and other
			app_data_exp_get_dir.setExecutable(true, false);
			app_data_exp_get_dir.setReadable(true, false);
			app_data_exp_get_dir.setWritable(true, false);
		}
		app_data_exp_get_dir = null;
		return app_data_exp_get;
	}
	
	/**
	 * Returns data/exp_order. No item/<emp_no> counterpart is built for orders.
	 */
	public static String getApp_data_exp_order() {
		String app_data_exp_order = getApp_data() + File.separator + EXPRESS_ORDER_ROOT;
		File app_data_exp_order_dir = new File(app_data_exp_order);
		if (false == app_data_exp_order_dir.exists()) {
			app_data_exp_order_dir.mkdirs();
			// allow, group and other
			app_data_exp_order_dir.setExecutable(true, false);
			app_data_exp_order_dir.setReadable(true, false);
			app_data_exp_order_dir.setWritable(true, false);
		}
		app_data_exp_order_dir = null;
		return app_data_exp_order;
	}
	
	/**
	 * Returns <inner root>/easyexpress/item, the parent of one folder per employee.
	 */
	public static String getApp_item() {
		String app_item = getApp_root() + File.separator + APP_ITEM;
		File app_item_dir = new File(app_item);
		if (false == app_item_dir.exists()) {
			app_item_dir.mkdirs();
			// allow, group and other
			app_item_dir.setExecutable(true, false);
			app_item_dir.setReadable(true, false);
			app_item_dir.setWritable(true, false);
		}
		app_item_dir = null;
		return app_item;
	}
	
	/**
	 * Returns item/<emp_no>, creating it if absent, or null for a null emp_no.
	 */
	public static String getApp_item_emp_no(String emp_no) {
		String app_item_user = null;
		if (null != emp_no) {
			app_item_user = getApp_item() + File.separator + emp_no;
			File app_item_dir = new File(app_item_user);
			if (false == app_item_dir.exists()) {
				app_item_dir.mkdirs();
				// allow, group and other
				app_item_dir.setExecutable(true, false);
				app_item_dir.setReadable(true, false);
				app_item_dir.setWritable(true, false);
			}
			app_item_dir = null;
		}
		return app_item_user;
	}
	
	/**
	 * The null check here matters. Without it, getApp_item_emp_no would return null and string
	 * concatenation would produce the literal text null/exp_send.
	 */
	public static String getApp_item_emp_no_exp_send(String emp_no) {
		String app_item_user_exp_send = null;
		if (null != emp_no) {
			app_item_user_exp_send = getApp_item_emp_no(emp_no) + File.separator + EXPRESS_SEND_ROOT;
			File app_item_exp_send_dir = new File(app_item_user_exp_send);
			if (false == app_item_exp_send_dir.exists()) {
				app_item_exp_send_dir.mkdirs();
				// allow, group and other
				app_item_exp_send_dir.setExecutable(true, false);
				app_item_exp_send_dir.setReadable(true, false);
				app_item_exp_send_dir.setWritable(true, false);
			}
			app_item_exp_send_dir = null;
		}
		return app_item_user_exp_send;
	}
	
	/**
	 * Folder for one send item: item/<emp_no>/exp_send/<index>. The Long is joined as its decimal
	 * text, so index 42 gives .../exp_send/42, the same folder the String overload gives for "42".
	 * Either argument being null returns null, and nothing is created.
	 */
	public static String getApp_item_emp_no_exp_send_index(String emp_no, Long index) {
		String app_item_user_exp_send_index = null;
		if (null != emp_no && null != index) {
			app_item_user_exp_send_index = getApp_item_emp_no_exp_send(emp_no) + File.separator + index;
			File app_item_exp_send_index_dir = new File(app_item_user_exp_send_index);
			if (false == app_item_exp_send_index_dir.exists()) {
				app_item_exp_send_index_dir.mkdirs();
				// allow, group and other
				app_item_exp_send_index_dir.setExecutable(true, false);
				app_item_exp_send_index_dir.setReadable(true, false);
				app_item_exp_send_index_dir.setWritable(true, false);
			}
			app_item_exp_send_index_dir = null;
		}
		return app_item_user_exp_send_index;
	}
	
	/**
	 * String overload. The index text is used exactly as given, so "042" names a different folder
	 * from Long 42.
	 */
	public static String getApp_item_emp_no_exp_send_index(String emp_no, String index) {
		String app_item_user_exp_send_index = null;
		if (null != emp_no && null != index) {
			app_item_user_exp_send_index = getApp_item_emp_no_exp_send(emp_no) + File.separator + index;
			File app_item_exp_send_index_dir = new File(app_item_user_exp_send_index);
			if (false == app_item_exp_send_index_dir.exists()) {
				app_item_exp_send_index_dir.mkdirs();
				// allow, group and other
				app_item_exp_send_index_dir.setExecutable(true, false);
				app_item_exp_send_index_dir.setReadable(true, false);
				app_item_exp_send_index_dir.setWritable(true, false);
			}
			app_item_exp_send_index_dir = null;
		}
		return app_item_user_exp_send_index;
	}
	
	/**
	 * Returns a file name only; callers join it onto a directory themselves.
	 */
	public static String getApp_exp_send_photo_face_filename() {
		return EXPRESS_SEND_PHOTO_FACE_FILENAME;
	}
	
	/**
	 * Returns item/<emp_no>/exp_get, built in the same way as the send folder and null for a null
	 * emp_no.
	 */
	public static String getApp_item_emp_no_exp_get(String emp_no) {
		String app_item_user_exp_get = null;
		if (null != emp_no) {
			app_item_user_exp_get = getApp_item_emp_no(emp_no) + File.separator + EXPRESS_GET_ROOT;
			File app_item_exp_get_dir = new File(app_item_user_exp_get);
			if (false == app_item_exp_get_dir.exists()) {
				app_item_exp_get_dir.mkdirs();
				// allow, group and other
				app_item_exp_get_dir.setExecutable(true, false);
				app_item_exp_get_dir.setReadable(true, false);
				app_item_exp_get_dir.setWritable(true, false);
			}
			app_item_exp_get_dir = null;
		}
		return app_item_user_exp_get;
	}
	
	/**
	 * Returns item/<emp_no>/exp_get/<index>; for example, Long 7 gives .../exp_get/7. Either
	 * argument being null returns null.
	 */
	public static String getApp_item_emp_no_exp_get_index(String emp_no, Long index) {
		String app_item_user_exp_get_index = null;
		if (null != emp_no && null != index) {
			app_item_user_exp_get_index = getApp_item_emp_no_exp_get(emp_no) + File.separator + index;
			File app_item_exp_get_index_dir = new File(app_item_user_exp_get_index);
			if (false == app_item_exp_get_index_dir.exists()) {
				app_item_exp_get_index_dir.mkdirs();
				// allow, group and other
				app_item_exp_get_index_dir.setExecutable(true, false);
				app_item_exp_get_index_dir.setReadable(true, false);
				app_item_exp_get_index_dir.setWritable(true, false);
			}
			app_item_exp_get_index_dir = null;
		}
		return app_item_user_exp_get_index;
	}
	
	/**
	 * String overload of the method above. Its text must match the Long form's decimal text to
	 * reach the same folder.
	 */
	public static String getApp_item_emp_no_exp_get_index(String emp_no, String index) {
		String app_item_user_exp_get_index = null;
		if (null != emp_no && null != index) {
			app_item_user_exp_get_index = getApp_item_emp_no_exp_get(emp_no) + File.separator + index;
			File app_item_exp_get_index_dir = new File(app_item_user_exp_get_index);
			if (false == app_item_exp_get_index_dir.exists()) {
				app_item_exp_get_index_dir.mkdirs();
				// allow, group and other
				app_item_exp_get_index_dir.setExecutable(true, false);
				app_item_exp_get_index_dir.setReadable(true, false);
				app_item_exp_get_index_dir.setWritable(true, false);
			}
			app_item_exp_get_index_dir = null;
		}
		return app_item_user_exp_get_index;
	}
	
	/**
	 * The body-photo, pack-video and face-photo getters return bare names, with no directory
	 * attached.
	 */
	public static String getApp_exp_get_photo_body_filename() {
		return EXPRESS_GET_PHOTO_BODY_FILENAME;
	}
	
	public static String getApp_exp_get_video_pack_filename() {
		return EXPRESS_GET_VIDEO_PACK_FILENAME;
	}
	
	public static String getApp_exp_get_photo_face_filename() {
		return EXPRESS_GET_PHOTO_FACE_FILENAME;
	}
	
	
	
	
	// ---------- eastlake ---------- //
	private final static String APP_ROOT_EASTLAKE = "eastlake";
	/**
	 * Name of the export subfolder that the export getters create under an eastlake root.
	 */
	private final static String EXPORT_DIR = "export";
	private final static String EXTSD_PATH = "/mnt/external_sd";
	private final static String SDCARD_PATH = "/mnt/sdcard";
	
	private final static String EASTLAKE_RECORD_CSV_FILENAME = "eastlake.csv";
	/**
	 * Image subfolder name, joined under both the eastlake and the easyexpress roots.
	 */
	private final static String FACE_IMAGE_DIRNAME = "images";
	
	/**
	 * Returns <inner root>/eastlake/images. Only this images level is checked and given open
	 * permissions; if eastlake is missing too, mkdirs creates it as part of the same call.
	 */
	public static String getphoto_dir_eastlake() {
		String app_root = iDRPath.get_inner_root() + File.separator + APP_ROOT_EASTLAKE + File.separator + FACE_IMAGE_DIRNAME;
		File app_root_dir = new File(app_root);
		if (false == app_root_dir.exists()) {
			app_root_dir.mkdirs();
			// allow, group and other
			app_root_dir.setExecutable(true, false);
			app_root_dir.setReadable(true, false);
			app_root_dir.setWritable(true, false);
		}
		app_root_dir = null;
		return app_root;
	}
	
	/**
	 * Builds the same eastlake/images path under the external SD root instead of the inner root.
	 */
	public static String getphoto_extdir_eastlake() {
		String app_root = iDRPath.get_external_sd_root() + File.separator + APP_ROOT_EASTLAKE + File.separator + FACE_IMAGE_DIRNAME;
		File app_root_dir = new File(app_root);
		if (false == app_root_dir.exists()) {
			app_root_dir.mkdirs();
			// allow, group and other
			app_root_dir.setExecutable(true, false);
			app_root_dir.setReadable(true, false);
			app_root_dir.setWritable(true, false);
		}
		app_root_dir = null;
		return app_root;
	}
	
	
	/**
	 * Returns <inner root>/easyexpress/images. It joins APP_ROOT directly rather than calling
	 * getApp_root, so the root level gets no separate check.
	 */
	public static String getphoto_dir_easyexpress() {
		String app_root = iDRPath.get_inner_root() + File.separator + APP_ROOT + File.separator + FACE_IMAGE_DIRNAME;
		File app_root_dir = new File(app_root);
		if (false == app_root_dir.exists()) {
			app_root_dir.mkdirs();
			// allow, group and other
			app_root_dir.setExecutable(true, false);
			app_root_dir.setReadable(true, false);
			app_root_dir.setWritable(true, false);
		}
		app_root_dir = null;
		return app_root;
	}
	
	/**
	 * External SD counterpart of getphoto_dir_easyexpress, with the same single-level check.
	 */
	public static String getphoto_extdir_easyexpress() {
		String app_root = iDRPath.get_external_sd_root() + File.separator + APP_ROOT + File.separator + FACE_IMAGE_DIRNAME;
		File app_root_dir = new File(app_root);
		if (false == app_root_dir.exists()) {
			app_root_dir.mkdirs();
			// allow, group and other
			app_root_dir.setExecutable(true, false);
			app_root_dir.setReadable(true, false);
			app_root_dir.setWritable(true, false);
		}
		app_root_dir = null;
		return app_root;
	}
	
	/**
	 * Returns <inner root>/eastlake, creating it and opening it up if absent.
	 */
	public static String getApp_root_eastlake() {
		String app_root = iDRPath.get_inner_root() + File.separator + APP_ROOT_EASTLAKE;
		File app_root_dir = new File(app_root);
		if (false == app_root_dir.exists()) {
			app_root_dir.mkdirs();
			// allow, group and other
			app_root_dir.setExecutable(true, false);
			app_root_dir.setReadable(true, false);
			app_root_dir.setWritable(true, false);
		}
		app_root_dir = null;
		return app_root;
	}
	
	/**
	 * Returns <inner root>/eastlake/export. getApp_root_eastlake runs first, so the parent level
	 * also gets its own check and permissions.
	 */
	public static String getExport_dir_eastlake() {
		String export = getApp_root_eastlake() + File.separator + EXPORT_DIR;
		File export_dir = new File(export);
		if (false == export_dir.exists()) {
			export_dir.mkdirs();
			// allow, group and other
			export_dir.setExecutable(true, false);
			export_dir.setReadable(true, false);
			export_dir.setWritable(true, false);
		}
		export_dir = null;
		return export;
	}
	
	/**
	 * Works like getApp_root_eastlake, but is based on whatever path get_root_ext_or_inner
	 * returns.
	 */
	public static String getApp_root_ext_or_inner_eastlake() {
		String app_root = iDRPath.get_root_ext_or_inner() + File.separator + APP_ROOT_EASTLAKE;
		File app_root_dir = new File(app_root);
		if (false == app_root_dir.exists()) {
			app_root_dir.mkdirs();
			// allow, group and other
			app_root_dir.setExecutable(true, false);
			app_root_dir.setReadable(true, false);
			app_root_dir.setWritable(true, false);
		}
		app_root_dir = null;
		return app_root;
	}
	
	/**
	 * Returns the export folder under the ext-or-inner eastlake root, which is the directory
	 * getExport_eastlake_record_csv_filepath builds on.
	 */
	public static String getExport_dir_ext_or_inner_eastlake() {
		String export = getApp_root_ext_or_inner_eastlake() + File.separator + EXPORT_DIR;
		File export_dir = new File(export);
		if (false == export_dir.exists()) {
			export_dir.mkdirs();
			// allow, group and other
			export_dir.setExecutable(true, false);
			export_dir.setReadable(true, false);
			export_dir.setWritable(true, false);
		}
		export_dir = null;
		return export;
	}
	
	/**
	 * Builds a record CSV path in the ext-or-inner export folder, making sure that folder exists.
	 * With term_id T1 and dateTime D1 the name is eastlake_T1_D1.csv, and with a null term_id it
	 * is eastlake_D1.csv. dateTime is joined as given, so a null value appears as the text null.
	 */
	public static String getExport_eastlake_record_csv_filepath(String term_id, String dateTime) {
		String filename = EASTLAKE_RECORD_CSV_FILENAME;
		if (null != term_id) {
			filename = "eastlake" + "_" + term_id + "_" + dateTime + ".csv";
		} else {
			filename = "eastlake" + "_" + dateTime + ".csv";
		}
		return (getExport_dir_ext_or_inner_eastlake() + File.separator + filename);
	}
	
	/**
	 * Returns the images folder under the ext-or-inner eastlake root, after that root has passed
	 * its own check.
	 */
	public static String getPhoto_dir_ext_or_inner_eastlake() {
		String face_image_root = getApp_root_ext_or_inner_eastlake() + File.separator + FACE_IMAGE_DIRNAME;
		File app_root_dir = new File(face_image_root);
		if (false == app_root_dir.exists()) {
			app_root_dir.mkdirs();
			// allow, group and other
			app_root_dir.setExecutable(true, false);
			app_root_dir.setReadable(true, false);
			app_root_dir.setWritable(true, false);
		}
		app_root_dir = null;
		return face_image_root;
	}
	
	/**
	 * Returns the easyexpress root under the get_root_ext_or_inner base, created and opened up if
	 * absent.
	 */
	public static String getApp_root_ext_or_inner_easyexpress() {
		String app_root = iDRPath.get_root_ext_or_inner() + File.separator + APP_ROOT;
		File app_root_dir = new File(app_root);
		if (false == app_root_dir.exists()) {
			app_root_dir.mkdirs();
			// allow, group and other
			app_root_dir.setExecutable(true, false);
			app_root_dir.setReadable(true, false);
			app_root_dir.setWritable(true, false);
		}
		app_root_dir = null;
		return app_root;
	}
	
	/**
	 * Returns the images folder under the ext-or-inner easyexpress root, following the same
	 * two-step order as the eastlake version.
	 */
	public static String getPhoto_dir_ext_or_inner_easyexpress() {
		String face_image_root = getApp_root_ext_or_inner_easyexpress() + File.separator + FACE_IMAGE_DIRNAME;
		File app_root_dir = new File(face_image_root);
		if (false == app_root_dir.exists()) {
			app_root_dir.mkdirs();
			// allow, group and other
			app_root_dir.setExecutable(true, false);
			app_root_dir.setReadable(true, false);
			app_root_dir.setWritable(true, false);
		}
		app_root_dir = null;
		return face_image_root;
	}
	
}
