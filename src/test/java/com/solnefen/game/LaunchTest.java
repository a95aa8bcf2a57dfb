/*
 * Checks the cold start: splash first, main after 120 frames, and 80 frames later the menu buttons
 * resting at x 140, the task panel visible and ready, and the bulletMode actor visible and active.
 */
package com.solnefen.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.solnefen.ltfjdz_bodao.ui.TaskEntryPanel;

import org.junit.Test;

public class LaunchTest extends AppTestCase {
	@Test
	public void launchedAppShowsSplashThenMainWithItsIntro() {
		launch();
		assertEquals(ScreenType.SPLASH, activity.currentScreen);
		// the splash shows for 1.5 s of frame time: 120 frames are ~1.9 s
		frames(120);
		assertEquals(ScreenType.MAIN, activity.currentScreen);
		frames(80);
		// field() finds private members by name, so renaming them in MainScreen breaks these
		// lookups.
		Object mainScreen = field(activity, "mainScreen");
		Actor[] buttons = field(field(mainScreen, "mainButtons"), "buttons");
		for (Actor button : buttons)
			assertEquals(140F, button.getX(), 0.01F);
		TaskEntryPanel panel = field(mainScreen, "menuPanel");
		assertTrue(panel.isVisible() && panel.isReady());
		Actor stars = field(mainScreen, "bulletMode");
		assertTrue(stars.isVisible() && (Boolean) field(stars, "active"));
	}
}
