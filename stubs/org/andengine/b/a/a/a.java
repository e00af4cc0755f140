/* Stand-in for the game engine's HUD (the real engine is not served here). */
package org.andengine.b.a.a;

public class a {
}
