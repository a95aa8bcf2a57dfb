/*
 * Base for Robolectric tests that start the app through Host, then push frames and touches through
 * the libGDX input processor as a device would. launch() clears PayManager's singleton first so
 * each test begins like a new process; subclasses read private state by name with field().
 */
package com.solnefen.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.solnefen.host.Host;
import com.solnefen.ltfjdz_bodao.pay.PayManager;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * Launches the app as the launcher does and drives it through its own input and back key.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
	protected MainActivity activity;

	/** A fresh process: the app's singletons start empty, as after Android starts the process. */
	protected final MainActivity launch() {
		ReflectionHelpers.setStaticField(PayManager.class, "s_instance", null);
		activity = Host.launch();
		return activity;
	}

	/** Launches and runs frames until the main screen's intro has ended. */
	protected final MainActivity launchToMain() {
		launch();
		// At about 16 ms per frame, 200 frames cover the 1.5 s splash plus the menu buttons'
		// slide-in.
		Host.frames(200);
		return activity;
	}

	protected static void frames(int n) {
		Host.frames(n);
	}

	/** Taps the centre of the actor through the current stage's input, as a finger would. */
	protected static void tap(Actor actor) {
		// also places the buttons that a panel draws without parenting them
		Vector2 p = new Vector2(actor.getWidth() / 2, actor.getHeight() / 2);
		for (Actor a = actor; a != null; a = a.getParent())
			a.localToParentCoordinates(p);
		InputProcessor input = Gdx.input.getInputProcessor();
		// Touch y grows downward, so y is flipped against the 800 px screen height; e.g. a centre
		// at y 600 is touched at 200.
		input.touchDown((int) p.x, 800 - (int) p.y, 0, 0);
		input.touchUp((int) p.x, 800 - (int) p.y, 0, 0);
		frames(1);
	}

	protected static <T> T field(Object owner, String name) {
		return ReflectionHelpers.getField(owner, name);
	}
}
