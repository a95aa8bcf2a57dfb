// Stand-in for an analytics SDK (cannot be had here): it records nothing.
package com.b.a;

import android.content.Context;

public final class g {
	public static void a(Context context) {
	}

	public static void b(Context context) {
	}

	public static void a(Context context, String error) {
	}
}
