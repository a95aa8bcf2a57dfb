// Stand-in for the device (no Android, EGL or libGDX natives here): launches the app's launcher activity and runs frames.
package com.solnefen.host;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.utils.GdxNativesLoader;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

public final class Host {
	static {
		// before AndroidApplication's static initializer: the natives' Java stand-ins are the Shadow* classes
		GdxNativesLoader.disableNativesLoading = true;
	}

	// starts the activity as the launcher does, then its GL surface
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T launch() {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<T> cls = (Class<T>) ReflectionHelpers.loadClass(Host.class.getClassLoader(), intent.getComponent().getClassName());
		// any music data source plays
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		T activity = Robolectric.buildActivity(cls, intent).setup().get();
		Renderer.start((AndroidApplication) activity);
		return activity;
	}

	public static void frames(int n) {
		for (int i = 0; i < n; i++)
			Renderer.frame();
	}
}
