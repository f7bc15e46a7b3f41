/* Stand-in for the game's native library (libgame.so), which is not part of this project: it holds
   nothing, and is here only so that Main's System.loadLibrary("game") succeeds under Robolectric. */
