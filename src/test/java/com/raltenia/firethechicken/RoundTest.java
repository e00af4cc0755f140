/*
 * Plays rounds through Play taps and waits and reads GameScene's layers and GameManager, with the
 * random sequence seeded so chicken depths, speeds and waves repeat. Each Play.idle(0.016) is one
 * engine frame, so loops in those steps watch the round frame by frame, and GameManager state is
 * set directly where a test needs a given score, time or drop count.
 */
package com.raltenia.firethechicken;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import org.andengine.c.a_2;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RoundTest {
	/* GameScene's children of layerUI, in the order createScene attaches them. */
	private static final int GUN = 3, INSTRUCTION = 5, READY = 6, SCORE_PANEL = 8;

	private final GameManager game = GameManager.getInstance();
	private final ResourceManager resources = ResourceManager.getInstance();
	private ActivityController<MainActivity> controller;
	private MainActivity activity;
	private GameScene scene;

	@Before
	public void seed() {
		// GameManager.random is static and read by Enemy as chickens are drawn, so seeding it
		// before launch fixes every flight.
		GameManager.random = new Random(7);
	}

	/* Launch, Play, wait for the black panel to fade. */
	private void startRound() {
		controller = Play.launchToMenu();
		activity = controller.get();
		Play.tap(activity, 660, 120);
		scene = SceneManager.getInstance().gameScene;
		// 3.1 s covers the black panel's fade, after which stage is 1 and the round waits for a
		// tap.
		Play.idle(3.1);
	}

	/* The first tap, then the gun rises and play starts. */
	private void startPlay() {
		startRound();
		Play.tap(activity, 400, 300);
		// The 0.7 s lets the gun finish rising; stage is 3 afterwards.
		Play.idle(0.7);
	}

	private a_2 ui(int index) {
		return (a_2) scene.layerUI.f(index);
	}

	private int visibleEnemies(boolean right) {
		int count = 0;
		for (int i = 0; i < scene.layerMiddle.w(); i++) {
			if (scene.layerMiddle.f(i) instanceof Enemy) {
				Enemy enemy = (Enemy) scene.layerMiddle.f(i);
				// Invisible Enemy children are skipped, so only chickens on show count; x over 400
				// is the right half.
				if (enemy.m() && (right ? enemy.r() > 400 : enemy.r() <= 400))
					count++;
			}
		}
		return count;
	}

	private void gameOverWithScore(int points) {
		scene.addScore(points);
		scene.showGameOver();
		// 1.3 s lets the score panel settle at y 240.
		Play.idle(1.3);
	}

	@Test
	public void firstTapHidesBannersRaisesGunAndStartsTimers() {
		startRound();
		assertEquals(1, GameManager.stage);
		assertTrue(ui(READY).m() && ui(INSTRUCTION).m());

		Play.tap(activity, 400, 300);
		assertFalse(ui(READY).m() || ui(INSTRUCTION).m());
		Play.idle(0.7);
		assertEquals(3, GameManager.stage);
		assertEquals(58, ui(GUN).s(), 0.01);
		Play.idle(1.0);
		// Time counts whole seconds from the start of play.
		assertEquals(1, game.getTime());
	}

	@Test
	public void wavesComeFromBothSidesAndFasterAfterTwentySeconds() {
		startPlay();
		int right = visibleEnemies(true), left = visibleEnemies(false);
		assertTrue(right >= 1 && right <= 3 && left >= 1 && left <= 3);

		java.util.List<Double> waves = new java.util.ArrayList<Double>();
		int before = right + left;
		// 26 s at 16 ms a frame is 1624 frames, well past the 20 s after which waves come faster.
		for (int frame = 1; frame * 0.016 < 26; frame++) {
			Play.idle(0.016);
			game.setProgress(0); // holds off game over
			int now = visibleEnemies(true) + visibleEnemies(false);
			if (now > before)
				waves.add(frame * 0.016);
			before = now;
		}
		double firstGap = waves.get(1) - waves.get(0);
		double lastGap = waves.get(waves.size() - 1) - waves.get(waves.size() - 2);
		// A gap of 2 s is 125 frames; the window admits 125 or 126.
		assertTrue("first gap " + firstGap, firstGap > 1.99 && firstGap < 2.03);
		assertTrue("gap after 20 s " + lastGap, lastGap < 1.97);
	}

	@Test
	public void tapShowsTargetFiresBoltsAndHitsChicken() {
		startPlay();
		Play.tap(activity, 200, 300);
		Play.idle(0.05);
		assertTrue(scene.target.m());
		assertEquals(200, scene.target.r(), 0.01);
		assertEquals(300, scene.target.s(), 0.01);
		Play.idle(0.1);
		assertFalse(scene.target.m());
		// By 0.15 s the target has hidden again and a bolt shows in layerBolts.
		assertTrue(scene.layerBolts.w() > 0 && ((a_2) scene.layerBolts.f(0)).m());

		Play.idle(1.5);
		Enemy target = null;
		for (int i = 0; i < scene.layerMiddle.w(); i++) {
			if (scene.layerMiddle.f(i) instanceof Enemy) {
				Enemy enemy = (Enemy) scene.layerMiddle.f(i);
				if (enemy.m() && enemy.r() > 100 && enemy.r() < 700)
					target = enemy;
			}
		}
		// The test needs a visible chicken between x 100 and 700; with none, target stays null and
		// this line throws.
		Play.tap(activity, target.r(), target.s());
		Play.idle(0.05);
		assertEquals(1, game.getScore());
		assertFalse(target.m());
	}

	@Test
	public void fiftyDropsEndTheRoundAndSaveTheBest() {
		// The singleton can keep a best score from another test in the same run; zeroing it makes
		// 7 a new best.
		game.setBestScore(0, 0, 0);
		startPlay();
		assertTrue(resources.menuMusic.i());
		scene.addScore(7);
		game.setProgress(48);
		while (game.getProgress() == 48)
			Play.idle(0.016);
		assertEquals(3, GameManager.stage);
		while (GameManager.stage == 3)
			Play.idle(0.016);
		// Drop 50 ends play: stage 6 and the game's track stopped.
		assertEquals(6, GameManager.stage);
		assertEquals(50, game.getProgress());
		assertFalse(resources.menuMusic.i());

		Play.idle(1.3);
		assertEquals(240, ui(SCORE_PANEL).s(), 0.01);
		assertEquals(7, game.getBestScore(0, 0));
		// The best of 7 is shown as 700.
		assertEquals("BEST: 700", ((org.andengine.c.g.b_2) ui(SCORE_PANEL).f(2)).getText());
		assertEquals(7, activity.getSharedPreferences("scores", 0).getInt("0_0", 0));
	}

	@Test
	public void fullTimeBarPaysBonusAndResumes() {
		startPlay();
		// At 119 play continues; the tick to 120 fills the bar and stage turns 4.
		game.setTime(118);
		Play.idle(1.0);
		assertEquals(3, GameManager.stage);
		Play.idle(1.0);
		assertEquals(4, GameManager.stage);

		while (GameManager.stage == 4)
			Play.idle(0.016);
		assertEquals(3, GameManager.stage);
		// The bonus leaves the score at 10000 or 20000, and play resumes with time, drops and
		// chickens cleared.
		assertTrue(game.getScore() == 20000 || game.getScore() == 10000);
		assertEquals(0, game.getTime());
		assertEquals(0, game.getProgress());
		assertEquals(0, visibleEnemies(true) + visibleEnemies(false));
	}

	@Test
	public void scorePanelReplaysOrReturnsToMenu() {
		startPlay();
		gameOverWithScore(3);
		Play.tap(activity, 440, 150);
		Play.idle(0.7);
		// Replay at (440, 150) sends the panel up to 660, above the 480-high view; Menu sits at
		// (360, 150).
		assertEquals(660, ui(SCORE_PANEL).s(), 0.01);
		Play.idle(3.1);
		assertEquals(1, GameManager.stage);
		assertEquals(0, game.getScore());

		gameOverWithScore(3);
		Play.tap(activity, 360, 150);
		Play.idle(0.7);
		assertSame(SceneManager.getInstance().menuScene, SceneManager.getInstance().getScene());
		assertTrue(resources.menuMusicQuiet.i());
		assertFalse(resources.menuMusic.i());
	}

	@Test
	public void backKeyInRoundStopsTimersAndPlayStartsFresh() {
		startPlay();
		Play.idle(1.0);
		Play.back(activity);
		assertSame(SceneManager.getInstance().menuScene, SceneManager.getInstance().getScene());
		int time = game.getTime();
		Play.idle(2.0);
		// The round's timer stands still while the menu shows.
		assertEquals(time, game.getTime());

		Play.tap(activity, 660, 120);
		// The same GameScene instance comes back and the fade returns it to stage 1.
		assertSame(scene, SceneManager.getInstance().getScene());
		Play.idle(3.1);
		assertEquals(1, GameManager.stage);
		assertEquals(0, game.getProgress());
		assertEquals(0, visibleEnemies(true) + visibleEnemies(false));
	}

	@Test
	public void bestScoreSurvivesRestart() {
		startPlay();
		gameOverWithScore(9);
		controller.pause().stop().destroy();
		// Only memory is cleared; the 9 in the "scores" file must come back for the assertions
		// below to hold.
		game.setBestScore(0, 0, 0); // as a new process starts

		startPlay();
		gameOverWithScore(4);
		assertEquals(9, game.getBestScore(0, 0));
		assertNotEquals(4, activity.getSharedPreferences("scores", 0).getInt("0_0", 0));
	}
}
