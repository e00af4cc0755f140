/* Stand-in for the game engine's sound manager (the real engine is not served here). */
package org.andengine.a.c;

public class c {
}
