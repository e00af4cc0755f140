/* Stand-in for the game engine's music manager (the real engine is not served here). */
package org.andengine.a.b;

public class c {
}
