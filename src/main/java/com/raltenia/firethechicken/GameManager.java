/*
 * A singleton holds one round's score, seconds and landed drops, which reset zeroes; stage and
 * random are static, so all classes share one round stage and one random sequence. Best scores are
 * kept under "mode_level" keys and reach the "scores" preferences file only through saveScores;
 * loadScores merges the file back in.
 */
package com.raltenia.firethechicken;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The round's state: its stage, score, seconds played and drops landed, and the best scores,
 * which are kept in the activity's SharedPreferences.
 */
public class GameManager {
	private static final GameManager INSTANCE = new GameManager();
	
	public static int stage;
	public static Random random = new Random();
	
	private int score;
	private int time;
	private int progress;
	private final Map<String, Integer> bestScores = new HashMap<String, Integer>();
	
	public static GameManager getInstance() {
		return INSTANCE;
	}
	
	public void reset() {
		score = 0;
		time = 0;
		progress = 0;
	}
	
	public void addScore(int points) {
		score += points;
	}
	
	public int getScore() {
		return score;
	}
	
	public void addTime(int seconds) {
		time += seconds;
	}
	
	public int getTime() {
		return time;
	}
	
	public void setTime(int seconds) {
		time = seconds;
	}
	
	public void addProgress(int drops) {
		progress += drops;
	}
	
	public int getProgress() {
		return progress;
	}
	
	public void setProgress(int drops) {
		progress = drops;
	}
	
	public int getBestScore(int mode, int level) {
		// Example: mode 0, level 2 reads key "0_2"; a key never set gives 0.
		Integer best = bestScores.get(mode + "_" + level);
		return best == null ? 0 : best;
	}
	
	public void setBestScore(int mode, int level, int score) {
		// No comparison here: the caller decides whether the score is a new best.
		bestScores.put(mode + "_" + level, score);
	}
	
	public void saveScores() {
		SharedPreferences.Editor editor = preferences().edit();
		for (Map.Entry<String, Integer> best : bestScores.entrySet())
			editor.putInt(best.getKey(), best.getValue());
		// commit writes before returning.
		editor.commit();
	}
	
	public void loadScores() {
		for (Map.Entry<String, ?> best : preferences().getAll().entrySet())
			bestScores.put(best.getKey(), (Integer) best.getValue());
	}
	
	private SharedPreferences preferences() {
		return ResourceManager.getInstance().mainActivity.getSharedPreferences("scores",
				Context.MODE_PRIVATE);
	}
}
