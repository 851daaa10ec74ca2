/* Stand-in for the game's native library (cocos2d-x engine and game code), built into libgame.so
   so that FirstGame_Foreign's System.loadLibrary("game") succeeds. It holds nothing. */
