/* Stand-in for the game engine's game activity (the real engine is not served here): a plain Activity. */
package org.andengine.e.a;

public abstract class b extends android.app.Activity {
}
