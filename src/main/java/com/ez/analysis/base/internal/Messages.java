/*
 * Looks up a string in the resource bundle named after the owner class's fully qualified name.
 */
package com.ez.analysis.base.internal;

import java.util.ResourceBundle;

public class Messages {
	public static String getString(Class<?> owner, String key) {
		return ResourceBundle.getBundle(owner.getName()).getString(key);
	}
}
