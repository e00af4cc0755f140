/*
 * Robolectric tests drive MainActivity through Play and check the splash-to-menu handoff, the Play
 * button and exit on back, reading the SceneManager and ResourceManager singletons.
 */
package com.raltenia.firethechicken;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	private final SceneManager scenes = SceneManager.getInstance();
	private final ResourceManager resources = ResourceManager.getInstance();

	@Test
	public void splashThenMenuFadesInAndRequestsInterstitial() {
		MainActivity activity = Play.launch().get();
		assertSame(scenes.splashScene, scenes.getScene());
		assertNotNull(resources.introSplashRegion);

		// 2.1 s gives 131 frames of 16 ms, past the splash timer's 2 s, which needs about 125.
		Play.idle(2.1);
		assertSame(scenes.menuScene, scenes.getScene());
		assertNull(scenes.splashScene);
		assertNull(resources.introSplashRegion);
		assertTrue(resources.menuMusicQuiet.i());
		// None at 2.1 s but one by 2.8 s: the interstitial is asked for after the menu appears.
		assertEquals(0, activity.adController.interstitialRequests);

		Play.idle(0.7);
		assertEquals(1, activity.adController.interstitialRequests);
	}

	@Test
	public void playButtonShowsPreparedGameScene() {
		MainActivity activity = Play.launchToMenu().get();
		// (660, 120) is in scene coordinates, y up, where the menu's Play button sits.
		Play.tap(activity, 660, 120);

		GameScene game = scenes.gameScene;
		assertSame(game, scenes.getScene());
		assertFalse(resources.menuMusicQuiet.i());
		org.andengine.c.a_2 gun = (org.andengine.c.a_2) game.layerUI.f(3);
		// A y below 0 keeps the gun under the bottom edge until the first tap raises it.
		assertTrue(gun.s() < 0);
		assertTrue(((org.andengine.c.a_2) game.layerUI.f(5)).m());
		assertTrue(((org.andengine.c.a_2) game.layerUI.f(6)).m());
	}

	@Test
	public void backKeyOnSplashAndMenuStopsMusicAndExits() {
		org.robolectric.android.controller.ActivityController<MainActivity> splash = Play.launch();
		assertExits(splash.get());
		// Destroying the splash activity stops its engine before the second launch.
		splash.destroy();

		MainActivity activity = Play.launchToMenu().get();
		// Starting the other track too lets the test check that back stops both.
		resources.menuMusic.d();
		assertExits(activity);
		assertFalse(resources.menuMusicQuiet.i());
		assertFalse(resources.menuMusic.i());
	}

	private static void assertExits(MainActivity activity) {
		SecurityManager previous = System.getSecurityManager();
		// checkExit throws, so System.exit inside the back handling becomes a SecurityException
		// that ends the try; the empty checkPermission lets every other check, including restoring
		// the old manager, pass.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}

			@Override
			public void checkPermission(java.security.Permission permission) {
			}
		});
		try {
			Play.back(activity);
			fail("the app did not exit");
		} catch (SecurityException expected) {
		} finally {
			System.setSecurityManager(previous);
		}
	}
}
