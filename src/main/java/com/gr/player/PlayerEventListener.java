/*
 * Declares an empty listener interface; ExoplayerCallback implements it without overriding
 * anything.
 */
package com.gr.player;

public interface PlayerEventListener {

}
