// Stand-in for the GL thread's side of AndroidGraphics.pause() and destroy(), which wait for it: it runs its frame at once.
package com.solnefen.host;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {
	@RealObject
	private AndroidGraphics real;

	@Implementation
	protected void pause() {
		if (!(Boolean) ReflectionHelpers.getField(real, "running")) return;
		ReflectionHelpers.setField(real, "running", false);
		ReflectionHelpers.setField(real, "pause", true);
		real.onDrawFrame(Renderer.gl);
	}

	@Implementation
	protected void destroy() {
		ReflectionHelpers.setField(real, "running", false);
		ReflectionHelpers.setField(real, "destroy", true);
		if (Renderer.gl != null) real.onDrawFrame(Renderer.gl);
	}
}
