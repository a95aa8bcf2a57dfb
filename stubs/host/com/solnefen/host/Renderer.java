// Stand-in for GLSurfaceView's GL thread and the GL driver (no EGL here): a GL that does nothing, frames run by the caller.
package com.solnefen.host;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidGraphics;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.time.Duration;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

final class Renderer {
	private static AndroidGraphics graphics;
	static GL10 gl;

	static void start(AndroidApplication app) {
		// every call returns 0, false, "" or null
		gl = (GL10) Proxy.newProxyInstance(Renderer.class.getClassLoader(), new Class<?>[] {GL10.class, GL11.class},
				(proxy, method, args) -> {
					Class<?> type = method.getReturnType();
					if (type == String.class) return "";
					return type.isPrimitive() && type != void.class ? Array.get(Array.newInstance(type, 1), 0) : null;
				});
		graphics = (AndroidGraphics) app.getGraphics();
		// the GL part of onSurfaceCreated (sets Gdx.gl, Gdx.gl10, Gdx.gl11), without its EGL calls
		ReflectionHelpers.callInstanceMethod(graphics, "setupGL", ClassParameter.from(GL10.class, gl));
		graphics.onSurfaceChanged(gl, 480, 800);
	}

	// ~60 frames a second on Robolectric's clock
	static void frame() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
		graphics.onDrawFrame(gl);
	}
}
