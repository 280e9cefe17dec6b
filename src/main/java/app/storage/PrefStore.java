/*
 * Wraps one SharedPreferences file: reads come straight from prefs, while putString and remove
 * queue changes on a lazily opened editor that only commit writes out. Unless noTimestamp is set,
 * commit also stores the current time under key t, which is why callers cannot write or remove
 * that key.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import common.SpUtils;

/**
 * android的sharedPreferences文件的存储和写入，加多了时间戳t(long)
 */
public class PrefStore {

	// 是否不保存时间戳
	public boolean noTimestamp;

	public SharedPreferences prefs = null;
	public SharedPreferences.Editor editor = null;

	// 存储文件名称
	public String fileName;

	public Context context;

	/**
	 * 构造函数
	 * 
	 * @param cxt
	 * @param label
	 *            未使用
	 * @param fileName
	 *            存储文件名
	 * @param read_only
	 *            未使用
	 * @param no_timestamp
	 *            是否不保存时间戳
	 */
	public PrefStore(Context cxt, String label, String fileName,
					 boolean read_only, boolean no_timestamp) {
		
		this.noTimestamp = no_timestamp;
		this.fileName = fileName;
		this.context = cxt;
		
		// With a null context prefs stays null, so reads return "" and writes are ignored.
		if (this.context != null) {
			this.prefs = this.context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		}
	}

	/**
	 * 读取字符串的值
	 * 
	 * @param key
	 * @return
	 */
	public String getString(String key) {
		
		if (prefs != null) {
			String val = prefs.getString(key, "");
			if (!SpUtils.isEmpty(val)) {
				return val;
			}
		}
		
		return "";
	}

	public final void openEditor() {
		// The editor is created once and reused, so changes from several puts and removes build up
		// until commit.
		if (editor == null && prefs != null) {
			editor = prefs.edit();
		}
	}
	
	/**
	 * 写入字符串的值
	 * 
	 * @param key
	 * @param val
	 */
	public void putString(String key, String val) {
		
		if (SpUtils.isEmpty(key) || key.equals("t")) {
			return;
		}

		openEditor();
		
		if (editor != null) {
			editor.putString(key, val);
		}
	}

	/**
	 * 删除
	 * 
	 * @param key
	 */
	public void remove(String key) {
		
		if (SpUtils.isEmpty(key) || key.equals("t")) {
			return;
		}

		openEditor();
		
		if (editor != null) {
			editor.remove(key);
		}
	}

	/**
	 * 提交，发送到文件
	 * 
	 * @return
	 */
	public boolean commit() {

		boolean ret = true;
		
		long cur_time = System.currentTimeMillis();
		if (editor != null) {
			if (noTimestamp == false && prefs != null) {
				editor.putLong("t", cur_time);
			}
			// The editor is not cleared after commit, so later edits go through the same editor.
			ret = editor.commit();
		}

		// 提交后重新读取文件
		if (prefs != null && context != null) {
			prefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
		}
		
		return ret;
	}
}
