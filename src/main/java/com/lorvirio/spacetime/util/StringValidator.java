/*
 * Static checks on strings used for input validation; each returns a boolean and throws nothing
 * except on null where noted.
 */
package com.lorvirio.spacetime.util;

import android.util.Patterns;

public class StringValidator {
	public static boolean isNumeric(String string) {

		// The class admits '+' anywhere, so "+1+2" passes; an empty string fails because at least
		// one character is required, and null throws.
		if (string.matches("[0-9+]+")) {
			return true;
		} else
			return false;

	}

	public static boolean isPhoneNumber(final CharSequence target) {
		// Both the platform phone pattern and an exact length of 10 must hold, so spaces or dashes
		// count toward the length.
		return Patterns.PHONE.matcher(target).matches() && target.length() == 10;
	}

	public static boolean isEmailAddress(final CharSequence target) {
		return target != null && Patterns.EMAIL_ADDRESS.matcher(target).matches();
	}

	public static boolean isMeaningful(String value) {
		// Any value containing the text "null" fails, including "nullable".
		return value != null && !value.isEmpty() && !value.contains("null");
	}
}
